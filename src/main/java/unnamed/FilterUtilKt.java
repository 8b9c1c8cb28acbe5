/*
 * Returns, in insertion order, the keys of a map whose entries satisfy a predicate on the key. The
 * map is first copied into a new LinkedHashMap, checking each value for null, and the predicate
 * then runs once per key over that copy.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public abstract class FilterUtilKt {
    /**
     * An empty map returns an empty list without calling function1. A null value throws
     * NullPointerException.
     */
    public static final ArrayList filterKeys(LinkedHashMap linkedHashMap, Function1 function1) {
        Intrinsics.checkNotNullParameter("<this>", linkedHashMap);
        LinkedHashMap linkedHashMap2 = new LinkedHashMap();
        Iterator it = linkedHashMap.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            // The null check runs while copying, so a null value fails before function1 is called
            // for any key.
            Intrinsics.checkNotNull(entry.getValue());
            linkedHashMap2.put(entry.getKey(), entry.getValue());
        }
        Iterable keySet = linkedHashMap2.keySet();
        ArrayList arrayList = new ArrayList();
        for (Object k : keySet) {
            // Every key is cast to String, so a map with any other key type throws
            // ClassCastException here.
            if (((Boolean) function1.invoke((String) k)).booleanValue()) {
                arrayList.add(k);
            }
        }
        return arrayList;
    }
}
