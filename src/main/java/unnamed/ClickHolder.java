package unnamed;

/** CompositionScopedCoroutineScopeCanceller as PhoneNumberScreens names it; callback = its scope. */
public final class ClickHolder extends ScopeHolder {
    public final ClickCallback callback;

    public ClickHolder(Object scope) {
        super(scope);
        this.callback = this.scope;
    }
}
