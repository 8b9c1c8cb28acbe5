/*
 * Returns the configuration's layout direction, View.LAYOUT_DIRECTION_LTR or RTL.
 */
package unnamed;

import android.content.res.Configuration;

public abstract class ConfigurationKt {
    public static int getLayoutDirection(Configuration configuration) {
        return configuration.getLayoutDirection();
    }
}
