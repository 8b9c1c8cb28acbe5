/*
 * Composable body chosen by kind: kinds 0 and 2 render the owner's icon with its label through
 * IconDisplay, while kind 1 and every other value render only the label through TextDisplay. Each
 * branch reads the low two bits of the change flags, and when they equal 2 and the composer
 * reports it is skipping, it calls skipToEnd instead of rendering. All branches return
 * UnitValue.INSTANCE.
 */
package unnamed;

public final class ComposableRunner implements SuspendFunction2 {
    public final int kind;
    public final IconLabel owner;

    public ComposableRunner(IconLabel iconLabel, int i) {
        this.kind = i;
        this.owner = iconLabel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                UiComposer composer = (UiComposer) obj;
                // Low bits equal to 2 allow a skip; e.g. flags 6 give 6 & 3 = 2, so the branch
                // skips when the composer allows it, while flags 7 give 3 and always render.
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.isSkipping()) {
                    IconLabel iconLabel = this.owner;
                    IconDisplay.render(iconLabel.icon, iconLabel.label, null, 0L, composer, 0, 12);
                } else {
                    composer.skipToEnd();
                }
                return UnitValue.INSTANCE;
            case 1:
                UiComposer composer2 = (UiComposer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer2.isSkipping()) {
                    TextDisplay.render(this.owner.label, null, 0L, 0L, null, 0L, null, 0L, 0, false, 1, 0, null, composer2, 0, 3072, 122878);
                } else {
                    composer2.skipToEnd();
                }
                return UnitValue.INSTANCE;
            case 2:
                UiComposer composer3 = (UiComposer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer3.isSkipping()) {
                    IconLabel iconLabel2 = this.owner;
                    IconDisplay.render(iconLabel2.icon, iconLabel2.label, null, 0L, composer3, 0, 12);
                } else {
                    composer3.skipToEnd();
                }
                return UnitValue.INSTANCE;
            default:
                UiComposer composer4 = (UiComposer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer4.isSkipping()) {
                    TextDisplay.render(this.owner.label, null, 0L, 0L, null, 0L, null, 0L, 0, false, 1, 0, null, composer4, 0, 3072, 122878);
                } else {
                    composer4.skipToEnd();
                }
                return UnitValue.INSTANCE;
        }
    }
}
