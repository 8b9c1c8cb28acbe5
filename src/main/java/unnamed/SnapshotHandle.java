package unnamed;

import androidx.compose.runtime.snapshots.Snapshot;

/** Snapshot.restoreCurrent(previous), called on the current (nested) snapshot. */
public final class SnapshotHandle {
    public static void restoreCurrent(Snapshot previous) {
        Snapshot.Companion.getCurrent().restoreCurrent(previous);
    }
}
