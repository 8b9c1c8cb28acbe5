/*
 * Gives the package's Java-style callers Coil, Android, Emoji2, coroutine and DataStore-state
 * types under the names they use. Extension functions and properties rename library members,
 * objects hold shared constants and static helpers, and small classes carry the fields that
 * callbacks read. Many members forward straight to one library call, so their results, exceptions
 * and threading are the library's. Shared state is limited to eagerly created singletons
 * (EmojiRegistry's instance, the empty map, the default bitmap config, the executor) and the
 * mutable fields of PendingTask and EmojiWatcher, whose writers and readers must agree on
 * threading themselves.
 */
package unnamed

import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper
import android.text.method.KeyListener
import android.view.MenuItem
import android.widget.EditText
import androidx.appcompat.view.menu.MenuBuilder
import androidx.datastore.preferences.protobuf.ByteString
import androidx.emoji2.text.EmojiCompat
import coil.decode.DecodeUtils
import coil.memory.MemoryCache
import coil.request.ImageRequest
import coil.size.Precision
import java.nio.charset.Charset
import java.util.concurrent.Callable
import java.util.concurrent.Executor
import java.util.concurrent.locks.ReentrantReadWriteLock
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.asExecutor
import kotlinx.coroutines.flow.MutableStateFlow

// Library roles merged into DelegateHolder (GMS, appcompat, fragment, emoji2, ML Kit, Coil, DataStore,
// protobuf-lite). Coil names are the real coil 2 types; R8 internals are plain types.

// --- Coil MemoryCacheService (real coil types) ---
typealias CacheKey = MemoryCache.Key

/** MemoryCache.Key(key, extras) in the copy's argument order. */
@Suppress("UNCHECKED_CAST")
fun CacheKey(extras: Map<*, *>, key: String): CacheKey = MemoryCache.Key(key, extras as Map<String, String>)

/**
 * Exposes the request's memory CachePolicy, which tells the caller whether the memory cache may be
 * read or written for this request.
 */
val ImageRequest.cachePolicy get() = memoryCachePolicy
/**
 * Coil's memoryCacheKeys() keeps only the parameters that declare a memory cache key, so
 * parameters without one never end up in a cache key's extras.
 */
val coil.request.Parameters.entryMap: Map<String, String> get() = memoryCacheKeys()
/**
 * This is a plain function, not the delegate operator. Calling it reads Lazy.value, which runs the
 * initializer on the first call and returns the stored result afterwards.
 */
fun <T> Lazy<T>.getValue(): T = value

/** RealImageLoader (internal in coil) as MemoryCacheService reads it. */
interface LoaderState {
    /**
     * Reading this through getValue() creates the memory cache on first access, so a load that
     * never touches the cache never builds it.
     */
    val memoryCacheLazy: Lazy<Any?>
    val components: coil.ComponentRegistry
}

/** Interceptor chain as the copy reads it. */
interface InterceptorChain { val placeholderCached: Boolean }

object BitmapDefaults {
    /**
     * Chosen once when the object initializes. HARDWARE exists only from API 26, so older devices
     * fall back to ARGB_8888.
     */
    @JvmField val DEFAULT_CONFIG: Bitmap.Config =
        if (android.os.Build.VERSION.SDK_INT >= 26) Bitmap.Config.HARDWARE else Bitmap.Config.ARGB_8888
}

object ScaleMath {
    /**
     * Forwards to Coil's DecodeUtils.computeSizeMultiplier, which compares dst/src for each axis
     * and picks the larger for FILL and the smaller for FIT. For a 100x50 source and a 50x50
     * target, the ratios are 0.5 and 1.0, so FILL gives 1.0 and FIT gives 0.5.
     */
    @JvmStatic fun multiplier(srcWidth: Int, srcHeight: Int, dstWidth: Int, dstHeight: Int, scale: ScaleMode): Double =
        DecodeUtils.computeSizeMultiplier(srcWidth, srcHeight, dstWidth, dstHeight, scale.scale)
}

object RequestChecks {
    /**
     * True for every Precision other than EXACT, so INEXACT and AUTOMATIC requests both accept a
     * decoded size that differs from the requested one.
     */
    @JvmStatic fun allowsInexactSize(request: ImageRequest): Boolean = request.precision != Precision.EXACT
}

/**
 * One shared read-only instance, so callers that need an empty map allocate nothing and cannot add
 * to it.
 */
