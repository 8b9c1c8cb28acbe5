/*
 * Value object holding a set of keys plus optional extra info, with a shared EMPTY instance whose
 * keys come from an empty list and whose extra is null.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Set;

public final class CollectionHolder {
    public static final CollectionHolder EMPTY;
    public final Set keys;
    public final ExtraInfo extra;

    static {
        ArrayList values = new ArrayList();
        // EMPTY is built once when the class loads, so every caller shares that one instance.
        EMPTY = new CollectionHolder(CollectionHelpers.toSet(values), null);
    }

    public CollectionHolder(Set set, ExtraInfo extraInfo) {
        this.keys = set;
        this.extra = extraInfo;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof CollectionHolder) {
            CollectionHolder view = (CollectionHolder) obj;
            if (Checks.areEqual(view.keys, this.keys) && Checks.areEqual(view.extra, this.extra)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int iHashCode = this.keys.hashCode() + 1517;
        ExtraInfo extra = this.extra;
        // A null extra adds 0; e.g. keys hashing to 0 with null extra give (0 + 1517) * 41 =
        // 62197.
        return (iHashCode * 41) + (extra != null ? extra.hashCode() : 0);
    }
}
