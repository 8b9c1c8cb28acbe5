/*
 * Builds a ScaleInfo from a context's display density and configured font scale. The converter is
 * the one that FontScaleCache.lookup returns for that scale; when the lookup returns null, a
 * DefaultFontScale wrapping the raw scale is used instead.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;

public abstract class ScaleHelper {
    public static ImageVector sharedInstance;

    public static final ScaleInfo createScaleInfo(Context context) {
        final Resources resources = context.getResources();
        final float fontScale = resources.getConfiguration().fontScale;
        final DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        float density = displayMetrics.density;
        final FontScaleConverter lookup = FontScaleCache.lookup(fontScale);
        ScaleInfo scale = new ScaleInfo(density, fontScale, lookup == null ? new DefaultFontScale(fontScale) : lookup);
        return scale;
    }
}
