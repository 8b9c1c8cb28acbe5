package unnamed

import androidx.datastore.preferences.protobuf.ByteString
import androidx.datastore.preferences.protobuf.CodedOutputStream
import androidx.datastore.preferences.protobuf.Internal
import java.io.InputStream
import java.io.OutputStream
import java.lang.ref.PhantomReference
import java.lang.ref.ReferenceQueue
import java.lang.reflect.Method
import java.util.Collections
import androidx.datastore.preferences.PreferencesProto as RealProto
import okio.BufferedSink
import okio.BufferedSource

// Library pieces R8 merged into Mp4Atoms, under the names Mp4Atoms.kt gives them.

// --- DataStore PreferencesSerializer: the real PreferencesProto messages under R8 names ---

/** GeneratedMessageLite.Builder: the static setters act on [instance]; build() returns it. */
class ProtoBuilder<M : Any>(@JvmField val instance: M) {
    fun copyOnWrite() {}
    fun build(): M = instance
}

/** PreferencesProto.PreferenceMap. */
class PreferencesProto(@JvmField var proto: RealProto.PreferenceMap) {
    fun getPreferencesMap(): Map<String, PreferenceValue> = proto.preferencesMap.mapValues { PreferenceValue(it.value) }
    fun serializedSize(@Suppress("UNUSED_PARAMETER") schema: Any?): Int = proto.serializedSize
    fun writeTo(out: CodedWriter) = proto.writeTo(out.stream)

    companion object {
        @JvmStatic fun newBuilder() = ProtoBuilder(PreferencesProto(RealProto.PreferenceMap.getDefaultInstance()))
        @JvmStatic fun parseFrom(input: InputStream) = PreferencesProto(RealProto.PreferenceMap.parseFrom(input))
        /** The map field being built: put() goes to the real builder. */
        @JvmStatic fun mutablePreferencesMap(p: PreferencesProto): MutableMap<String, PreferenceValue> =
            object : AbstractMutableMap<String, PreferenceValue>() {
                override val entries get() = p.getPreferencesMap().toMutableMap().entries
                override fun put(key: String, value: PreferenceValue): PreferenceValue? {
                    val old = p.proto.preferencesMap[key]
                    p.proto = p.proto.toBuilder().putPreferences(key, value.proto).build()
                    return old?.let { PreferenceValue(it) }
                }
            }
    }
}

/** PreferencesProto.Value; getValueCase() is the R8-unboxed enum (ordinal + 1, 0 = null). */
class PreferenceValue(@JvmField var proto: RealProto.Value) {
    fun getValueCase(): Int = proto.valueCase.ordinal + 1
    fun getBoolean(): Boolean = proto.boolean
    fun getFloat(): Float = proto.float
    fun getDouble(): Double = proto.double
    fun getInteger(): Int = proto.integer
    fun getLong(): Long = proto.long
    fun getString(): String = proto.string
    fun getStringSet() = StringSetValue(proto.stringSet)
    fun getBytes() = ProtoBytes(proto.bytes)

    companion object {
        @JvmStatic fun newBuilder() = ProtoBuilder(PreferenceValue(RealProto.Value.getDefaultInstance()))
        private inline fun PreferenceValue.edit(f: RealProto.Value.Builder.() -> Unit) { proto = proto.toBuilder().apply(f).build() }
        @JvmStatic fun setBoolean(v: PreferenceValue, x: Boolean) = v.edit { setBoolean(x) }
        @JvmStatic fun setFloat(v: PreferenceValue, x: Float) = v.edit { setFloat(x) }
        @JvmStatic fun setDouble(v: PreferenceValue, x: Double) = v.edit { setDouble(x) }
        @JvmStatic fun setInteger(v: PreferenceValue, x: Int) = v.edit { setInteger(x) }
        @JvmStatic fun setLong(v: PreferenceValue, x: Long) = v.edit { setLong(x) }
        @JvmStatic fun setString(v: PreferenceValue, x: String) = v.edit { setString(x) }
        @JvmStatic fun setStringSet(v: PreferenceValue, x: StringSetValue) = v.edit { setStringSet(x.proto) }
        @JvmStatic fun setBytes(v: PreferenceValue, x: ProtoBytes) = v.edit { setBytes(x.bytes) }
    }
}

/** PreferencesProto.StringSet. */
class StringSetValue(@JvmField var proto: RealProto.StringSet) {
    fun getStringsList(): List<String> = proto.stringsList

    companion object {
        @JvmStatic fun newBuilder() = ProtoBuilder(StringSetValue(RealProto.StringSet.getDefaultInstance()))
        @JvmStatic fun addAllStrings(s: StringSetValue, strings: Iterable<String>) {
            s.proto = s.proto.toBuilder().addAllStrings(strings).build()
        }
    }
}

/** protobuf ByteString: copyOf = copyFrom, copyTo(target, n) copies the first n bytes. */
class ProtoBytes(@JvmField val bytes: ByteString) {
    fun size(): Int = bytes.size()
    fun copyTo(target: ByteArray, count: Int) = bytes.copyTo(target, 0, 0, count)

    companion object {
        @JvmStatic fun copyOf(b: ByteArray, offset: Int, length: Int) = ProtoBytes(ByteString.copyFrom(b, offset, length))
    }
}

/** protobuf CodedOutputStream over a stream (bufferPosition > 0 means something may be unflushed). */
class CodedWriter(out: OutputStream, bufferSize: Int) {
    @JvmField val stream: CodedOutputStream = CodedOutputStream.newInstance(out, bufferSize)
    val bufferPosition: Int get() = stream.totalBytesWritten
    fun flushBuffer() = stream.flush()
}

