package unnamed;

/** R8 name of kotlin.jvm.internal.Ref.IntRef (d = element). */
public final class VS {
    public int d;
}
