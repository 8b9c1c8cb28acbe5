/*
 * A value object that pairs an alignment, a size function and an animation spec. Clipping is not
 * stored but fixed at true: hashCode folds it in as Boolean.hashCode(true), and toString prints
 * clip=true.
 */
package unnamed;

public final class ChangeSize {
    public final AlignmentSpec alignment;
    public final Function1 size;
    public final AnimationSpecValue animationSpec;

    public ChangeSize(AlignmentSpec alignment, Function1 size, AnimationSpecValue animationSpec) {
        this.alignment = alignment;
        this.size = size;
        this.animationSpec = animationSpec;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChangeSize)) {
            return false;
        }
        ChangeSize changeSize = (ChangeSize) obj;
        AlignmentSpec otherAlignment = changeSize.alignment;
        AlignmentSpec thisAlignment = this.alignment;
        // alignment and size go through Preconditions.areEqual, while animationSpec.equals is
        // called directly on this instance's spec, so that spec must be non-null.
        return Preconditions.areEqual(thisAlignment, otherAlignment) && Preconditions.areEqual(this.size, changeSize.size) && this.animationSpec.equals(changeSize.animationSpec);
    }

    public final int hashCode() {
        return Boolean.hashCode(true) + ((this.animationSpec.hashCode() + ((this.size.hashCode() + (this.alignment.hashCode() * 31)) * 31)) * 31);
    }

    public final String toString() {
        return "ChangeSize(alignment=" + this.alignment + ", size=" + this.size + ", animationSpec=" + this.animationSpec + ", clip=true)";
    }
}
