/*
 * Runs image requests and owns the registry of components that serve them. The constructor builds
 * mappers, keyers, fetchers and decoders once and appends EngineStep after the registered
 * interceptors. executeRequest merges the defaults into the request and observes its lifecycle,
 * shows the placeholder and resolves a size. It then runs an InterceptorTask in the request's
 * interceptor context and delivers the result to the target, the event listener and the request's
 * own listener. Failures other than cancellation become an ErrorResult that is delivered the same
 * way, and the lifecycle observer is always removed at the end.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri

import coil.EventListener
import coil.request.DefaultRequestOptions
import coil.request.ErrorResult
import coil.request.ImageResult
import coil.request.SuccessResult
import coil.size.Size
import coil.target.Target
import java.io.File
import java.nio.ByteBuffer
import java.util.ArrayList
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean
import okhttp3.HttpUrl

class ImagePipeline(
    val context: Context,
    val defaults: DefaultRequestOptions,
    val memoryCache: Lazy<Any?>,
    diskCache: Lazy<Any?>,
    callFactory: SyncLazyValue,
    baseComponents: Components,
    val options: Options,
) {

    /**
     * Stored without a type, as received from the SyncLazyValue parameter.
     */
    val callFactory: Any = callFactory

    val requestHelper: RequestHelper

    /**
     * Immutable lists built in init; fixed after construction.
     */
    val components: Components

    /**
     * The registered interceptors followed by EngineStep.
     */
    val interceptors: ArrayList<*>

    suspend fun executeRequest(
        request: PipelineRequest,
        i: Int
    ): ImageResult {
        // The caller's job is handed to the lifecycle observer, which ties this request to both.
        val job = JobLookup.jobOf(kotlin.coroutines.coroutineContext)
        val lifecycle = request.lifecycle
        val h = RequestLifecycleObserver(lifecycle, job)
        // A copy of the request takes the pipeline defaults with the resolved field cleared, and
        // the original request is left unchanged.
        val builder = PipelineRequest.newBuilder(request)
        builder.defaults = defaults
        builder.resolved = null
        val r = builder.build()
        val listener = EventListener.NONE

        try {
            // Null data throws here; the catch below turns it into an error result instead of
            // letting it escape.
            if (r.data === DataMarkers.nullData) {
                throw NullDataException("The request's data is null.")
            }

            lifecycle.addObserver(h)

            // Only when i is 0 does the request wait for the lifecycle to reach the started state
            // before loading.
            if (i == 0) {
                LifecycleWaits.awaitStarted(r.lifecycle)
            }

            memoryCache.value as MemoryStore?

            val placeholder: Drawable? = r.placeholders.placeholder

            val target = r.target
            if (target != null) {
                val view = target.view as TargetView
                val ref = if (placeholder != null) view.wrap(placeholder) else null
                // The target is updated even without a placeholder, with a PlaceholderState
                // holding null.
                view.update(PlaceholderState(ref))
            }

            val size = r.sizeResolver.resolve() as Size

            val result = ContextSwitch.withContext(
                r.interceptorContext,
                InterceptorTask(r, this, size, listener, null, null)
            ) as ImageResult

            if (result is SuccessResult) {
                val b = result.request
                r.target?.onSuccess(result.drawable)
                listener.onSuccess(b, result)
                b.listener?.onSuccess(b, result)
            } else {
                // Any result that is neither success nor error fails here.
                if (result !is ErrorResult) throw NoWhenBranchMatchedException()
                dispatchResult(result, r.target, listener)
            }
            return result
        } catch (throwable: Throwable) {
            if (throwable is CancellationException) {
                // Cancellation is rethrown rather than reported as an error, and the finally block
                // still removes the observer.
                throw throwable
            }
            val ip = RequestHelper.errorResult(r, throwable)
            dispatchResult(ip, r.target, listener)
            return ip
        } finally {
            // Runs on success, error and cancellation, so the observer never outlives the request.
            h.lifecycle.removeObserver(h)
        }
    }

    companion object {
        @JvmStatic
        fun dispatchResult(ip: ErrorResult, pu: Target?, kp: EventListener) {
            val b = ip.request
            pu?.onError(ip.drawable)
            kp.onError(b, ip)
            b.listener?.onError(b, ip)
        }
    }

    init {
        CoroutineRunner.scopeOf(
            ContextMath.plus(JobFactory.supervisor(), MainDispatcherHolder.dispatcher.immediate)
                .plus(LoaderExceptionHandler(this))
        )

        val callbacks = LoaderCallbacks(this)
        requestHelper = RequestHelper(this, callbacks)

        // Mappers are registered per input class; Uri gets two, TypeMapper(1) then TypeMapper(4).
        val componentBuilder = ApiHolder(baseComponents)
        componentBuilder.addMapper(TypeMapper(2), HttpUrl::class.java)
        componentBuilder.addMapper(TypeMapper(5), String::class.java)
        componentBuilder.addMapper(TypeMapper(1), Uri::class.java)
        componentBuilder.addMapper(TypeMapper(4), Uri::class.java)
        componentBuilder.addMapper(TypeMapper(3), Int::class.javaObjectType)
        componentBuilder.addMapper(TypeMapper(0), ByteArray::class.java)

        val uriKeyer = UriKeyer()
        val keyers = componentBuilder.keyers
        keyers.add(ClassBinding(uriKeyer, Uri::class.java))
        keyers.add(ClassBinding(FileKeyer(options.fileKeyOption), File::class.java))

        // The network fetcher is given the call factory, the disk cache and the cache header
        // option, and is registered for Uri before the other Uri fetchers.
        componentBuilder.addFetcher(NetworkFetcherFactory(callFactory, diskCache, options.cacheHeaderOption), Uri::class.java)
        componentBuilder.addFetcher(FetcherFactory(5), File::class.java)
        componentBuilder.addFetcher(FetcherFactory(0), Uri::class.java)
        componentBuilder.addFetcher(FetcherFactory(3), Uri::class.java)
        componentBuilder.addFetcher(FetcherFactory(6), Uri::class.java)
        componentBuilder.addFetcher(FetcherFactory(4), Drawable::class.java)
        componentBuilder.addFetcher(FetcherFactory(1), Bitmap::class.java)
        componentBuilder.addFetcher(FetcherFactory(2), ByteBuffer::class.java)

        val decoderFactory = DecoderFactory(options.decodeLimit, options.decodeMode)
        val decoders = componentBuilder.decoders
        decoders.add(decoderFactory)

        // The interceptor list is frozen once and reused both in components and as the base of
        // interceptors.
        val list = ListUtils.toImmutable(componentBuilder.interceptors)
        components = Components(
            list,
            ListUtils.toImmutable(componentBuilder.mappers),
            ListUtils.toImmutable(keyers),
            ListUtils.toImmutable(componentBuilder.fetchers),
            ListUtils.toImmutable(decoders)
        )

        interceptors = CollectionUtils.plus(list, EngineStep(this, callbacks, requestHelper))

        AtomicBoolean(false)
    }
}
