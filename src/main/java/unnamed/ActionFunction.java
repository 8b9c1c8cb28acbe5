package unnamed;

/** The kotlin.Function an AccessibilityAction carries (its action), as the merge policy picks it. */
public interface ActionFunction {
}
