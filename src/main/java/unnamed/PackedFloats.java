/*
 * Helpers for two floats packed as raw bits into one long, the first float high and the second
 * low, plus a lookup into a shared cache built lazily.
 */
package unnamed;

public abstract class PackedFloats {
    public static Factory cache;

    public static final long pack(float f, float f1) {
        // Masking the low half to 32 bits stops sign extension from overwriting the high float.
        return (long) Float.floatToRawIntBits(f) << 32 | ((long) Float.floatToRawIntBits(f1) & 0xFFFFFFFFL);
    }

    public static final boolean isFinite(long j) {
        // Each half becomes zero when its exponent bits are all set; the rest detects a zero half
        long j2 = j & 0x7f8000007f800000L ^ 0x7f8000007f800000L;
        // Subtracting one per lane sets bit 31 only in a zero lane, so the result is true only
        // when both floats are finite.
        return ((j2 - 0x100000001L) & (j2 ^ 0xFFFFFFFFFFFFFFFFL) & 0x8000000080000000L) == 0;
    }

    public static final boolean isNotInfinite(long j) {
        // True unless both halves, signs ignored, equal the raw bits of Float.NaN; isInfinite
        // below is its exact negation.
        return (j & 0x7fffffff7fffffffL) != 0x7fc000007fc00000L;
    }

    public static final boolean isInfinite(long j) {
        return (j & 0x7fffffff7fffffffL) == 0x7fc000007fc00000L;
    }

    public static final long lerp(long j, long j2, float f) {
        float x = Interpolation.lerp(Float.intBitsToFloat((int) (j >> 32)), Float.intBitsToFloat((int) (j2 >> 32)), f);
        float y = Interpolation.lerp(Float.intBitsToFloat((int) (j & 0xFFFFFFFFL)), Float.intBitsToFloat((int) (j2 & 0xFFFFFFFFL)), f);
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xFFFFFFFFL;
    }

    public static synchronized LookupResult lookup(String conversionName) {
        byte b = (byte) (1 | 2);
        if (b == 3) {
            LookupKey key = new LookupKey(conversionName);
            LookupResult result;
            synchronized (PackedFloats.class) {
                // The cache is built on the first lookup and shared afterward; the method already
                // holds the class monitor, so this block re-enters it.
                if (cache == null) {
                    cache = new Factory(2);
                }
                result = (LookupResult) cache.get(key);
            }
            return result;
        }
        StringBuilder sb = new StringBuilder();
        if ((b & 1) == 0) {
            sb.append(" enableFirelog");
        }
        if ((b & 2) == 0) {
            sb.append(" firelogEventType");
        }
        throw new IllegalStateException("Missing required properties:".concat(sb.toString()));
    }
}
