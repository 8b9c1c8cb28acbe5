package unnamed;

/** R8 name of EffectsKt (with a merged icon cache b): a DisposableEffect, c/e/d LaunchedEffect, f SideEffect, g rememberCoroutineScope's scope. */
public final class Fm0 {
    /** Icons.Filled.PowerSettingsNew, built by its first user. */
    public static yx b;

    public static void a(Object key, Object effect, Nf composer) { RuntimeEffects.disposable(key, effect, composer); }
    public static void c(Nf composer, Object block, Object key) { RuntimeEffects.launched(composer, block, key); }
    public static void e(Object key1, Object key2, Object block, Nf composer) { RuntimeEffects.launched(composer, block, key1, key2); }
    public static void d(Object key1, Object key2, Object key3, Object block, Nf composer) { RuntimeEffects.launched(composer, block, key1, key2, key3); }
    public static void f(Object effect, Nf composer) { RuntimeEffects.side(effect, composer); }
    public static ClickCallback g(Nf composer) { return RuntimeEffects.scope(composer); }
}
