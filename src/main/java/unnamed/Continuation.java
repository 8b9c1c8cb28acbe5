package unnamed;

/** kotlin.coroutines.Continuation as the Java files name it without an import; hidden from Kotlin (a typealias there). */
@kotlin.Deprecated(message = "Java name of kotlin.coroutines.Continuation", level = kotlin.DeprecationLevel.HIDDEN)
public interface Continuation extends kotlin.coroutines.Continuation<Object> {
}
