package unnamed

import coil.memory.MemoryCache

/**
 * R8 merged small classes under this name: a request that Coil's interceptor chain carries, and the
 * collectors that store each value of a flow into a produce-state scope (kinds 0 and 2).
 */
class Request(private val target: Any?, private val kind: Int) : kotlinx.coroutines.flow.FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        (target as Settings).value = value
    }
}

/** An OkHttp request builder under the name ReportExporter uses. */
typealias UrlRequestBuilder = ApiHolder

/** LiveData's Observer under the name the merged callback holder (DelegateHolder) implements. */
interface ChangeObserver : androidx.lifecycle.Observer<Any?>

/** Coil's memory cache as the image pipeline reads it: the strong cache first, then the weak one. */
interface MemoryStore {
    val strongCache: CacheTier
    val weakCache: CacheTier

    interface CacheTier {
        fun get(key: CacheKey): MemoryCache.Value?
    }
}

/** The DataStore update step as a value that ScopedActions runs. */
interface DataStoreUpdateCoroutine {
    suspend fun invoke(): Any?
}