object EmptyBytes { @JvmField val array: ByteArray = Internal.EMPTY_BYTE_ARRAY }

/** PreferencesSerializer's WhenMappings, indexed by getValueCase(). */
object ValueCaseMapping {
    @JvmField val mapping = IntArray(RealProto.Value.ValueCase.values().size + 1).also { m ->
        for (c in RealProto.Value.ValueCase.values()) m[c.ordinal + 1] = when (c) {
            RealProto.Value.ValueCase.BOOLEAN -> 1
            RealProto.Value.ValueCase.FLOAT -> 2
            RealProto.Value.ValueCase.DOUBLE -> 3
            RealProto.Value.ValueCase.INTEGER -> 4
            RealProto.Value.ValueCase.LONG -> 5
            RealProto.Value.ValueCase.STRING -> 6
            RealProto.Value.ValueCase.STRING_SET -> 7
            RealProto.Value.ValueCase.BYTES -> 8
            RealProto.Value.ValueCase.VALUE_NOT_SET -> 9
        }
    }
}

/** BufferedSink.outputStream() (the name is lib1's ProtoOutput interface; this is a factory). */
fun ProtoOutput(sink: BufferedSink): OutputStream = sink.outputStream()

/** BufferedSource.inputStream() (kind 1 of an R8-merged stream class). */
fun ProtoInputStream(source: BufferedSource, @Suppress("UNUSED_PARAMETER") kind: Int): InputStream = source.inputStream()

/** MutablePreferences over NamedValue keys (the first-commit copy of Preferences.Key). */
class PreferencesMap(private val map: MutableMap<NamedValue, Any>, private val frozen: Boolean) {
    constructor(startFrozen: Boolean) : this(LinkedHashMap(), startFrozen)
    fun asMap(): Map<NamedValue, Any> = Collections.unmodifiableMap(map)
    fun checkNotFrozen() = check(!frozen) { "Do mutate preferences once returned to DataStore." }
    operator fun set(key: NamedValue, value: Any) { checkNotFrozen(); map[key] = value }
}

// --- protobuf-lite GeneratedMessageInfoFactory ---

/** protobuf MessageInfo. */
interface MessageSchemaInfo

/** GeneratedMessageLite as the info factory calls it (dynamicMethod 3 = BUILD_MESSAGE_INFO). */
abstract class ProtoLiteMessage {
    abstract fun dynamicMethod(method: Int, arg: Any?): Any?

    companion object {
        @JvmStatic fun getDefaultInstance(c: Class<out ProtoLiteMessage>): ProtoLiteMessage = c.getDeclaredConstructor().newInstance()
    }
}

// --- Play services GoogleSignatureVerifier ---

/** A certificate compared by its bytes. */
open class KnownSignature(@JvmField val bytes: ByteArray) {
    override fun equals(other: Any?): Boolean = other is KnownSignature && bytes.contentEquals(other.bytes)
    override fun hashCode(): Int = bytes.contentHashCode()
}

class SignatureBytes(bytes: ByteArray) : KnownSignature(bytes)

/** The known Google certificates (Play services' own data, not served here: none). */
object GoogleSignatures { @JvmField val signatures: Array<KnownSignature> = emptyArray() }

/** Cached reflection for SystemProperties.getBoolean. */
object LayoutDebugFlags {
    @JvmField var systemPropertiesClass: Class<*>? = null
    @JvmField var getBooleanMethod: Method? = null
}

// --- interfaces Mp4Atoms implements ---

interface KeyProvider { fun keyOf(o: Any): String }
interface KeyedItem { val key: String }
interface ObjectConverter { fun convert(o: Any): Any }

// --- ML Kit Cleaner (ComponentFactory making a Cleaner with its "MlKitCleaner" thread) ---

interface CleanerInput
interface CleanerFactory { fun createCleaner(container: CleanerInput): Any }

class CleanerHolder {
    @JvmField val queue = ReferenceQueue<Any>()
    @JvmField val refs: MutableSet<CleanupTask> = Collections.synchronizedSet(HashSet())
}

/** The cleanup action of the holder itself (kind 3: nothing to do). */
class CleanupPolicy(@JvmField val kind: Int) : Runnable { override fun run() {} }

class CleanupTask(referent: Any, queue: ReferenceQueue<Any>, @JvmField val refs: MutableSet<CleanupTask>, @JvmField val action: Runnable) :
    PhantomReference<Any>(referent, queue)

/** The cleaner thread's body (kind 11). */
class CleanupWorker(@JvmField val kind: Int, @JvmField val queue: ReferenceQueue<Any>, @JvmField val refs: MutableSet<CleanupTask>, @JvmField val flag: Boolean) : Runnable {
    override fun run() {}
}

// --- Compose pieces merged into Mp4Atoms (AbsoluteArrangement#Right, Brush.verticalGradient) ---

/** Density as the copies name it (GraphicsLayerScope implements it). */
interface DensityScope : androidx.compose.ui.unit.Density

/** LayoutDirection as the copies pass it (used as a type only). */
interface LayoutCoords

/** Arrangement.Horizontal under the copies' types. */
interface ArrangementHelper {
    fun arrange(density: DensityScope, totalSize: Int, sizes: IntArray, coords: LayoutCoords, outPositions: IntArray)
}

/** LinearGradient(colors, start, end) of Brush.verticalGradient, offsets packed as longs: the real brush. */
class TrackRange(colors: List<Any>, start: Long, end: Long) {
    @JvmField val brush: androidx.compose.ui.graphics.Brush = androidx.compose.ui.graphics.Brush.linearGradient(
        colors.map { it as androidx.compose.ui.graphics.Color },
        androidx.compose.ui.geometry.Offset(start), androidx.compose.ui.geometry.Offset(end))
}
