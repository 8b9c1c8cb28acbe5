package unnamed

import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// DataStoreImpl internals as the copies DataStoreUpdateCoroutine, ChannelForwarder, WaitAndEmitAction and
// FlowCollectorJob call them on ChannelOwner (lib1's, LibDataStore.kt): plain types.

/** The same DataStoreImpl calls under these files' names. */
suspend fun ChannelOwner.writeData(data: Any?, updateCache: Boolean): Int = save(data, updateCache)
fun ChannelOwner.versionSource(): VersionCounter = counter()
suspend fun VersionCounter.currentVersion(): Int = next()
suspend fun ChannelOwner.readState(requireLock: Boolean): ChannelResult = openChannel(requireLock)
val ChannelResult.valueHash: Int get() = hash

/** inMemoryCache: openHandle() = currentState. */
interface DataStateCache { fun openHandle(): Any? }

/** SimpleActor: source = message queue, holder = remaining-message counter (AtomicHolder), drain = consume loop. */
interface DataWriteActor {
    val source: DataMessageQueue
    val holder: Any?
    val scope: CoroutineScope
    suspend fun drain()
}

/** The actor's message queue: j = trySend (a ChannelResult vc/wc or the value). */
fun interface DataMessageQueue { fun j(message: Any?): Any? }

/** readAndInit: job = its CompletableDeferred (ge). */
interface DataStartup { val job: Any? }

/** InterProcessCoordinator: changes = updateNotifications. */
interface DataCoordinator { val changes: Flow<Any?> }

/** An AtomicInteger holder (remainingMessages); ImagePipeline uses the name as a type only. */
class AtomicHolder { @JvmField val count = AtomicInteger() }

/** The actor's consume loop, launched when the first message arrives. */
class ChannelDrainer(private val buffer: DataWriteActor, @Suppress("UNUSED_PARAMETER") completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = buffer.drain()
}

/** Update-notification collector (kind 2 of an R8-merged FlowCollector): each value goes to the owner. */
class EventCollector(@JvmField val kind: Int, private val owner: ChannelOwner) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = owner.onUpdate(value)
}
