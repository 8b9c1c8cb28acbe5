/*
 * Static text helpers that forward to Kotlin's StringsKt. zip also turns each kotlin Pair into the
 * app's ValuePair. The class extends Intrinsics, so whatever that class declares can also be
 * reached under this name.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.Pair;

/** StringsKt helpers (isBlank, zip, reversed, takeLast) merged with Intrinsics.areEqual. */
public class Strings extends Intrinsics {
    public static boolean isBlank(CharSequence text) { return kotlin.text.StringsKt.isBlank(text); }

    /**
     * Characters are paired by index up to the shorter text: "abc" and "xy" give ('a','x') and
     * ('b','y'); the output list is presized to that pair count.
     */
    public static List<ValuePair<Character, Character>> zip(CharSequence a, CharSequence b) {
        List<Pair<Character, Character>> pairs = kotlin.text.StringsKt.zip(a, b);
        List<ValuePair<Character, Character>> out = new ArrayList<>(pairs.size());
        for (Pair<Character, Character> p : pairs) out.add(new ValuePair<>(p.getFirst(), p.getSecond()));
        return out;
    }

    public static String reverse(CharSequence text) { return kotlin.text.StringsKt.reversed(text).toString(); }

    /** The last n characters of the value's text. */
    public static String toDigits(int n, Object value) { return kotlin.text.StringsKt.takeLast(String.valueOf(value), n); }
}
