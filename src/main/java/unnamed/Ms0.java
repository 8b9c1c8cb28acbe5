/*
 * Builds Compose values under short names: b wraps a new long state in an fN, and d builds a
 * zero-delay tween.
 */
package unnamed;

import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.animation.core.TweenSpec;
import androidx.compose.runtime.SnapshotLongStateKt;

/** R8 static bag: b = mutableLongStateOf, d = tween(durationMillis, easing) with defaults by mask (delay always 0). */
public final class Ms0 {
    public static fN b(long value) { return new fN(SnapshotLongStateKt.mutableLongStateOf(value)); }

    @SuppressWarnings("unchecked")
    public static TweenSpec<Object> d(int durationMillis, int mask, Object easing) {
        // Mask bit 1 forces 300 ms and bit 4 forces FastOutSlowIn: d(500, 5, x) gives a 300 ms
        // FastOutSlowIn tween, while d(500, 0, e) keeps 500 and casts e to Easing.
        return AnimationSpecKt.tween((mask & 1) != 0 ? 300 : durationMillis, 0,
                (mask & 4) != 0 ? EasingKt.getFastOutSlowInEasing() : (Easing) easing);
    }
}