object EmptyMapHolder { @JvmField val instance: Map<Any?, Any?> = emptyMap() }

// --- GMS BaseGmsClient callbacks ---
typealias BoundServiceClient = com.google.android.gms.common.internal.a

class ConnectionStatus(@JvmField val statusCode: Int)
interface ConnectionReportCallback { fun handleResult(result: ConnectionStatus) }
interface ConnectionFailureListener { fun onConnectionFailed(result: ConnectionStatus) }

// --- appcompat CascadingMenuPopup hover ---

interface MenuHoverCallback {
    fun cancelPending(menu: MenuBuilder, item: MenuItem)
    fun scheduleDelayed(menu: MenuBuilder, item: MenuItem)
}

class CascadingMenu(@JvmField val hoverHandler: Handler, @JvmField val showingMenus: List<Any?>)
class MenuLevel(@JvmField val menu: MenuBuilder)

class HoverRunnable(
    @JvmField val owner: Any?, @JvmField val next: MenuLevel?, @JvmField val item: MenuItem, @JvmField val menu: MenuBuilder,
) : Runnable {
    override fun run() {}
}

// --- callback -> coroutine bridge, javax.inject Provider, Flow observer ---
interface FailureCallback { fun onError(error: Exception) }
interface ResumableTask { fun resumeWithResult(result: Result<Any?>) }
interface InstanceProvider { fun get(): Any }
interface SourceObserver { fun observe(request: SourceRequest): Any? }
class SourceRequest
class FlowSource(@JvmField val upstream: Any?)

object FlowOps {
    @JvmStatic fun attach(flow: SourceFlow, request: SourceRequest): Any? = null
}

/** InstanceFactory merged into DelegateHolder (delegate = the instance). */
typealias ContextHolder = DelegateHolder

/** datatransport CreationContextFactory(context, wallClock, monotonicClock). */
class ContextService(@JvmField val context: android.content.Context, @JvmField val wallClock: ConfigHelper, @JvmField val monotonicClock: ApiHelper)
class ConfigHelper(@JvmField val kind: Int)
class ApiHelper(@JvmField val kind: Int)
class LegacyApiHelper(@JvmField val kind: Int)
class HolderCallback(@JvmField val owner: DelegateHolder)
class ValueHolder(@JvmField val delegate: Any?)

/** ML Kit ComponentDiscovery registrar entry. */
class RegistrarEntry(@JvmField val kind: Int, @JvmField val name: String)

// --- ML Kit MLTaskExecutor (GMS Task) ---
class LooperHandler(looper: Looper) : Handler(looper)

/**
 * The two setters write separate fields and never clear each other, so a reader has to check
 * exception and result itself to tell which outcome occurred.
 */
open class PendingTask<T> {
    @JvmField var result: T? = null
    @JvmField var exception: Exception? = null
    fun setResult(value: T) { result = value }
    fun setException(error: Exception) { exception = error }
}

/**
 * Each source owns exactly one task, created with it, which is where CallableRunner stores its
 * outcome.
 */
class TaskSource { @JvmField val task = PendingTask<Any?>() }

class CallableRunner(@JvmField val kind: Int, @JvmField val callable: Callable<*>, @JvmField val source: TaskSource, @JvmField val flag: Boolean) : Runnable {
    /**
     * The callable's return value goes to setResult, and any Exception it throws goes to
     * setException instead of escaping run. Errors are not caught. run does not read kind or flag.
     */
    override fun run() = try { source.task.setResult(callable.call()) } catch (e: Exception) { source.task.setException(e) }
}

/**
 * Runnables given to this executor are dispatched onto the shared Dispatchers.Default pool, not
 * run on the calling thread.
 */
object TaskExecutor { @JvmField val INSTANCE: Executor = Dispatchers.Default.asExecutor() }

// --- fragment DialogFragment observer, accessibility ---

// --- emoji2 EditText helper ---

class InputEmojiHelper(editor: EditText) { @JvmField val textWatcher: Any? = EmojiWatcher(editor) }

class EmojiWatcher(@JvmField val editText: EditText) {
    @JvmField var enabled = true
    @JvmField var initCallback: Any? = null
    companion object { @JvmStatic fun processOnEnable(editText: EditText, loadState: Int) {} }
}

