package unnamed;

/** runtime-saveable SaveableHolder (internal there): the fields its update lambda sets; register = register the value provider. */
public abstract class SavedValueHolder {
    public ValueSaver saver;
    public StateRegistry registry;
    public String key;
    public Object value;
    public Object[] inputs;
    public RegistryEntry entry;

    public abstract void register();
}
