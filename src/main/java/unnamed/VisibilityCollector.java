/*
 * A callback that takes an int. When enabled is false it calls fallback. Otherwise it launches a
 * RenameItemCoroutine in scope with source, key, the received int, state and target. It returns
 * Unit at once without waiting for the coroutine.
 */
package unnamed;

public final class VisibilityCollector implements Function1 {
    public final boolean enabled;
    public final ClickAction fallback;
    public final ClickCallback scope;
    public final SettingDef source;
    public final CameraDownloader key;
    public final Filter state;
    public final Filter target;

    public VisibilityCollector(boolean enabled, ClickAction fallback, ClickCallback scope, SettingDef source, CameraDownloader key, Filter state, Filter target) {
        this.enabled = enabled;
        this.fallback = fallback;
        this.scope = scope;
        this.source = source;
        this.key = key;
        this.state = state;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        int intValue = ((Number) obj).intValue();
        if (!this.enabled) {
            this.fallback.invoke();
        } else {
            // Each call captures its own int, so repeated calls launch separate coroutines.
            CoroutineLauncher.launch(this.scope, null, null, new RenameItemCoroutine(this.source, this.key, intValue, this.state, this.target, null), 3);
        }
        return Unit.INSTANCE;
    }
}
