package unnamed;

import java.util.List;

/** kotlin.collections.EmptyList: INSTANCE is the real empty list. */
public final class EmptyList {
    public static final List INSTANCE = kotlin.collections.CollectionsKt.emptyList();

    private EmptyList() {
    }
}
