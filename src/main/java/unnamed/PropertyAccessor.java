package unnamed;

/** KProperty0 as the property-reference copy declares it: getter() and get(). */
public interface PropertyAccessor extends PropertyGetter {
    PropertyGetter getter();

    Object get();
}
