package unnamed;

/** Type of the empty-slot marker If.a, which the composer adapter returns in place of Composer.Empty. */
public final class gv implements EmptyMarker, ComposerSentinel {
    gv() {
    }

    @Override
    public String toString() {
        return "Empty";
    }
}
