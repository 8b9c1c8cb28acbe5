/*
 * Creates a Compose float state with the given initial value and wraps it in dN.
 */
package unnamed;

import androidx.compose.runtime.PrimitiveSnapshotStateKt;

/** R8 name: a = mutableFloatStateOf. */
public final class Tm0 {
    public static dN a(float value) { return new dN(PrimitiveSnapshotStateKt.mutableFloatStateOf(value)); }
}