/**
 * Kotlin's class delegation forwards every KeyListener method to the wrapped listener unchanged.
 */
class EmojiKeyWrapper(listener: KeyListener) : KeyListener by listener

class EmojiRegistry {
    @JvmField val lock = ReentrantReadWriteLock()
    @JvmField val callbacks: MutableCollection<Any?> = ArrayList()
    /**
     * EmojiCompat.get() throws IllegalStateException if EmojiCompat has not been initialized, so
     * this must only be called after initialization.
     */
    fun loadState(): Int = EmojiCompat.get().loadState
    companion object {
        /**
         * Created eagerly with the companion and returned by every get(), so the lock and the
         * callback list are shared process-wide.
         */
        private val instance = EmojiRegistry()
        @JvmStatic fun get(): EmojiRegistry = instance
    }
}

/**
 * Returns the value unchanged when it is non-null. A null value throws NullPointerException
 * carrying the message, which comes first in the argument order.
 */
object Requirements { @JvmStatic fun <T> notNull(message: String, value: T?): T = value ?: throw NullPointerException(message) }

// --- DataStore State under DelegateHolder's names (one class family with FlowMapper's) ---
typealias LoadStatus = ChannelHandle
/**
 * Under these aliases InitialStatus is the ChannelEmpty singleton at level -1, and the other
 * statuses carry the level they were built with.
 */
typealias InitialStatus = ChannelEmpty
typealias FinishedStatus = ChannelClosed
typealias ProgressStatus = ChannelValue
typealias FailedStatus = ChannelFailure

fun kotlinx.coroutines.flow.MutableStateFlow<Any?>.getValue(): Any? = value
/**
 * StateFlow's compareAndSet compares by equals(), not identity. It returns true and stores update
 * only when the current value equals expect.
 */
fun kotlinx.coroutines.flow.MutableStateFlow<Any?>.compareAndSwap(expect: Any?, update: Any?): Boolean = compareAndSet(expect, update)
/**
 * The new flow starts at initial. Like any StateFlow, it skips emitting an update that equals the
 * current value.
 */
object StateFlowFactory { @JvmStatic fun create(initial: Any?): kotlinx.coroutines.flow.MutableStateFlow<Any?> = MutableStateFlow(initial) }

// --- protobuf-lite (R8 internals) ---
interface MessageInfoSource {
    /**
     * Implementers that keep these defaults report no message types, and asking them for message
     * info throws, so callers must get true from isMessageType first.
     */
    fun isMessageType(c: Class<*>): Boolean = false
    fun getMessageInfo(c: Class<*>): MessageSchemaInfo = throw UnsupportedOperationException()
}
/**
 * Overrides nothing, so it answers false for every class. kind is not read by either default
 * method.
 */
class EmptyMessageInfoFactory(@JvmField val kind: Int) : MessageInfoSource
class GeneratedInfoFactory private constructor() : MessageInfoSource {
    companion object { @JvmField val instance = GeneratedInfoFactory() }
}
/**
 * The private constructor leaves instance as the only object of this class.
 */
class SchemaRegistry private constructor() { companion object { @JvmField val instance = SchemaRegistry() } }
object EncodingDefaults { @JvmField val UTF8: Charset = Charsets.UTF_8 }
interface ProtoMessage
interface ProtoOutput {
    val wrapper: Any?
    fun writeBytes(id: Int, data: ByteString)
    fun writeTag(id: Int, wireType: Int)
}
interface MessageSchema { fun writeTo(message: ProtoMessage, writer: Any?) }

/** ClipboardWriter's name for DelegateHolder.writeFloat2 (Parcel.writeFloat). */
fun DelegateHolder.writeFloat(f: Float) = writeFloat2(f)

/** TextUnit of a packed long: unitType = rawType, value. */
object TextSize {
    // Keeps bits 32 to 39 in place rather than shifting them down, so results are only comparable
    // with other masked values. For packed 0x141800000, unitType gives 0x100000000 and value reads
    // the low bits 0x41800000 as the float 16.0.
    @JvmStatic fun unitType(packed: Long): Long = packed and 0xFF00000000L
    @JvmStatic fun value(packed: Long): Float = Float.fromBits((packed and 0xFFFFFFFFL).toInt())
}

/** TextUnitType equality. */
object TextSizeUnit { @JvmStatic fun matches(a: Long, b: Long): Boolean = a == b }
