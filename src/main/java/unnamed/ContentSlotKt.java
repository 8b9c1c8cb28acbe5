/*
 * Composes one list item inside the SaveableStateHolder's SaveableContent, so the item's saved
 * state is kept under `obj`. It follows the Compose restart-group pattern. The `i2` bits say what
 * the caller already knows about each argument, the function skips when nothing changed, and it
 * registers an ItemContentInvalidation that re-runs it with the same arguments.
 */
package unnamed;

public abstract class ContentSlotKt {
    public static final void ContentSlot(ContentItem contentItem, Object saveableStateHolder, int i, Object obj, final Composer composer, int i2) {
        int i3;
        composer.startRestartGroup(1439843069);
        // Each argument owns a group of bits in `i2` (masks 6, 48, 384 and 3072). When the caller
        // left a group at zero, composer.changed fills it with the higher value (4, 32, 256 or
        // 2048) for changed or the lower value (2, 16, 128 or 1024) for unchanged.
        if ((i2 & 6) == 0) {
            i3 = (composer.changed(contentItem) ? 4 : 2) | i2;
        } else {
            i3 = i2;
        }
        if ((i2 & 48) == 0) {
            i3 |= composer.changed(saveableStateHolder) ? 32 : 16;
        }
        if ((i2 & 384) == 0) {
            i3 |= composer.changed(i) ? 256 : 128;
        }
        if ((i2 & 3072) == 0) {
            i3 |= composer.changed(obj) ? 2048 : 1024;
        }
        // Skips only when all four arguments are marked unchanged and bit 0 is clear. For example,
        // 2 | 16 | 128 | 1024 equals 1170, and the composer must also allow skipping.
        if ((i3 & 1171) == 1170 && composer.skipping()) {
            composer.skipToGroupEnd();
        } else {
            ((SaveableStateHolder) saveableStateHolder).SaveableContent(obj, ComposableLambdas.composableLambda(980966366, new ItemLambda(i, contentItem, obj), composer), composer, 48);
        }
        // The recompose scope is null when there is nothing to restart, and then no restart block
        // is stored.
        DerivedStateRecord record = composer.currentRecomposeScope();
        if (record != null) {
            record.block = new ItemContentInvalidation(contentItem, saveableStateHolder, i, obj, i2);
        }
    }
}
