// Layout measure-policy factories of the compiled screens (the names are swapped between files: each is named by what
// it returns). Box = BoxKt.maybeCachedBoxMeasurePolicy, Column = ColumnKt.columnMeasurePolicy, Row = RowKt.rowMeasurePolicy.
package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.Modifier;

/**
 * Each factory unwraps its alignment and arrangement arguments, calls the foundation layout
 * function and wraps the result with FF.of; every alias class below only forwards here.
 */
final class Ui2Policies {
    private Ui2Policies() {}

    /**
     * The alignment may be an L9 or a real Alignment, but it must be two-dimensional, such as
     * Alignment.Center, or L9.box throws ClassCastException.
     */
    static FF box(Object alignment, boolean propagateMinConstraints) {
        return FF.of(BoxKt.maybeCachedBoxMeasurePolicy(L9.box(alignment), propagateMinConstraints));
    }

    /**
     * A column needs a vertical arrangement and a horizontal alignment, e.g. AlignmentCenter.top
     * with Alignments.start; passing Arrangement.Start here fails the cast in n7.v. The changed
     * mask goes through unchanged.
     */
    static FF column(Object arrangement, Object alignment, Nf composer, int changed) {
        return FF.of(ColumnKt.columnMeasurePolicy(n7.v(arrangement), L9.h(alignment), composer.composer, changed));
    }

    /**
     * Row takes the opposite pairing: a horizontal arrangement such as AlignmentCenter.start and a
     * vertical alignment such as Alignments.centerVertically.
     */
    static FF row(Object arrangement, Object alignment, Nf composer, int changed) {
        return FF.of(RowKt.rowMeasurePolicy(n7.h(arrangement), L9.v(alignment), composer.composer, changed));
    }

    /** Box(modifier) with no content. */
    static void emptyBox(Modifier modifier, Nf composer, int changed) {
        // The modifier is passed without unwrapping; a DG is accepted because it implements
        // Modifier and delegates folding to the chain it holds.
        BoxKt.Box(modifier, composer.composer, changed);
    }
}

/**
 * e gives a box policy and a draws an empty Box.
 */
final class ma {
    public static FF e(Object alignment, boolean propagate) { return Ui2Policies.box(alignment, propagate); }
    public static void a(Modifier modifier, Nf composer, int changed) { Ui2Policies.emptyBox(modifier, composer, changed); }
}

final class Rd {
    public static FF a(Object arrangement, Object alignment, Nf composer, int changed) { return Ui2Policies.column(arrangement, alignment, composer, changed); }
}

final class aV {
    public static FF b(Object arrangement, Object alignment, Nf composer, int changed) { return Ui2Policies.row(arrangement, alignment, composer, changed); }
}

/**
 * Despite the class name, e and both two-argument forms give box policies; only the four-argument
 * measurePolicy overload, chosen by argument count, gives a column policy.
 */
final class ColumnLayout {
    public static FF e(Object alignment, boolean propagate) { return Ui2Policies.box(alignment, propagate); }
    public static FF boxMeasurePolicy(Object alignment, boolean propagate) { return Ui2Policies.box(alignment, propagate); }
    public static FF measurePolicy(Object alignment, boolean propagate) { return Ui2Policies.box(alignment, propagate); }
    public static FF measurePolicy(Object arrangement, Object alignment, Nf composer, int changed) { return Ui2Policies.column(arrangement, alignment, composer, changed); }
    public static void emptyBox(Modifier modifier, Nf composer, int changed) { Ui2Policies.emptyBox(modifier, composer, changed); }
}

/**
 * Here a, policy and columnMeasurePolicy give column policies, while the two-argument
 * measurePolicy gives a box policy.
 */
final class BoxLayout {
    public static FF a(Object arrangement, Object alignment, Nf composer, int changed) { return Ui2Policies.column(arrangement, alignment, composer, changed); }
    public static FF policy(Object arrangement, Object alignment, Nf composer, int changed) { return Ui2Policies.column(arrangement, alignment, composer, changed); }
    public static FF columnMeasurePolicy(Object arrangement, Object alignment, Nf composer, int changed) { return Ui2Policies.column(arrangement, alignment, composer, changed); }
    public static FF measurePolicy(Object alignment, boolean propagate) { return Ui2Policies.box(alignment, propagate); }
}

/**
 * All four methods give the same row policy for the same arguments.
 */
final class ColumnLayoutHelper {
    public static FF b(Object arrangement, Object alignment, Nf composer, int changed) { return Ui2Policies.row(arrangement, alignment, composer, changed); }
    public static FF policy(Object arrangement, Object alignment, Nf composer, int changed) { return Ui2Policies.row(arrangement, alignment, composer, changed); }
    public static FF rowMeasurePolicy(Object arrangement, Object alignment, Nf composer, int changed) { return Ui2Policies.row(arrangement, alignment, composer, changed); }
    public static FF measurePolicy(Object arrangement, Object alignment, Nf composer, int changed) { return Ui2Policies.row(arrangement, alignment, composer, changed); }
}

final class Boxes {
    public static FF measurePolicy(Object alignment, boolean propagate) { return Ui2Policies.box(alignment, propagate); }
}

final class Columns {
    public static FF measurePolicy(Object arrangement, Object alignment, Nf composer, int changed) { return Ui2Policies.column(arrangement, alignment, composer, changed); }
}

final class Rows {
    public static FF measurePolicy(Object arrangement, Object alignment, Nf composer, int changed) { return Ui2Policies.row(arrangement, alignment, composer, changed); }
}
