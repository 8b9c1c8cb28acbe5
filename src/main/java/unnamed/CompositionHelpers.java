/*
 * One forwarder that passes hash, composer, value and setter unchanged to
 * RuntimeOutlines.setKeyHash.
 */
package unnamed;

/** R8 outline: updateRememberedValue(hash); apply(hash, SetCompositeKeyHash). */
public final class CompositionHelpers {
    public static void applyCompositeKeyHash(int hash, Nf composer, int value, Object setter) { RuntimeOutlines.setKeyHash(hash, composer, value, setter); }
}
