/*
 * A general-purpose holder whose single untyped delegate is cast by each method to the type that
 * method needs, so a given instance serves only the methods that match what its constructor
 * stored. Among its jobs are connection results, cascading-menu hover timing, task completion,
 * component registrar discovery from service meta-data, Parcel and protobuf writes, Coil
 * memory-cache lookups and cache keys, a load-status state flow, and emoji input. Calling a method
 * whose cast does not match the stored delegate throws ClassCastException. The companion keeps a
 * lazily built singleton backed by a HandlerThread.
 */
package unnamed

import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.os.Build
import android.os.Bundle
import android.os.HandlerThread
import android.os.Looper
import android.os.Parcel
import android.text.method.KeyListener
import android.text.method.NumberKeyListener
import android.util.Log
import android.view.MenuItem
import android.widget.EditText
import androidx.appcompat.view.menu.MenuBuilder
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.datastore.preferences.protobuf.ByteString
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.LifecycleOwner
import coil.EventListener
import coil.decode.DataSource
import coil.key.Keyer
import coil.memory.MemoryCache
import coil.request.ImageRequest
import coil.request.SuccessResult
import coil.size.Dimension
import coil.size.Size
import com.google.mlkit.common.internal.MlKitComponentDiscoveryService
import java.io.IOException
import java.util.Collections
import java.util.concurrent.Callable
import java.util.concurrent.atomic.AtomicBoolean

