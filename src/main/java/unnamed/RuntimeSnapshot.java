package unnamed;

import androidx.compose.runtime.snapshots.Snapshot;

/** A real (nested) Snapshot with makeCurrent/dispose as the copied snapshotFlow code calls them. */
public final class RuntimeSnapshot {
    private final Snapshot real;

    RuntimeSnapshot(Snapshot real) {
        this.real = real;
    }

    public Snapshot makeCurrent() { return real.makeCurrent(); }
    public void dispose() { real.dispose(); }
}
