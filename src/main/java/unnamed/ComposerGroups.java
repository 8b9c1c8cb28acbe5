package unnamed;

/** R8 outline (CB.h): end(isNode), startReplaceGroup(key), rememberedValue(). */
public final class ComposerGroups {
    public static Object restartGroup(Nf composer, boolean isNode, int key) {
        return RuntimeOutlines.nextRemembered(composer, isNode, key);
    }
}
