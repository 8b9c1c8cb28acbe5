/*
 * Creates Compose's mutableIntStateOf(value) and wraps it in an eN.
 */
package unnamed;

import androidx.compose.runtime.SnapshotIntStateKt;

/** R8 name: b = mutableIntStateOf. */
public final class Ks0 {
    public static eN b(int value) { return new eN(SnapshotIntStateKt.mutableIntStateOf(value)); }
}
