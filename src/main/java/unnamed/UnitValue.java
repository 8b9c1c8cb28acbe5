package unnamed;

/** kotlin.Unit under a readable name; the same instance as x80.a and Unit.INSTANCE. */
public final class UnitValue implements x80, Unit, UnitKey {
    public static final UnitValue INSTANCE = new UnitValue();
    public static final UnitValue instance = INSTANCE;
    public static final UnitValue a = INSTANCE;

    private UnitValue() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