open class DelegateHolder : ConnectionReportCallback, MenuHoverCallback, FailureCallback, InstanceProvider,
    SourceObserver, ChangeObserver {
    /**
     * Each method casts this to its own expected type without checking it first, so the
     * constructor that was used decides which methods can be called.
     */
    @JvmField
    var delegate: Any? = null

    companion object {
        /**
         * Shared by every instance built through the default branch of the kind constructor, where
         * it is the second of the two factories.
         */
        @JvmField
        val defaultFactory = EmptyMessageInfoFactory(18)
        @JvmField
        var instance: DelegateHolder? = null
        /**
         * Guards the first creation of instance, so concurrent callers get the same holder.
         */
        @JvmField
        val lock = Object()

        @JvmStatic
        fun getInstance(): DelegateHolder {
            // On the first call this starts a thread named MLHandler, with 9 passed as its
            // priority, and puts a handler on its looper into the delegate. Later calls return the
            // stored holder. The thread is never quit here.
            synchronized(lock) {
                if (instance == null) {
                    val thread = HandlerThread("MLHandler", 9)
                    thread.start()
                    val looper = thread.looper
                    val holder = DelegateHolder()
                    val handler = LooperHandler(looper)
                    Looper.getMainLooper()
                    holder.delegate = handler
                    instance = holder
                }
                return instance!!
            }
        }

        /**
         * Builds a success result straight from a memory-cache entry. The bitmap is wrapped with
         * the request context's resources, and the source is marked as MEMORY_CACHE. The disk key
         * and the sampled flag are read from the entry's extras under Coil's keys; a missing or
         * mistyped value becomes null or false. The placeholder flag is true only when a chain is
         * present and reports placeholderCached.
         */
        @JvmStatic
        fun createImageResult(
            chain: InterceptorChain?,
            request: ImageRequest,
            key: CacheKey,
            cached: MemoryCache.Value
        ): SuccessResult {
            val bitmap = cached.bitmap
            val resources = request.context.resources
            val drawable = BitmapDrawable(resources, bitmap)
            val memCache = DataSource.MEMORY_CACHE
            val cachedAttrs: Map<*, *> = cached.extras
            val diskCacheKey = cachedAttrs.get("coil#disk_cache_key") as? String
            val sampleResult = cachedAttrs.get("coil#is_sampled") as? Boolean ?: false
            val dstConfig = BitmapDefaults.DEFAULT_CONFIG
            val isPlaceholderCached = chain != null && chain.placeholderCached
            return SuccessResult(drawable, request, memCache, key, diskCacheKey, sampleResult, isPlaceholderCached)
        }

        @JvmStatic
        fun submitAsync(callable: Callable<*>): PendingTask<*> {
            val source = TaskSource()
            val async = CallableRunner(12, callable, source, false)
            val scheduler = TaskExecutor.INSTANCE
            scheduler.execute(async)
            return source.task
        }
    }

    /**
     * Chooses the delegate by kind code. For example, 8 gives an AtomicBoolean(false), and 29
     * gives ApiHelper on API 28 or higher and LegacyApiHelper below that. Any code not listed
     * builds the composite factory holder.
     */
    constructor(kind: Int) {
        when (kind) {
            3 -> delegate = HolderCallback(this)
            8 -> delegate = AtomicBoolean(false)
            10 -> delegate = ValueHolder(17)
            15 -> {
                val initialStatus = InitialStatus.instance
                delegate = StateFlowFactory.create(initialStatus)
            }
            29 -> {
                delegate = if (Build.VERSION.SDK_INT >= 28) ApiHelper(14) else LegacyApiHelper(14)
            }
            else -> {
                val registry = SchemaRegistry.instance
                // GeneratedInfoFactory comes before the shared default factory, and that order is
                // kept in the composite.
                val factories = arrayOf<MessageInfoSource>(
                    GeneratedInfoFactory.instance,
                    defaultFactory
                )
                val composite = ValueHolder(factories)
                val utf = EncodingDefaults.UTF8
                delegate = composite
            }
        }
    }

    constructor(value: Any?) {
        delegate = value
    }

    /**
     * With kind 18 the editor's InputEmojiHelper is stored directly. With any other kind a nested
     * holder built with kind 18 is stored, which is the two-level shape updateRegistration casts
     * through.
     */
    constructor(editor: EditText, kind: Int) {
        if (kind == 18) {
            delegate = InputEmojiHelper(editor)
        } else {
            delegate = DelegateHolder(editor, 18)
        }
    }

    constructor(value: Any?, extra: Any?) {
        delegate = value
    }

    /**
     * Leaves the delegate null; getInstance fills it in after construction.
     */
    constructor()

    override fun handleResult(result: ConnectionStatus) {
        // A status code of 0 counts as success and goes to client.m with null and client.w. Any
        // other code goes to the failure listener stored in client.o's delegate, and is dropped
        // when client.o is null.
        val equal = result.statusCode == 0
        val client: com.google.android.gms.common.internal.a = delegate as BoundServiceClient
        if (equal) {
            client.m(null, client.w)
        } else {
            val failureHolder = client.o
            if (failureHolder != null) {
                val listener = failureHolder.delegate as ConnectionFailureListener
                listener.onConnectionFailed(result)
            }
        }
    }

    fun handleReply(
        num: Int,
        detail: AccessibilityNodeInfoCompat?,
        str: String?,
        bundle: Bundle?
    ) {
    }

    override fun cancelPending(menu: MenuBuilder, item: MenuItem) {
        // Removes only the callbacks that scheduleDelayed posted with this menu as their token.
        val cascadingMenu = delegate as CascadingMenu
        val handler = cascadingMenu.hoverHandler
        handler.removeCallbacksAndMessages(menu)
    }

    override fun scheduleDelayed(menu: MenuBuilder, item: MenuItem) {
        val cascadingMenu = delegate as CascadingMenu
        // Clears every pending hover callback, whatever its token, so only the most recent hover
        // can fire.
        cascadingMenu.hoverHandler.removeCallbacksAndMessages(null)
        val kList = cascadingMenu.showingMenus
        val size = kList.size
        var index = -1
        // Looks the menu up by identity among the menus being shown. For example, with A, B and C
        // showing, hovering in B gives index 1 and passes C on as the next level. A menu that is
        // not showing schedules nothing.
        for (i in 0 until size) {
            val level = kList[i] as MenuLevel
            if (menu === level.menu) {
                index = i
                break
            }
        }
        if (index == -1) return
        val nextIndex = index + 1
        var lastLevel: MenuLevel? = null
        if (nextIndex < kList.size) {
            lastLevel = kList[nextIndex] as MenuLevel
        }
        val runnable = HoverRunnable(this, lastLevel, item, menu)
        val now = android.os.SystemClock.uptimeMillis()
        // postAtTime expects an uptime base, so the runnable fires 200 ms from now. The menu is
        // passed as the token so that cancelPending can remove it.
        val token = now + 200L
        cascadingMenu.hoverHandler.postAtTime(runnable, menu, token)
    }

    fun finishEmpty() {
        // Expects a ValueHolder whose own delegate is the pending task, and completes that task
        // with null.
        val holder = delegate as ValueHolder
        val task = holder.delegate as PendingTask<Any?>
        task.setResult(null)
    }

    override fun onError(error: Exception) {
        val target = delegate as ResumableTask
        // Resumes the waiting task with the exception wrapped as a failed Result.
        target.resumeWithResult(Result.failure<Any?>(error))
    }

    fun lookup(index: Int): AccessibilityNodeInfoCompat? {
        return null
    }

    override fun get(): Any {
        // Each call builds a new ContextService with fresh helpers, using the Context held inside
        // the nested holder.
        val holder = delegate as ContextHolder
        val context = holder.delegate as Context
        val configHelper = ConfigHelper(17)
        val apiHelper = ApiHelper(17)
        return ContextService(context, configHelper, apiHelper)
    }

    /**
     * Reads the meta-data of the ML Kit discovery service. A missing PackageManager, missing
     * service info or NameNotFoundException is logged, and the result is then an empty list.
     */
    fun discoverRegistrars(): ArrayList<*> {
        val arrayList = ArrayList<RegistrarEntry>()
        val ctx = delegate as Context
        var metaData: Bundle? = null
        try {
            val pm = ctx.packageManager
            if (pm == null) {
                Log.w("ComponentDiscovery", "Context has no PackageManager.")
            } else {
                val componentName = ComponentName(
                    ctx,
                    MlKitComponentDiscoveryService::class.java
                )
                val serviceInfo = pm.getServiceInfo(
                    componentName,
                    128
                )
                if (serviceInfo == null) {
                    val msg = MlKitComponentDiscoveryService::class.java.toString() + " has no service info."
                    Log.w("ComponentDiscovery", msg)
                } else {
                    metaData = serviceInfo.metaData
                }
            }
        } catch (e: PackageManager.NameNotFoundException) {
            Log.w("ComponentDiscovery", "Application info not found.")
        }

        val keys: List<String> = if (metaData == null) {
            Log.w(
                "ComponentDiscovery",
                "Could not retrieve metadata, returning empty list of registrars."
            )
            Collections.emptyList<String>()
        } else {
            val keyList = mutableListOf<String>()
            // A key counts only if its value is the ComponentRegistrar marker and the key carries
            // the 31-character prefix. substring(31) strips that prefix, so
            // "com.google.firebase.components:a.b.Reg" yields "a.b.Reg". The order follows the
            // Bundle's key iteration.
            for (key in metaData.keySet()) {
                val value = metaData.get(key)
                if ("com.google.firebase.components.ComponentRegistrar" == value && key.startsWith("com.google.firebase.components:")) {
                    keyList.add(key.substring(31))
                }
            }
            keyList
        }

        for (key in keys) {
            val entry = RegistrarEntry(4, key)
            arrayList.add(entry)
        }
        return arrayList
    }

    fun writeByte2(b: Byte) {
        // Expects the delegate to be a Parcel. The same holds for writeFloat2.
        val parcel = delegate as Parcel
        parcel.writeByte(b)
    }

    override fun observe(request: SourceRequest): Any? {
        val flowSource = delegate as FlowSource
        val sourceFlow = SourceFlow(flowSource.upstream, 0)
        return FlowOps.attach(sourceFlow, request)
    }

    fun writeFloat2(f: Float) {
        val parcel = delegate as Parcel
        parcel.writeFloat(f)
    }

    // Writes the unit tag (0, 1 or 2) and, when a unit is set, the float value.
    fun writeLong(l: Long) {
        // The unit is compared against 0, 1 shl 32 and 2 shl 32, which write tags 0, 1 and 2. Any
        // other unit also writes tag 0.
        val l1 = TextSize.unitType(l)
        val isZero = TextSizeUnit.matches(l1, 0L)
        var byteVal: Byte = 0
        if (!isZero) {
            val isFour = TextSizeUnit.matches(l1, 4294967296L)
            if (isFour) {
                byteVal = 1
            } else {
                val isEight = TextSizeUnit.matches(l1, 8589934592L)
                byteVal = if (isEight) 2 else 0
            }
        }
        writeByte2(byteVal)
        // The float is written only when the unit is not 0, so a reader has to read the tag first.
        val l2 = TextSize.unitType(l)
        val isSpecial = TextSizeUnit.matches(l2, 0L)
        if (!isSpecial) {
            val value = TextSize.value(l)
            writeFloat2(value)
        }
    }

    fun getDefault(): AccessibilityNodeInfoCompat? {
        return null
    }

    // Returns the cached image only when it fits the hardware setting and requested size.
    fun readCachedBitmap(
        request: ImageRequest,
        key: CacheKey,
        size: Size,
        scaleMode: ScaleMode
    ): MemoryCache.Value? {
        // When the policy forbids memory reads, the result is null without touching the cache. The
        // cache is obtained lazily and may be null. The strong cache is checked before the weak
        // one.
        if (request.cachePolicy.readEnabled) {
            val loaderState = delegate as LoaderState
            val store = loaderState.memoryCacheLazy.getValue() as MemoryStore?
            var cached: MemoryCache.Value? = null
            if (store != null) {
                cached = store.strongCache.get(key)
                if (cached == null) {
                    cached = store.weakCache.get(key)
                }
            }
            if (cached != null) {
                val bitmap = cached.bitmap
                val config = bitmap.config
                // A null bitmap config is treated as ARGB_8888, so only a real HARDWARE config is
                // rejected when the request disallows hardware bitmaps.
                val configBit = if (config != null) config else Bitmap.Config.ARGB_8888
                val sizeMatches: Boolean
                if (configBit == Bitmap.Config.HARDWARE && !request.allowHardware) {
                    sizeMatches = false
                } else {
                    val isSampled = cached.extras.get("coil#is_sampled") as? Boolean ?: false
                    // An ORIGINAL-size request accepts only a bitmap that was not sampled. A
                    // stored transformation size must match the requested size's string exactly.
                    sizeMatches = if (size == Size.ORIGINAL) {
                        !isSampled
                    } else {
                        val cachedSize = key.extras.get("coil#transformation_size") as String?
                        if (cachedSize != null) {
                            cachedSize == size.toString()
                        } else {
                            val bmWidth = bitmap.width
                            val bmHeight = bitmap.height
                            val widthDimension = size.width
                            // A dimension given in something other than pixels becomes
                            // Int.MAX_VALUE, which the exact check treats as undefined.
                            val widthInt = if (widthDimension is Dimension.Pixels) {
                                widthDimension.px
                            } else {
                                Int.MAX_VALUE
                            }
                            val heightDimension = size.height
                            val heightInt = if (heightDimension is Dimension.Pixels) {
                                heightDimension.px
                            } else {
                                Int.MAX_VALUE
                            }
                            val scale = ScaleMath.multiplier(bmWidth, bmHeight, widthInt, heightInt, scaleMode)
                            val inexact = RequestChecks.allowsInexactSize(request)
                            // In inexact mode the scale is capped at 1, and one side landing
                            // within 1 px is enough. In exact mode each side must be undefined or
                            // within 1 px. For example, a 100x50 bitmap fits a request of 100 by
                            // undefined.
                            val fits = if (inexact) {
                                val baseScale = if (scale > 1.0) 1.0 else scale
                                Math.abs(widthInt - bmWidth * baseScale) <= 1.0 ||
                                    Math.abs(heightInt - bmHeight * baseScale) <= 1.0
                            } else {
                                (widthInt == Int.MIN_VALUE || widthInt == Int.MAX_VALUE ||
                                    Math.abs(widthInt - bmWidth) <= 1) &&
                                    (heightInt == Int.MIN_VALUE || heightInt == Int.MAX_VALUE ||
                                        Math.abs(heightInt - bmHeight) <= 1)
                            }
                            // A bitmap that does not fit is still accepted, unless the scale
                            // differs from 1 in exact mode, or the scale is above 1 for a sampled
                            // bitmap.
                            fits || !(scale != 1.0 && !inexact || scale > 1.0 && isSampled)
                        }
                    }
                }
                if (sizeMatches) return cached
            }
        }
        return null
    }

    fun getStateValue(): LoadStatus {
        // Expects the MutableStateFlow stored by kind 15 and casts its current value to
        // LoadStatus.
        val stateHolder = delegate as kotlinx.coroutines.flow.MutableStateFlow<Any?>
        return stateHolder.getValue() as LoadStatus
    }

    override fun onChanged(value: Any?) {
        // A non-null value that is not a LifecycleOwner makes the cast throw. For a fragment that
        // shows a dialog, a non-null owner is treated as an error.
        if ((value as LifecycleOwner?) != null) {
            val host = delegate as DialogFragment
            if (host.showsDialog) {
                throw IllegalStateException(
                    "Fragment $host did not return a View from onCreateView() or this was called before onCreateView()."
                )
            }
        }
    }

    fun wrapKeyListener(listener: KeyListener?): KeyListener? {
        // Numeric listeners are returned unchanged. An already-wrapped listener is returned as it
        // is, so it is never wrapped twice, and null stays null.
        if (listener is NumberKeyListener) {
            return listener
        }
        if (listener is EmojiKeyWrapper) {
            return listener
        }
        if (listener == null) {
            return null
        }
        if (listener is NumberKeyListener) {
            return listener
        }
        return EmojiKeyWrapper(listener)
    }

    fun createRequest(
        request: ImageRequest,
        data: Any,
        options: coil.request.Options,
        events: EventListener
    ): CacheKey? {
        // Keyers are tried in registration order. The first whose registered class is assignable
        // from the data's class and that returns a non-null key wins. With no key, the result is
        // null and the request is not memory-cached.
        val registry = delegate as LoaderState
        val initializer = registry.components.keyers
        val count = initializer.size
        val mapper = data.javaClass
        var mapperResult: String? = null
        for (i in 0 until count) {
            val entry = initializer.get(i) as EntryPair
            val keyer = entry.first as Keyer<Any>
            val mapperCls = entry.second as Class<*>
            val isInstance = mapperCls.isAssignableFrom(mapper)
            if (isInstance) {
                val mapped = keyer.key(data, options)
                if (mapped != null) {
                    mapperResult = mapped
                    break
                }
            }
        }
        if (mapperResult == null) return null
        val parameterEntries: Map<*, *> = request.parameters.entryMap
        val isStrategyEmpty = parameterEntries.isEmpty()
        val emptyExtras: Map<*, *> = EmptyMapHolder.instance
        // Empty request parameters give the shared empty extras.
        val strategy: Map<*, *> = if (isStrategyEmpty) {
            emptyExtras
        } else {
            val newMap = LinkedHashMap<Any?, Any?>()
            val iterator = parameterEntries.entries.iterator()
            if (iterator.hasNext()) {
                // Parameter entries cannot be turned into cache key extras.
                iterator.next()
                throw ClassCastException()
            }
            newMap
        }
        if (strategy.isEmpty()) {
            return CacheKey(emptyExtras, mapperResult)
        }
        val immutableMap = MapCopies.toLinkedMap(strategy)
        return CacheKey(immutableMap, mapperResult)
    }

    fun observeDummy(virtualViewId: Int, action: Int, arguments: Bundle?): Boolean {
        return false
    }

    fun updateRegistration(flag: Boolean) {
        // Expects the nested shape built by the editor constructor with a kind other than 18.
        // Nothing happens unless the enabled state actually changes.
        val outerHolder = delegate as DelegateHolder
        val helper = outerHolder.delegate as InputEmojiHelper
        val watcher = helper.textWatcher as EmojiWatcher
        if (watcher.enabled != flag) {
            if (watcher.initCallback != null) {
                val registry = EmojiRegistry.get()
                val callback = watcher.initCallback
                Requirements.notNull("initCallback cannot be null", callback)
                val lock = registry.lock
                // The registry's callback list is changed only under its write lock, and the
                // finally block releases the lock even if removal throws. The callback is removed
                // in both directions of the change.
                lock.writeLock().lock()
                try {
                    registry.callbacks.remove(callback)
                } finally {
                    lock.writeLock().unlock()
                }
            }
            watcher.enabled = flag
            // On enabling, the editor text is processed again against the registry's current load
            // state.
            if (flag) {
                val loadState = EmojiRegistry.get().loadState()
                EmojiWatcher.processOnEnable(watcher.editText, loadState)
            }
        }
    }

    fun setState(state: LoadStatus) {
        // A compare-and-swap loop: when another writer changes the value between the read and the
        // swap, it recomputes from the new value.
        do {
            val holder = delegate as kotlinx.coroutines.flow.MutableStateFlow<Any?>
            val current = holder.getValue()
            val status = current as LoadStatus
            // Finished or initial statuses are always replaced. Progress is kept unless the new
            // level is higher: at level 3, a new level 2 is ignored and a new level 5 is taken. A
            // failure is never replaced. Any other status type throws.
            val next = if (status is FinishedStatus || status == InitialStatus.instance) {
                state
            } else if (status is ProgressStatus) {
                if (state.level <= status.level) status else state
            } else if (status is FailedStatus) {
                status
            } else {
                throw NoWhenBranchMatchedException()
            }
        } while (!holder.compareAndSwap(current, next))
    }

    @Throws(IOException::class)
    fun writeBytes(
        id: Int,
        data: ByteString
    ) {
        // Expects a ProtoOutput and writes the bytes under the given field id.
        val out = delegate as ProtoOutput
        out.writeBytes(id, data)
    }

    // Brackets the nested message between an opening (3) and closing (4) tag.
    @Throws(IOException::class)
    fun writeMessage(id: Int, value: Any?, schema: MessageSchema) {
        val message = value as ProtoMessage
        val output = delegate as ProtoOutput
        output.writeTag(id, 3)
        // The schema writes into the output's wrapper. Both tags carry the same id, so a reader
        // can pair the close with the open.
        schema.writeTo(message, output.wrapper)
        output.writeTag(id, 4)
    }
}
