/*
 * Provides character lookup tables and a routine that groups near-duplicate strings. The two
 * script maps are built by pairing two twelve-character strings position by position, and each is
 * the reverse of the other. The digit and letter maps pair letters with the digits they resemble,
 * and back. mergeLookalikeHits does not use these maps. It counts each hit, folds a string that
 * differs in exactly one position into a key kept earlier, and then filters the totals by a
 * minimum count.
 */
package unnamed

object LookalikeNormalizer {
    @JvmField
    val cyrillicToLatin: Map<Char, Char> =
        MapUtils.toMap(
            Strings.zip(
                "\u0410\u0412\u0415\u041a\u041c\u041d\u041e\u0420\u0421\u0422\u0423\u0425",
                "ABEKMHOPCTYX"
            )
        );

    @JvmField
    val latinToCyrillic: Map<Char, Char> =
        MapUtils.toMap(
            Strings.zip(
                "ABEKMHOPCTYX",
                "\u0410\u0412\u0415\u041a\u041c\u041d\u041e\u0420\u0421\u0422\u0423\u0425"
            )
        );

    /**
     * Several letters share one digit (O, Q, D and U all map to '0'), so this map cannot be
     * inverted; letterLookalikes holds only the '0' and '8' directions.
     */
    @JvmField
    val digitLookalikes: Map<Char, Char> = MapUtils.toMapOfPairs(
        arrayOf(
            ValuePair('O', '0'), ValuePair('Q', '0'), ValuePair('D', '0'), ValuePair('U', '0'),
            ValuePair('I', '1'), ValuePair('L', '1'), ValuePair('J', '1'),
            ValuePair('Z', '2'), ValuePair('S', '5'), ValuePair('G', '6'), ValuePair('B', '8')
        )
    );

    @JvmField
    val letterLookalikes: Map<Char, Char> = MapUtils.toMapOfPairs(
        arrayOf(
            ValuePair('0', 'O'), ValuePair('8', 'B')
        )
    );

    // Считает повторы каждой строки, сливает в порядке сортировки варианты,
    // отличающиеся ровно одним символом, и оставляет те, чья суммарная частота >= порога.
    @JvmStatic
    fun mergeLookalikeHits(minCount: Int, hits: ArrayList<String>): LinkedHashMap<String, Int> {
        // Counting keeps first-seen order; for hits [AB1, AB1, A81] the counts become AB1=2,
        // A81=1.
        var counts: LinkedHashMap<String, Int> = LinkedHashMap<String, Int>();
        for (s: String in hits) {
            val count = counts[s];
            counts[s] = (count ?: 0) + 1;
        }
        val counts2: Map<String, Int> = counts;
        // Copies the entries into a list of pairs: an empty input leaves EmptyLists.empty, one
        // entry gives a single-element list, and more entries give an ArrayList sized to the map.
        var d: List<ValuePair<String, Int>> = EmptyLists.empty;
        val iterator: Iterator<Map.Entry<String, Int>> = counts2.entries.iterator();
        if (iterator.hasNext()) {
            val single: Map.Entry<String, Int> = iterator.next();
            if (!iterator.hasNext()) {
                d = ListFactory.of(ValuePair(single.key, single.value));
            } else {
                val arrayList: ArrayList<ValuePair<String, Int>> =
                    ArrayList<ValuePair<String, Int>>(counts2.size);
                arrayList.add(ValuePair(single.key, single.value));
                while (true) {
                    val tm: Map.Entry<String, Int> = iterator.next();
                    arrayList.add(ValuePair(tm.key, tm.value));
                    if (!iterator.hasNext()) {
                        d = arrayList;
                        break;
                    }
                }
            }
        }
        // The order set by SortComparator(11) decides which variant becomes the kept key, because
        // later entries fold into keys already in result.
        val sorted: List<ValuePair<String, Int>> =
            CollectionUtils.sortedWith(d, SortComparator(11));
        val result = LinkedHashMap<String, Int>();
        for (tm: ValuePair<String, Int> in sorted) {
            val d1: String = tm.first;
            val intValue: Int = tm.second;
            val keys: Set<String> = result.keys;
            var o: String? = null;
            // Only keys of the same length are compared, and the first key in insertion order that
            // differs in exactly one position wins; zero differences, or two or more, leave the
            // string as a new key.
            for (candidate: String in keys) {
                if (candidate.length == d1.length) {
                    val list: List<ValuePair<Char, Char>> = Strings.zip(candidate, d1);
                    var i3: Int = 0;
                    for (tm1: ValuePair<Char, Char> in list) {
                        if (tm1.first != tm1.second) {
                            i3 = i3 + 1;
                            if (i3 < 0) {
                                throw ArithmeticException("Count overflow has happened.");
                            }
                        }
                    }
                    if (i3 == 1) {
                        o = candidate;
                        break;
                    }
                }
            }
            val s: String? = o;
            if (s != null) {
                // Example: with AB1=2 already a key, A81=1 differs only at index 1, so AB1 becomes
                // 3 and A81 is not added.
                result[s] = MapUtils.getValue(result, s) + intValue;
            } else {
                result[d1] = intValue;
            }
        }
        // Filtering runs after merging, so a variant below minCount still adds to its key; with
        // minCount 3 the example above keeps AB1=3.
        val result2 = LinkedHashMap<String, Int>();
        for (entry: MutableMap.MutableEntry<String, Int> in result.entries) {
            val value: Int = entry.value;
            if (value >= minCount) {
                val key: String = entry.key;
                result2[key] = value;
            }
        }
        return result2;
    }
}
