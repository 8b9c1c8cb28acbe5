/*
 * Fetches one category from the camera repository and wraps the result in a ResultWrapper; any
 * thrown Throwable becomes a failure value instead of propagating.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class RetryLoad(
    private val retries: Int,
    private val scope: CoroutineScope,
    private val repo: CameraDownloader
) : suspend () -> ResultWrapper {
    override suspend fun invoke(): ResultWrapper = try {
        val res = repo.fetchCategory(retries)
        ResultWrapper(res as LocalizedText)
    } catch (t: Throwable) {
        ResultWrapper(createFailure(t))
    }
}
