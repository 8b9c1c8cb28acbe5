package unnamed;

/** R8 name of kotlin.jvm.internal.Ref.ObjectRef (d = element). */
public final class XS {
    public Object d;
}
