/*
 * Forwards a key-hash update, with its arguments unchanged, to RuntimeOutlines.setKeyHash.
 */
package unnamed;

/** R8 outline: updateRememberedValue(hash); apply(hash, SetCompositeKeyHash). */
public final class NodeHelpers {
    public static void updateKeyHash(int hash, Nf composer, int value, Object setter) { RuntimeOutlines.setKeyHash(hash, composer, value, setter); }
}
