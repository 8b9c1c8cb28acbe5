package unnamed

import android.graphics.drawable.Drawable
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.withStarted
import coil.EventListener
import coil.request.DefaultRequestOptions
import coil.request.ErrorResult
import coil.request.ImageRequest
import coil.request.SuccessResult
import coil.size.Size
import coil.target.Target
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

// ImagePipeline (coil 2 RealImageLoader copy): the request is a real coil ImageRequest and the load is
// handed on to the real coil image loader; coil's internal registry parts are plain types.

typealias ClassBinding = Pair<Any?, Class<*>>

/** A real ImageRequest as the pipeline reads it. */
class PipelineRequest(@JvmField val real: ImageRequest) {
    val lifecycle: Lifecycle get() = real.lifecycle
    val data: Any get() = real.data
    val placeholders: Placeholders get() = Placeholders(real.placeholder)
    val target: Target? get() = real.target
    val sizeResolver: coil.size.SizeResolver get() = real.sizeResolver
    val interceptorContext: CoroutineContext get() = real.interceptorDispatcher

    class Placeholders(@JvmField val placeholder: Drawable?)

    /** ImageRequest.Builder: defaults = defaults(...); resolved values are reset by the real builder. */
    class Builder(private val real: ImageRequest.Builder) {
        var defaults: DefaultRequestOptions? = null
            set(value) { field = value; if (value != null) real.defaults(value) }
        var resolved: Any? = null
        fun build() = PipelineRequest(real.build())
    }

    companion object { @JvmStatic fun newBuilder(request: PipelineRequest) = Builder(request.real.newBuilder()) }
}

/** The target's placeholder step: the target starts with the placeholder. */
val Target.view: Any? get() = object : TargetView {
    override fun wrap(placeholder: Drawable): Any? = placeholder
    override fun update(state: PlaceholderState) = onStart(state.ref as Drawable?)
}
suspend fun coil.size.SizeResolver.resolve(): Any = size()

/** The load itself: the real coil image loader of the pipeline's context. */
class InterceptorTask(
    private val request: PipelineRequest, private val pipeline: ImagePipeline, @JvmField val size: Size,
    @JvmField val listener: EventListener, @JvmField val a: Any?, @JvmField val b: Any?,
) : suspend (CoroutineScope) -> Any? {
    // The pipeline hands the result to the target and listeners itself, so the loader gets the request without them.
    override suspend fun invoke(scope: CoroutineScope): Any? =
        when (val result = coil.Coil.imageLoader(pipeline.context).execute(request.real.newBuilder().target(null as Target?).listener(null as ImageRequest.Listener?).build())) {
            is SuccessResult -> result.copy(request = request.real)
            is ErrorResult -> result.copy(request = request.real)
        }
}

/** RequestService.errorResult. */
class RequestHelper(@JvmField val pipeline: ImagePipeline, @JvmField val callbacks: LoaderCallbacks) {
    companion object { @JvmStatic fun errorResult(request: PipelineRequest, throwable: Throwable): ErrorResult = ErrorResult(null, request.real, throwable) }
}

/** BaseRequestDelegate: observes the request's lifecycle for its job, which ends when the lifecycle is destroyed. */
class RequestLifecycleObserver(@JvmField val lifecycle: Lifecycle, @JvmField val job: Job) : DefaultLifecycleObserver {
    override fun onDestroy(owner: LifecycleOwner) = job.cancel()
}

object LifecycleWaits { @JvmStatic suspend fun awaitStarted(lifecycle: Lifecycle) = lifecycle.withStarted { } }

/** coil's NullRequestData marker (IB0 kind 3). */
object DataMarkers { @JvmField val nullData: Any = IB0.h }

class NullDataException(message: String) : RuntimeException(message)

/** The target's placeholder step. */
interface TargetView {
    fun wrap(placeholder: Drawable): Any?
    fun update(state: PlaceholderState)
}
class PlaceholderState(@JvmField val ref: Any?)

/** The loader's CoroutineExceptionHandler (coil only logs). */
class LoaderExceptionHandler(@JvmField val pipeline: ImagePipeline) :
    AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {}
}

/** ImageLoaderOptions. */
class Options(
    @JvmField val fileKeyOption: Boolean, @JvmField val cacheHeaderOption: Boolean,
    @JvmField val decodeLimit: Int, @JvmField val decodeMode: Any?,
)

/** ComponentRegistry and coil's internal registry entries (plain). */
class Components(
    @JvmField val interceptors: List<Any?>, @JvmField val mappers: List<Any?>, @JvmField val keyers: List<Any?>,
    @JvmField val fetchers: List<Any?>, @JvmField val decoders: List<Any?>,
)
class LoaderCallbacks(@JvmField val pipeline: ImagePipeline)
class EngineStep(@JvmField val pipeline: ImagePipeline, @JvmField val callbacks: LoaderCallbacks, @JvmField val requestHelper: RequestHelper)
class TypeMapper(@JvmField val kind: Int)
class UriKeyer
class FileKeyer(@JvmField val addLastModified: Boolean)
class FetcherFactory(@JvmField val kind: Int)
class NetworkFetcherFactory(@JvmField val callFactory: Any?, @JvmField val diskCache: Any?, @JvmField val respectCacheHeaders: Boolean)
class DecoderFactory(@JvmField val maxParallelism: Int, @JvmField val exifOrientationPolicy: Any?)
