/*
 * Creates RuntimeState wrappers over real snapshot state. mutableStateOf maps the app's policy
 * object through DefaultPolicy.realOf. collectAsState takes the real composer through Nf.real and
 * collects in the composition's own context.
 */
package unnamed;

import androidx.compose.runtime.SnapshotStateKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.flow.StateFlow;

/** The state factories behind Os0, StateFactory, ComposeStateKt, StateHelpers, SnapshotStates. */
final class RuntimeStateFactory {
    private RuntimeStateFactory() {
    }

    static RuntimeState mutableStateOf(Object value, Object policy) {
        return new RuntimeState(SnapshotStateKt.mutableStateOf(value, DefaultPolicy.realOf(policy)));
    }

    @SuppressWarnings("unchecked")
    static RuntimeState collectAsState(Object flow, Object composer) {
        // flow must be a StateFlow, and its current value is the first one read.
        return new RuntimeState(SnapshotStateKt.collectAsState((StateFlow<Object>) flow, EmptyCoroutineContext.INSTANCE, Nf.real(composer), 0, 0));
    }
}
