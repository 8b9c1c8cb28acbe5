package unnamed;

/** kotlin.jvm.internal.Ref.LongRef under a readable name (value = element). */
public class LongHolder {
    public long value;
}
