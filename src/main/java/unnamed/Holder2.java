/*
 * Holds one OwnerNode reference, set once at construction.
 */
package unnamed;

public final class Holder2 {
    public final OwnerNode owner;

    public Holder2(OwnerNode owner) {
        this.owner = owner;
    }
}
