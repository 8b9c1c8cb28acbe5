package unnamed;

/** kotlin.jvm.internal.Ref.BooleanRef (done = element). */
public final class Flag {
    public boolean done;
}
