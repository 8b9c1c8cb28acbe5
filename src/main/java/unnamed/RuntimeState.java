/*
 * Adapts one real Compose State to the many state interfaces the app's code uses, so a single
 * object can be read, written and destructured under any of them. Reads go straight to
 * real.getValue(), so they are seen as snapshot reads, and writes need real to be a MutableState.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A real Compose State / MutableState under every name the app's code gives it. */
public final class RuntimeState implements UH, Filter<Object>, MutableState, MutableStateHolder, State, ReadableState, s20,
        StateFlowRef, androidx.compose.runtime.MutableState<Object> {
    public final androidx.compose.runtime.State<Object> real;

    @SuppressWarnings("unchecked")
    public RuntimeState(androidx.compose.runtime.State<?> real) {
        this.real = (androidx.compose.runtime.State<Object>) real;
    }

    @Override
    public Object getValue() {
        return real.getValue();
    }

    /**
     * Throws ClassCastException when real is a read-only State.
     */
    @Override
    public void setValue(Object value) {
        ((androidx.compose.runtime.MutableState<Object>) real).setValue(value);
    }

    @Override
    public Object component1() {
        return getValue();
    }

    /**
     * Lets Kotlin destructure the object as (value, set). Each call returns a new setter that
     * writes through setValue.
     */
    @Override
    public Function1<Object, Unit> component2() {
        return v -> {
            setValue(v);
            return Unit.INSTANCE;
        };
    }

    @Override
    public String toString() {
        return real.toString();
    }
}
