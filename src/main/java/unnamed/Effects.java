/*
 * Forwards a composer, and for launchedEffect also a block and key, unchanged to RuntimeEffects.
 */
package unnamed;

/** Effects as AboutScreen names them. */
public final class Effects {
    public static ClickCallback createCompositionScope(Nf composer) { return RuntimeEffects.scope(composer); }
    public static void launchedEffect(Nf composer, Object block, Object key) { RuntimeEffects.launched(composer, block, key); }
}
