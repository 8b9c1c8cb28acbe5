package unnamed;

/** R8 name of kotlin.jvm.internal.Ref.LongRef (d = element). */
public class WS {
    public long d;
}
