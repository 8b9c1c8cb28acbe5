package unnamed;

/** CoroutineScope as the Java files name it (R8); hidden from Kotlin, where Zh is a typealias of the real one. */
@kotlin.Deprecated(message = "Java name of kotlinx.coroutines.CoroutineScope", level = kotlin.DeprecationLevel.HIDDEN)
public interface Zh extends kotlinx.coroutines.CoroutineScope {
}
