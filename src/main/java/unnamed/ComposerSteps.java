package unnamed;

/** R8 outline (CB.h): end(isNode), startReplaceGroup(key), rememberedValue(). */
public final class ComposerSteps {
    public static Object nextRemembered(Nf composer, boolean isNode, int key) {
        return RuntimeOutlines.nextRemembered(composer, isNode, key);
    }
}
