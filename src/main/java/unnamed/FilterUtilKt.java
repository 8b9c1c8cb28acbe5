package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public abstract class FilterUtilKt {
    /**
     * An empty map returns an empty list without calling function1. For a non-empty map, the first
     * entry decides which exception is thrown.
     */
    public static final ArrayList filterKeys(LinkedHashMap linkedHashMap, Function1 function1) {
        Intrinsics.checkNotNullParameter("<this>", linkedHashMap);
        LinkedHashMap linkedHashMap2 = new LinkedHashMap();
        Iterator it = linkedHashMap.entrySet().iterator();
        if (!it.hasNext()) {
            Iterable keySet = linkedHashMap2.keySet();
            ArrayList arrayList = new ArrayList();
            for (Object k : keySet) {
                if (((Boolean) function1.invoke((String) k)).booleanValue()) {
                    arrayList.add(k);
                }
            }
            return arrayList;
        }
        if (((Map.Entry) it.next()).getValue() == null) {
            Intrinsics.checkNotNull(null);
            throw null;
        }
        throw new ClassCastException();
    }
}
