package unnamed;

/** R8 name of kotlin.Unit: a is the one instance (UnitValue.INSTANCE). */
public interface x80 {
    x80 a = UnitValue.INSTANCE;
}
