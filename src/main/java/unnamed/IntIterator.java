package unnamed;

/** kotlin.collections.IntIterator as the Java files name it without an import; hidden from Kotlin. */
@kotlin.Deprecated(message = "Java name of kotlin.collections.IntIterator", level = kotlin.DeprecationLevel.HIDDEN)
public abstract class IntIterator extends kotlin.collections.IntIterator {
}
