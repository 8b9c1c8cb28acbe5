/*
 * Runs a pipeline transform block on the dispatcher from DispatcherLoader, handing it the launch
 * context, both pipelines and the caller's scope.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

class ScopeLaunchCoroutine(
    private val context: LaunchContext,
    private val originalPipeline: OriginalPipeline,
    private val transformedPipeline: TransformedPipeline
) {
    constructor(context: LaunchContext, originalPipeline: OriginalPipeline, transformedPipeline: TransformedPipeline, @Suppress("UNUSED_PARAMETER") c: Any?) :
        this(context, originalPipeline, transformedPipeline)

    suspend operator fun invoke(scope: CoroutineScope) {
        val defaultDispatcher = DispatcherDefaults.default
        val dispatcher = DispatcherLoader.instance.dispatcher
        // withContext returns only after the transform block completes, and the caller resumes on
        // its own context.
        withContext(dispatcher, PipelineTransformBlock(context, originalPipeline, scope, transformedPipeline))
    }
}
