/*
 * Recomposition callback that calls WeightedLayout.compose again with the arguments captured at
 * construction and the composer it is given.
 */
package unnamed;

public final class WeightedContent extends LambdaBase implements SuspendFunction2 {
    public final ButtonScope layout;
    public final boolean fill;
    public final ClickAction alignment;
    public final TrackedLambda arrangement;
    public final ComposedModifier modifier;
    public final boolean $enabled;
    public final TrackedLambda $startPadding;
    public final boolean $vertical;
    public final NavItemColors $content;
    public final int $flags;

    public WeightedContent(ButtonScope buttonScope, boolean z, ClickAction clickAction, TrackedLambda ne2, ComposedModifier composedModifier, boolean z2, TrackedLambda ne3, boolean z3, NavItemColors contentSlot, int i) {
        super(2);
        this.layout = buttonScope;
        this.fill = z;
        this.alignment = clickAction;
        this.arrangement = ne2;
        this.modifier = composedModifier;
        this.$enabled = z2;
        this.$startPadding = ne3;
        this.$vertical = z3;
        this.$content = contentSlot;
        this.$flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UiComposer composer = (UiComposer) obj;
        ((Number) obj2).intValue();
        // Bit 0 is set on the saved flags before ChangedFlags.update, so each new call passes it
        // on; e.g. saved flags 6 become 7 before the update.
        int updatedFlags = ChangedFlags.update(this.$flags | 1);
        WeightedLayout.compose(this.layout, this.fill, this.alignment, this.arrangement, this.modifier, this.$enabled, this.$startPadding, this.$vertical, this.$content, composer, updatedFlags);
        return UnitValue.INSTANCE;
    }
}
