/*
 * Wraps a NavHostController and forwards route navigation, navigation with options, and back-stack
 * popping to it.
 */
package unnamed;

import androidx.navigation.NavHostController;
import androidx.navigation.NavOptions;
import androidx.navigation.NavOptionsBuilder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The app's navigation, handing on to the NavHost's controller. */
public final class ScreenNavigator {
    public final NavHostController controller;

    public ScreenNavigator(NavHostController controller) {
        this.controller = controller;
    }

    public void navigate(String route, Function1<NavOptionsBuilder, Unit> builder) {
        controller.navigate(route, builder);
    }

    public void openRoute(String route, NavOptions options) {
        controller.navigate(route, options);
    }

    /**
     * Bit 2 of mask means options was left out, so null is passed. For example, mask 2 drops the
     * given options, and mask 0 keeps them.
     */
    public static void openRoute$default(ScreenNavigator navigator, String route, NavOptions options, int mask) {
        navigator.openRoute(route, (mask & 2) != 0 ? null : options);
    }

    public void dismiss() {
        // The Boolean that popBackStack returns is ignored, so a pop on an empty back stack does
        // nothing visible here.
        controller.popBackStack();
    }
}
