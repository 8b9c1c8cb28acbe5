package unnamed;

import androidx.compose.runtime.SnapshotStateKt;

/** neverEqualPolicy() as OverscrollEffectState names it. */
public final class MutationPolicies {
    public static final DefaultPolicy neverEqual = new DefaultPolicy(SnapshotStateKt.neverEqualPolicy());
}
