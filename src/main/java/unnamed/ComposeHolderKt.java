/*
 * Builds one shared CompositionLocalHolder from an InstanceFactory when the class is first loaded.
 */
package unnamed;

public abstract class ComposeHolderKt {
    public static final CompositionLocalHolder defaultHolder;

    static {
        InstanceFactory factory = new InstanceFactory(2);
        defaultHolder = new CompositionLocalHolder(factory);
    }
}
