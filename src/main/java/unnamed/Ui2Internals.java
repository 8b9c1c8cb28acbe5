// Kotlin-internal (public in bytecode) library members the ui2 handoffs need.
package unnamed;

final class Ui2Internals {
    /**
     * The private constructor keeps this holder of static helpers from being instantiated.
     */
    private Ui2Internals() {}
    /** CheckboxDefaults.defaultCheckboxColors(colorScheme). */
    static androidx.compose.material3.CheckboxColors checkboxColors(androidx.compose.material3.ColorScheme scheme) {
        // Java reaches this material3-internal member through its suffixed JVM name on the
        // CheckboxDefaults singleton. Bu0.b wraps the result in a Bc.
        return androidx.compose.material3.CheckboxDefaults.INSTANCE.getDefaultCheckboxColors$material3(scheme);
    }
    /** ComposedModifierKt.materializeModifier(composer, modifier). */
    static androidx.compose.ui.Modifier materialize(androidx.compose.runtime.Composer c, androidx.compose.ui.Modifier m) {
        return androidx.compose.ui.ComposedModifierKt.materializeModifier(c, m);
    }
}
