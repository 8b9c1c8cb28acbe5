/*
 * Pushes a new registry, key, saver, value and inputs into a saved-value holder. It re-registers
 * the holder only when it already has an entry and the registry or the key changed.
 */
package unnamed;

public final class UpdateNodeAction extends LambdaBase implements ClickAction {
    public final SavedValueHolder node;
    public final ValueSaver nodeKey;
    public final StateRegistry target;
    public final String tag;
    public final Object $ref$props;
    public final Object[] $args;

    public UpdateNodeAction(SavedValueHolder holder, ValueSaver valueSaver, StateRegistry stateRegistry, String str, Object obj, Object[] objArr) {
        super(0);
        this.node = holder;
        this.nodeKey = valueSaver;
        this.target = stateRegistry;
        this.tag = str;
        this.$ref$props = obj;
        this.$args = objArr;
    }

    @Override
    public final Object invoke() {
        SavedValueHolder holder = this.node;
        boolean z = false;
        // The registry is compared by identity, and the key by value through Checks.areEqual.
        if (holder.registry != this.target) {
            holder.registry = this.target;
            z = true;
        }
        String str = holder.key;
        String str2 = this.tag;
        if (!Checks.areEqual(str, str2)) {
            holder.key = str2;
            z = true;
        }
        // Saver, value and inputs are overwritten on every call and play no part in deciding
        // whether to re-register.
        holder.saver = this.nodeKey;
        holder.value = this.$ref$props;
        holder.inputs = this.$args;
        RegistryEntry entry = holder.entry;
        // Re-register when the registry or the key changed.
        if (entry != null && z) {
            ((DefaultRegistryEntry) entry).unregister();
            // The entry is cleared before register, so register starts from a holder with no
            // entry; a holder that was never registered just takes the new values.
            holder.entry = null;
            holder.register();
        }
        return UnitValue.INSTANCE;
    }
}
