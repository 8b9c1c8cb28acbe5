/*
 * An immutable value that bundles everything a bitmap request carries: the Android context, the
 * bitmap config and color space, size and scale settings, three boolean decode flags, a disk cache
 * key, header, tag and parameter collections, and three CachePolicy values. The constructor stores
 * each argument as given. equals and hashCode together let two instances built from equal
 * arguments behave as the same key. equals compares config, precision and the three CachePolicy
 * fields with ==, and the rest through Preconditions.areEqual. hashCode folds the fields in
 * declaration order into a running sum with multiplier 31.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.ColorSpace;

import java.util.Arrays;

public final class BitmapRequestOptions {
    public final Context context;
    public final Bitmap.Config config;
    /**
     * This may be null: equals compares it through areEqual, and hashCode counts a null color
     * space as 0.
     */
    public final ColorSpace colorSpace;
    public final SizeSpec transformation;
    public final ScaleMode precision;
    public final boolean premultiplied;
    public final boolean allowHardware;
    public final boolean allowRgb565;
    /**
     * This may be null, handled the same way as colorSpace: a null key adds 0 to the hash.
     */
    public final String diskCacheKey;
    public final HeaderSet parameters;
    public final TagMap networkPolicy;
    public final ParameterMap sizeResolver;
    public final CachePolicy placeholder;
    public final CachePolicy error;
    public final CachePolicy fallback;

    public BitmapRequestOptions(Context context, Bitmap.Config config, ColorSpace colorSpace, SizeSpec transformation, ScaleMode precision, boolean premultiplied, boolean allowHardware, boolean allowRgb565, String diskCacheKey, HeaderSet parameters, TagMap networkPolicy, ParameterMap sizeResolver, CachePolicy placeholder, CachePolicy error, CachePolicy fallback) {
        this.context = context;
        this.config = config;
        this.colorSpace = colorSpace;
        this.transformation = transformation;
        this.precision = precision;
        this.premultiplied = premultiplied;
        this.allowHardware = allowHardware;
        this.allowRgb565 = allowRgb565;
        this.diskCacheKey = diskCacheKey;
        this.parameters = parameters;
        this.networkPolicy = networkPolicy;
        this.sizeResolver = sizeResolver;
        this.placeholder = placeholder;
        this.error = error;
        this.fallback = fallback;
    }

    /**
     * This returns true for the same instance and false for anything that is not a
     * BitmapRequestOptions, including null. Otherwise it compares all fifteen fields, and the &&
     * chain stops at the first mismatch.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BitmapRequestOptions)) {
            return false;
        }
        BitmapRequestOptions bitmapRequestOptions = (BitmapRequestOptions) obj;
        Context context = bitmapRequestOptions.context;
        Context context2 = this.context;
        return Preconditions.areEqual(context2, context) && this.config == bitmapRequestOptions.config && Preconditions.areEqual(this.colorSpace, bitmapRequestOptions.colorSpace) && Preconditions.areEqual(this.transformation, bitmapRequestOptions.transformation) && this.precision == bitmapRequestOptions.precision && this.premultiplied == bitmapRequestOptions.premultiplied && this.allowHardware == bitmapRequestOptions.allowHardware && this.allowRgb565 == bitmapRequestOptions.allowRgb565 && Preconditions.areEqual(this.diskCacheKey, bitmapRequestOptions.diskCacheKey) && Preconditions.areEqual(this.parameters, bitmapRequestOptions.parameters) && Preconditions.areEqual(this.networkPolicy, bitmapRequestOptions.networkPolicy) && Preconditions.areEqual(this.sizeResolver, bitmapRequestOptions.sizeResolver) && this.placeholder == bitmapRequestOptions.placeholder && this.error == bitmapRequestOptions.error && this.fallback == bitmapRequestOptions.fallback;
    }

    public final int hashCode() {
        // context and config are dereferenced without a null check, so hashCode needs both to be
        // non-null.
        int hashCode = (this.config.hashCode() + (this.context.hashCode() * 31)) * 31;
        ColorSpace colorSpace = this.colorSpace;
        // Each HashCodes.mix call receives the running hash, 31 and one flag, in the order
        // premultiplied, allowHardware, allowRgb565.
        int d = HashCodes.mix(HashCodes.mix(HashCodes.mix((this.precision.hashCode() + ((this.transformation.hashCode() + ((hashCode + (colorSpace != null ? colorSpace.hashCode() : 0)) * 31)) * 31)) * 31, 31, this.premultiplied), 31, this.allowHardware), 31, this.allowRgb565);
        String str = this.diskCacheKey;
        // The collections contribute through their contents: parameters through Arrays.hashCode of
        // its values array, and networkPolicy and sizeResolver through their map fields.
        return this.fallback.hashCode() + ((this.error.hashCode() + ((this.placeholder.hashCode() + ((this.sizeResolver.map.hashCode() + ((this.networkPolicy.map.hashCode() + ((Arrays.hashCode(this.parameters.values) + ((d + (str != null ? str.hashCode() : 0)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31);
    }
}
