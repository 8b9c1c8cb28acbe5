package unnamed;

/** runtime-saveable SaveableStateRegistry. */
public interface StateRegistry extends androidx.compose.runtime.saveable.SaveableStateRegistry {
}
