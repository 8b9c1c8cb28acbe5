package unnamed;

/** kotlin.jvm.internal.Reflection: INSTANCE is its factory. */
public final class ReflectionHolder {
    public static final kotlin.jvm.internal.ReflectionFactory INSTANCE = ReflectionFactory.instance;

    private ReflectionHolder() {
    }
}
