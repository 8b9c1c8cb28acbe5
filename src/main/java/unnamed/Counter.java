package unnamed;

/** kotlin.jvm.internal.Ref.IntRef (value = element). */
public final class Counter {
    public int value;
}
