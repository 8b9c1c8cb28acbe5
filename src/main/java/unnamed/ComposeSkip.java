/*
 * Static forwarders: five names for one key-hash write to RuntimeOutlines.setKeyHash, two path
 * starters that call l(x, y) on a new builder, and two int-to-string helpers.
 */
package unnamed;

/** R8 outline bag under readable names: the SetCompositeKeyHash write, path starts, string ends. */
public final class ComposeSkip {
    public static void q(int hash, Nf composer, int value, Object setter) { RuntimeOutlines.setKeyHash(hash, composer, value, setter); }
    public static void applyKeyHash(int hash, Nf composer, int value, Object setter) { RuntimeOutlines.setKeyHash(hash, composer, value, setter); }
    public static void applyCompositeKeyHash(int hash, Nf composer, int value, Object setter) { RuntimeOutlines.setKeyHash(hash, composer, value, setter); }
    public static void setCompositeKeyHash(int hash, Nf composer, int value, Object setter) { RuntimeOutlines.setKeyHash(hash, composer, value, setter); }
    public static void updateCompositeKeyHash(int hash, Nf composer, int value, Object setter) { RuntimeOutlines.setKeyHash(hash, composer, value, setter); }

    /** new PathBuilder().moveTo(x, y) */
    public static Tv startAt(float x, float y) { return new Tv().l(x, y); }

    /**
     * Returns the builder itself and ignores what l returns, so callers keep adding to the same
     * path.
     */
    public static VectorPath pathMovedTo(float x, float y) {
        VectorPath path = new VectorPath();
        path.l(x, y);
        return path;
    }

    /**
     * Returns the text of the whole buffer, including anything sb already held, and sb keeps the
     * additions; for example sb "a", 5, ')' gives "a5)".
     */
    public static String appendEnd(StringBuilder sb, int value, char end) { return sb.append(value).append(end).toString(); }

    /**
     * The prefix comes first although it is the second parameter: 7 with "#" gives "#7".
     */
    public static String toStringOr(int value, String prefix) { return prefix + value; }
}
