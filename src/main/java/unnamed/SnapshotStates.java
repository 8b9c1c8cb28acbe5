/*
 * Thin static forwarders: mutableStateOf hands its arguments to RuntimeStateFactory, and
 * snapshotFlow casts its block to Function0 before calling the Compose runtime's snapshotFlow.
 */
package unnamed;

import androidx.compose.runtime.SnapshotStateKt;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.Flow;

/** mutableStateOf / snapshotFlow as some files name them. */
public final class SnapshotStates {
    public static RuntimeState mutableStateOf(Object value, Object policy) { return RuntimeStateFactory.mutableStateOf(value, policy); }

    /**
     * The cast is unchecked, so a block that is not a Function0 fails with ClassCastException
     * before snapshotFlow starts.
     */
    @SuppressWarnings("unchecked")
    public static Flow<Object> snapshotFlow(Object block) { return SnapshotStateKt.snapshotFlow((Function0<Object>) block); }
}
