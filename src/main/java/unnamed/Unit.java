package unnamed;

/** kotlin.Unit as the Java files name it without an import; hidden from Kotlin, which keeps kotlin.Unit. */
@kotlin.Deprecated(message = "Java name of kotlin.Unit", level = kotlin.DeprecationLevel.HIDDEN)
public interface Unit {
    Unit INSTANCE = UnitValue.INSTANCE;
}
