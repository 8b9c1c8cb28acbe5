package unnamed

/**
 * Флаг загрузки держится на время самой подгрузки.
 */
internal class LoadingStateWrapper(
    private val loader: AreaLoader,
    private val delegate: suspend (Scroller) -> Unit
) {
    suspend operator fun invoke(target: Scroller) {
        loader.loading.value = true
        // The finally block also clears the flag on failure or cancellation.
        try { delegate(target) } finally { loader.loading.value = false }
    }
}
