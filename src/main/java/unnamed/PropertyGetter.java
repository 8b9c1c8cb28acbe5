package unnamed;

/** KProperty0.Getter as the property-reference copy returns it. */
public interface PropertyGetter {
    Object invoke();
}
