/*
 * Forwards composable changed-flag bits to the Compose runtime's updateChangedFlags and returns
 * its result.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

/** updateChangedFlags(flags). */
public final class ChangedFlags {
    public static int update(int flags) { return RecomposeScopeImplKt.updateChangedFlags(flags); }
}
