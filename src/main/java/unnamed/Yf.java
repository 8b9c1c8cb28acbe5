package unnamed;

/** R8 name of CompositionScopedCoroutineScopeCanceller; d = its scope. */
public final class Yf extends ScopeHolder {
    public final ClickCallback d;

    public Yf(Object scope) {
        super(scope);
        this.d = this.scope;
    }
}
