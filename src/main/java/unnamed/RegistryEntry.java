package unnamed;

/** SaveableStateRegistry.Entry. */
public interface RegistryEntry extends androidx.compose.runtime.saveable.SaveableStateRegistry.Entry {
}
