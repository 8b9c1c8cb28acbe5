package unnamed;

import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;

/** A real SnapshotMutationPolicy under the app's names; the static fields are structuralEqualityPolicy(). */
public final class DefaultPolicy implements CG, SnapshotPolicy, EqualityPolicy, SnapshotMutationPolicy<Object> {
    public static final DefaultPolicy structural = new DefaultPolicy(SnapshotStateKt.structuralEqualityPolicy());
    public static final DefaultPolicy standard = structural, instance = structural, INSTANCE = structural, policy = structural, DEFAULT = structural;

    public final SnapshotMutationPolicy<Object> real;

    public DefaultPolicy(SnapshotMutationPolicy<Object> real) {
        this.real = real;
    }

    /** The real policy of a DefaultPolicy or of a real one; null gives structuralEqualityPolicy(). */
    @SuppressWarnings("unchecked")
    static SnapshotMutationPolicy<Object> realOf(Object p) {
        if (p == null) return structural.real;
        return p instanceof DefaultPolicy ? ((DefaultPolicy) p).real : (SnapshotMutationPolicy<Object>) p;
    }

    @Override
    public boolean equivalent(Object a, Object b) {
        return real.equivalent(a, b);
    }

    @Override
    public Object merge(Object previous, Object current, Object applied) {
        return real.merge(previous, current, applied);
    }
}
