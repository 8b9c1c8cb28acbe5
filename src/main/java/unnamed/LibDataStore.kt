package unnamed

import kotlinx.coroutines.Job
import kotlinx.coroutines.sync.Mutex

// DataStore internals as the copies (DataInitializer, ChannelCollector, ParallelListUtils, FlowMapper,
// DelegateHolder) name them: plain types.

/** DataStore State (level = version). */
abstract class ChannelHandle(@JvmField val level: Int)

/** State.UnInitialized. */
class ChannelEmpty private constructor() : ChannelHandle(-1) {
    companion object { @JvmField val instance = ChannelEmpty() }
}

/** State.ReadException. */
class ChannelClosed(@JvmField val exception: Throwable, level: Int) : ChannelHandle(level)

/** State.Data. */
open class ChannelValue(@JvmField val value: Any?, level: Int) : ChannelHandle(level)

/** State.Final. */
class ChannelFailure(@JvmField val finalException: Throwable, level: Int) : ChannelHandle(level)

/** State.Data as InitDataStore builds it: Data(value, hashCode, version). */
class ChannelResult(@JvmField val hash: Int, version: Int, @JvmField val payload: Any?) : ChannelValue(payload, version)

/** DataStoreImpl as the init and migration copies call it (other DataStore copies may add their members here). */
interface ChannelOwner {
    suspend fun openChannel(hasWriteLock: Boolean): ChannelResult
    fun counter(): VersionCounter
    suspend fun save(data: Any?, updateCache: Boolean): Int
    // lib4: what the copies DataStoreUpdateCoroutine, ChannelForwarder, WaitAndEmitAction, FlowCollectorJob call (Lib4DataStore.kt)
    suspend fun readData(): Any?
    val channel: DataStateCache
    val buffer: DataWriteActor
    val startup: DataStartup
    fun state(): DataCoordinator
    val events: kotlinx.coroutines.flow.Flow<Any?>
    suspend operator fun invoke()
    suspend fun onUpdate(value: Any?)
}

/** InterProcessCoordinator: next() = getVersion(). */
interface VersionCounter { suspend fun next(): Int }

/** InitDataStore's pending init tasks. */
class ChannelBuffer {
    @JvmField var items: List<Any?>? = null
    suspend fun drain(): Any? = Unit
}

/** Ref.BooleanRef (initializationComplete). */
typealias InitState = Flag
val Flag.initialized: Boolean get() = done

/** Ref.ObjectRef. */
class Holder { @JvmField var value: Any? = null }

/** Mutex under the names InitDataStore gives lock/unlock. */
suspend fun Mutex.acquire() = lock()
fun Mutex.release(owner: Any?) = unlock(owner)

/** DataMigrationInitializer's migration fold: runs the real DataMigrations and queues their cleanUps. */
class ListCollectCoroutine(private val migrations: List<Any?>, private val cleanUps: ArrayList<Any?>, @Suppress("UNUSED_PARAMETER") completion: Any?) {
    @Suppress("UNCHECKED_CAST")
    suspend operator fun invoke(data: Any?): Any? {
        var current = data
        for (m in migrations) {
            val migration = m as androidx.datastore.core.DataMigration<Any?>
            if (migration.shouldMigrate(current)) {
                current = migration.migrate(current)
                cleanUps.add(suspend { migration.cleanUp() })
            }
        }
        return current
    }
}

class Bounds(@JvmField val left: Int, @JvmField val top: Int, @JvmField val right: Int, @JvmField val bottom: Int)

/** compose-ui SessionMutex.Session: a = job, b = value. */
class JY(@JvmField val a: Job, @JvmField val b: Any?)
