package unnamed

import kotlinx.coroutines.CoroutineScope

private suspend fun CoroutineScope.runFrameLoop(source: SourceFlow) {
    // Progress is computed once, before the loop, and every frame reuses that same value.
    val progress = ProgressMath.toProgress(coroutineContext)

    while (CoroutineRunner.isActive(this)) {
        // Waits for the next frame of the clock found in the running coroutine's context.
        FrameClocks.of(kotlin.coroutines.coroutineContext).withFrame(ProgressUpdate(source, progress))
    }
}
