/*
 * Paired names forward to the same RuntimeEffects call: createScope and rememberScope both call
 * scope, and launchedEffect and launchEffect both call launched.
 */
package unnamed;

/** Effects as RtspScreens, DashcamScreens2 and PhoneNumberScreens name them. */
public final class RememberUtils {
    public static ClickCallback createScope(Nf composer) { return RuntimeEffects.scope(composer); }
    public static ClickCallback rememberScope(Nf composer) { return RuntimeEffects.scope(composer); }
    public static void launchedEffect(Nf composer, Object block, Object key) { RuntimeEffects.launched(composer, block, key); }
    public static void launchEffect(Nf composer, Object block, Object key) { RuntimeEffects.launched(composer, block, key); }
    /**
     * Reorders the arguments: the keys come first here, but launched takes the composer and block
     * first, then both keys.
     */
    public static void launchedEffectTwoKeys(Object key1, Object key2, Object block, Nf composer) { RuntimeEffects.launched(composer, block, key1, key2); }
    /**
     * Keeps the argument order for disposable, with the key first and the composer last.
     */
    public static void disposableEffect(Object key, Object effect, Nf composer) { RuntimeEffects.disposable(key, effect, composer); }
}
