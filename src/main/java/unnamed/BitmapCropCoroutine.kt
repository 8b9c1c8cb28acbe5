/*
 * Runs the image loader's interceptors as a chain from index 0, flagged by whether a bitmap was
 * given.
 */
package unnamed

import android.graphics.Bitmap

private suspend fun BitmapCropCoroutine(
    subModule: RequestScope, imageLoader: ImageLoader, module: Repository, request: Request, bitmap: Bitmap?
): Any? {
    val interceptors = imageLoader.interceptors
    val chain = ExecutionChain(subModule, interceptors, 0, subModule, module, request, bitmap != null)
    return chain.execute(subModule)
}
