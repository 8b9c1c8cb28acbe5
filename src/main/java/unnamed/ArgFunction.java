/*
 * Implements many unrelated one-argument functions in one Function1 class, with `id` choosing
 * which one `invoke` runs. Each case casts `obj` to the type it needs, so passing the wrong type
 * throws ClassCastException. The whole switch is wrapped so that any Throwable, including the
 * checked IOException from the stream cases, leaves invoke unchanged through `rethrow`.
 */
package unnamed;

import java.io.DataOutputStream;
import java.net.URLEncoder;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class ArgFunction implements Function1 {
    /**
     * Fixed at construction. Values 0 through 24 have their own cases, and any other value,
     * including negatives, runs the default case.
     */
    public final int id;

    public ArgFunction(int i) {
        this.id = i;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            switch (this.id) {
                case 0: {
                    // Formats the byte as two uppercase hex digits. Formatter treats a negative
                    // Byte as unsigned, so -1 gives "FF" and 10 gives "0A". Case 4 does the same
                    // with lowercase digits.
                    byte b = ((Byte) obj).byteValue();
                    return String.format("%02X", Arrays.copyOf(new Object[]{Byte.valueOf(b)}, 1));
                }
                case 1:
                    return Unit.INSTANCE;
                case 2:
                    return (ItemKey) obj;
                case 3: {
                    FrameResult frameResult = (FrameResult) obj;
                    Intrinsics.checkNotNullParameter("it", frameResult);
                    // The duration is turned into whole seconds by truncating division, so 2500 ms
                    // becomes 2.
                    return StringDecoder.decode("%1$s — на %2$s с", new Object[]{frameResult.frame.name, Integer.valueOf((int) (frameResult.durationMs / 1000))});
                }
                case 4: {
                    byte b2 = ((Byte) obj).byteValue();
                    return String.format("%02x", Arrays.copyOf(new Object[]{Byte.valueOf(b2)}, 1));
                }
                case 5: {
                    String str = (String) obj;
                    Intrinsics.checkNotNullParameter("seg", str);
                    // URLEncoder first turns a literal plus sign into %2B, so the replace below
                    // affects only the '+' it produced for spaces. For example, "a b+c" becomes
                    // "a%20b%2Bc".
                    String encode = URLEncoder.encode(str, "UTF-8");
                    Intrinsics.checkNotNullExpressionValue("encode(...)", encode);
                    return StringsKt.replace(encode, "+", "%20");
                }
                case 6: {
                    Integer integer = (Integer) obj;
                    int intValue = integer.intValue();
                    // Looks the integer up in the label map. A missing key falls back to
                    // ComposeSkip.toStringOr, and either result is lowercased with Locale.ROOT so
                    // the device locale cannot change it.
                    String str2 = (String) ((Map) DashcamScreens.labelItems).get(integer);
                    if (str2 == null) {
                        str2 = ComposeSkip.toStringOr(intValue, "#");
                    }
                    String lowerCase = str2.toLowerCase(Locale.ROOT);
                    Intrinsics.checkNotNullExpressionValue("toLowerCase(...)", lowerCase);
                    return lowerCase;
                }
                case 7: {
                    LazyGridScope lazyGridScope = (LazyGridScope) obj;
                    Intrinsics.checkNotNullParameter("$this$LazyVerticalGrid", lazyGridScope);
                    // Adds a single grid item whose span is computed by a new instance running
                    // case 8.
                    LazyGridScope.item$default(lazyGridScope, new ArgFunction(8), null, ComposableSingletons$GalleryFilters.itemContent, 14);
                    return Unit.INSTANCE;
                }
                case 8: {
                    Intrinsics.checkNotNullParameter("$this$item", (LazyItemScope) obj);
                    // The item spans the grid's full maximum line span. Case 9 computes the same
                    // value.
                    long a = LazyDefaults.packSpan(((LazyItemScope) obj).getMaxLineSpan());
                    return new ItemSpan(a);
                }
                case 9: {
                    Intrinsics.checkNotNullParameter("$this$item", (LazyItemScope) obj);
                    long a2 = LazyDefaults.packSpan(((LazyItemScope) obj).getMaxLineSpan());
                    return new ItemSpan(a2);
                }
                case 10:
                    ((Integer) obj).intValue();
                    return (Integer) obj;
                case 11:
                    // Returns true only when more than 30000 ms have passed since the timestamp.
                    // Exactly 30000 ms returns false.
                    return Boolean.valueOf(System.currentTimeMillis() - ((Number) ((LocalizedText) obj).timestamp).longValue() > 30000L);
                case 12:
                    ((Boolean) obj).getClass();
                    return Unit.INSTANCE;
                case 13: {
                    SourceFile sourceFile = (SourceFile) obj;
                    Intrinsics.checkNotNullParameter("it", sourceFile);
                    return Strings.reverse(Strings.toDigits(5, sourceFile.count));
                }
                case 14:
                    ((MutableFlags) obj).enabled = true;
                    return Unit.INSTANCE;
                case 15: {
                    DataOutputStream dataOutputStream = (DataOutputStream) obj;
                    Intrinsics.checkNotNullParameter("it", dataOutputStream);
                    // Writes 24 bytes: the four bytes "isom", the int 512 as four big-endian
                    // bytes, and then four four-character brand codes.
                    byte[] bytes = "isom".getBytes(Charsets.UTF_8);
                    Intrinsics.checkNotNullExpressionValue("getBytes(...)", bytes);
                    dataOutputStream.write(bytes);
                    dataOutputStream.writeInt(512);
                    Iterator iterator = ListFactory.asList(new String[]{"isom", "iso2", "avc1", "mp41"}).iterator();
                    while (iterator.hasNext()) {
                        byte[] bytes2 = ((String) iterator.next()).getBytes(Charsets.UTF_8);
                        Intrinsics.checkNotNullExpressionValue("getBytes(...)", bytes2);
                        dataOutputStream.write(bytes2);
                    }
                    return Unit.INSTANCE;
                }
                case 16: {
                    DataOutputStream dataOutputStream2 = (DataOutputStream) obj;
                    Intrinsics.checkNotNullParameter("b", dataOutputStream2);
                    // Writes four big-endian int values of 1, which is 16 bytes.
                    dataOutputStream2.writeInt(1);
                    dataOutputStream2.writeInt(1);
                    dataOutputStream2.writeInt(1);
                    dataOutputStream2.writeInt(1);
                    return Unit.INSTANCE;
                }
                case 17: {
                    Map.Entry entry = (Map.Entry) obj;
                    Intrinsics.checkNotNullParameter("it", entry);
                    // Returns the key alone for a list of one or fewer entries, and otherwise
                    // appends the count. For example, key "a" with 3 entries gives "a×3".
                    if (((List) entry.getValue()).size() > 1) {
                        return entry.getKey() + "×" + ((List) entry.getValue()).size();
                    }
                    return (CharSequence) entry.getKey();
                }
                case 18: {
                    Segment segment = (Segment) obj;
                    Intrinsics.checkNotNullParameter("it", segment);
                    return segment.label;
                }
                case 19:
                    return ((Segment) obj).label;
                case 20: {
                    ((Float) obj).getClass();
                    PlateDetector plateDetector = PlateDetector.INSTANCE;
                    return Unit.INSTANCE;
                }
                case 21: {
                    Segment segment2 = (Segment) obj;
                    Intrinsics.checkNotNullParameter("it", segment2);
                    // Returns the segment's end position, start plus length. For example, start 10
                    // and length 5 gives 15.
                    return Integer.valueOf(segment2.length + segment2.start);
                }
                case 22: {
                    List list = (List) obj;
                    Intrinsics.checkNotNullParameter("it", list);
                    return ((Segment) CollectionUtils.first(list)).id;
                }
                case 23:
                    Intrinsics.checkNotNullParameter("it", obj);
                    RandomHolder.companion.getClass();
                    // nextInt(2147418112) yields 0 to 2147418111. Adding 65536 gives a value from
                    // 65536 up to Integer.MAX_VALUE, so the sum cannot overflow.
                    return Integer.valueOf(RandomHolder.localRandom.get().nextInt(2147418112) + 65536);
                case 24:
                    return Boolean.valueOf(obj == null);
                default: {
                    // Every id without its own case ends here, so any other argument type fails on
                    // this cast.
                    SettingDef settingDef = (SettingDef) obj;
                    Intrinsics.checkNotNullParameter("it", settingDef);
                    return settingDef.value;
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions (from the stream writes) without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
