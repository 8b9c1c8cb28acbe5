/*
 * A set view of map entries. Iteration and array copying go through one In0 list view, which is
 * built on first use and kept in the inherited field h. Membership is checked against the Qn0 map,
 * not the stored array. size() reports 1, the value fixed in the constructor.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class MapEntrySet extends in0 {
   public final transient Qn0 map;
   public final transient Object[] entries;
   public final transient int size;

   public MapEntrySet(final Qn0 map, final Object[] entries) {
      super(2);
      this.map = map;
      this.entries = entries;
      this.size = 1;
   }

   // Copies the entries through the lazily created entry list view.
   @Override
   public final int l(Object[] array) {
      en0 list = this.h;
      if (list == null) {
         list = new In0(this);
         this.h = list;
      }

      return list.l(array);
   }

   @Override
   public final Iterator iterator() {
      // This is the same lazy creation as in l, so whichever method runs first builds the cached
      // view and both then share it.
      en0 list = this.h;
      if (list == null) {
         list = new In0(this);
         this.h = list;
      }

      return list.listIterator(0);
   }

   @Override
   public final int size() {
      return this.size;
   }

   @Override
   public final boolean contains(Object candidate) {
      if (candidate instanceof Map.Entry) {
         Map.Entry entry = (Map.Entry) candidate;
         Object key = entry.getKey();
         Object value = entry.getValue();
         // An entry counts only if its value is non-null and equals the map's value for its key.
         // With k mapped to 3, the entry (k, 3) matches, while (k, null) never does.
         if (value != null && value.equals(this.map.get(key))) {
            return true;
         }
      }

      return false;
   }
}
