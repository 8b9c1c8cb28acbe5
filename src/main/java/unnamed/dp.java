package unnamed;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.Set;

/** R8 name of kotlin.collections.EmptyMap: d is the one empty map. */
public final class dp extends AbstractMap<Object, Object> implements java.io.Serializable {
    public static final dp d = new dp();

    private dp() {
    }

    @Override
    public Set<Entry<Object, Object>> entrySet() { return Collections.emptySet(); }

    @Override
    public String toString() { return "{}"; }
}
