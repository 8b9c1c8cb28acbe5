package unnamed;

/** SaveableStateRegistry.Entry as the holder unregisters it. */
public interface DefaultRegistryEntry extends RegistryEntry {
}
