package unnamed;

/** Bodies of R8-outlined composer sequences that several names stand for. */
final class RuntimeOutlines {
    private RuntimeOutlines() {
    }

    /** end(isNode); startReplaceGroup(key); rememberedValue(). */
    static Object nextRemembered(Nf composer, boolean isNode, int key) {
        composer.end(isNode);
        composer.startReplaceGroup(key);
        return composer.rememberedValue();
    }

    /** updateRememberedValue(hash); apply(hash, SetCompositeKeyHash). */
    static void setKeyHash(int hash, Nf composer, int value, Object setter) {
        composer.updateRememberedValue(hash);
        composer.apply(value, setter);
    }
}
