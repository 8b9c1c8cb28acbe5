package unnamed;

/** kotlinx MutableStateFlow as the Java copies name it without an import; hidden from Kotlin. */
@kotlin.Deprecated(message = "Java name of kotlinx.coroutines.flow.MutableStateFlow", level = kotlin.DeprecationLevel.HIDDEN)
public interface MutableStateFlow {
    Object getValue();
}
