package unnamed;

/** R8 outline bag under readable names: the SetCompositeKeyHash write and a path start. */
public final class ComposeHelpers {
    public static void applyCompositeKeyHash(int hash, Nf composer, int value, Object setter) { RuntimeOutlines.setKeyHash(hash, composer, value, setter); }
    public static void updateCompositeKeyHash(int hash, Nf composer, int value, Object setter) { RuntimeOutlines.setKeyHash(hash, composer, value, setter); }

    /** new PathBuilder().moveTo(x, y) */
    public static PathBuilder startPath(float x, float y) {
        PathBuilder path = new PathBuilder(1);
        path.l(x, y);
        return path;
    }
}
