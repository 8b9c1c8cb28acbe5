/*
 * Gives Kotlin code access to Compose library members that are internal in Kotlin but public in
 * bytecode. Java does not apply Kotlin's internal check, so each static method calls the member
 * directly, including those whose bytecode names end in a module suffix such as $ui_graphics.
 * These members cover material3 typography tokens, modifier materialisation, colour-space lookup
 * and default outlined button colours. invoke runs a composable lambda with a real Composer, and
 * the scope and composition-local getters return the library's own singletons.
 */
package unnamed;

// Library objects that are Kotlin-internal (public in bytecode), for ui1's Kotlin handoffs.
public final class UiInternals {
    /**
     * Only static methods are used, so the class is never instantiated.
     */
    private UiInternals() {}
    /** material3 Typography.fromToken and the navigation label tokens (Kotlin-internal). */
    public static androidx.compose.ui.text.TextStyle fromToken(androidx.compose.material3.Typography t, Object token) { return androidx.compose.material3.TypographyKt.fromToken(t, (androidx.compose.material3.tokens.TypographyKeyTokens) token); }
    public static Object navigationBarLabelFont() { return androidx.compose.material3.tokens.NavigationBarTokens.INSTANCE.getLabelTextFont(); }
    public static Object navigationRailLabelFont() { return androidx.compose.material3.tokens.NavigationRailVerticalItemTokens.INSTANCE.getLabelTextFont(); }
    /** materializeModifier (Kotlin @PublishedApi internal). */
    public static androidx.compose.ui.Modifier materialize(androidx.compose.runtime.Composer c, androidx.compose.ui.Modifier m) { return androidx.compose.ui.ComposedModifierKt.materializeModifier(c, m); }
    public static int compoundKeyHash(androidx.compose.runtime.Composer c) { return c.getCompoundKeyHash(); }
    /**
     * The $ui_graphics suffix is how Kotlin names an internal member of that module in bytecode.
     */
    public static float[] d50Xyz() { return androidx.compose.ui.graphics.colorspace.Illuminant.INSTANCE.getD50Xyz$ui_graphics(); }
    public static androidx.compose.ui.graphics.colorspace.ColorSpace colorSpace(int id) {
        // Searches the library's colour-space array by id. An id with no match, such as -1,
        // returns sRGB instead of failing.
        for (androidx.compose.ui.graphics.colorspace.ColorSpace cs : androidx.compose.ui.graphics.colorspace.ColorSpaces.INSTANCE.getColorSpacesArray$ui_graphics()) if (cs.getId$ui_graphics() == id) return cs;
        return androidx.compose.ui.graphics.colorspace.ColorSpaces.INSTANCE.getSrgb();
    }
    /** Runs a real composable lambda (Function2<Composer, Int, Unit> once compiled) with the real composer. */
    @SuppressWarnings("unchecked")
    public static void invoke(Object content, androidx.compose.runtime.Composer c) {
        ((kotlin.jvm.functions.Function2<androidx.compose.runtime.Composer, Integer, Object>) content).invoke(c, 0);
    }
    /**
     * Returns the object Row itself passes to its content, so code outside a Row can still supply
     * a RowScope receiver.
     */
    public static androidx.compose.foundation.layout.RowScope rowScope() { return androidx.compose.foundation.layout.RowScopeInstance.INSTANCE; }
    public static androidx.compose.foundation.layout.ColumnScope columnScope() { return androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE; }
    public static androidx.compose.foundation.layout.BoxScope boxScope() { return androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE; }
    public static androidx.compose.runtime.ProvidableCompositionLocal<androidx.compose.material3.ColorScheme> localColorScheme() { return androidx.compose.material3.ColorSchemeKt.getLocalColorScheme(); }
    public static androidx.compose.runtime.ProvidableCompositionLocal<androidx.compose.material3.Shapes> localShapes() { return androidx.compose.material3.ShapesKt.getLocalShapes(); }
    public static androidx.compose.runtime.ProvidableCompositionLocal<androidx.compose.material3.Typography> localTypography() { return androidx.compose.material3.TypographyKt.getLocalTypography(); }
    /**
     * Builds the outlined button colours from the given scheme instead of the current theme.
     */
    public static androidx.compose.material3.ButtonColors outlinedButtonColors(androidx.compose.material3.ColorScheme scheme) { return androidx.compose.material3.ButtonDefaults.INSTANCE.getDefaultOutlinedButtonColors$material3(scheme); }
}
