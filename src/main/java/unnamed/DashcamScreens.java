/*
 * Draws settings cards with Jetpack Compose and reads the JSON that feeds them. InfoSection is the
 * shared card: an icon badge, a title and subtitle, and an optional enabled mark, followed by
 * content the caller supplies. RecordingOptions, IntervalSettings and WifiRegistratorSetup each
 * fill that card through a remembered content lambda, while LabeledRow, StatusChip and SliderRow
 * are smaller building blocks. Every composable follows the same protocol: it opens a restart
 * group, folds per-parameter change bits into a dirty mask, skips when nothing changed, emits its
 * layout nodes, then registers a restart block that replays the call. rangeOf,
 * getParamWithoutChan, getParamObject and toIntList turn loose lists and JSON into ranges and int
 * lists, returning fallbacks or null when data is missing.
 */
package unnamed;

import androidx.compose.foundation.layout.LayoutWeightElement;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public abstract class DashcamScreens {
    /**
     * Maps integer keys 0 to 7 to LocalizedText labels. It is declared as Object, so readers must
     * cast it to whatever LocalizedTextMapBuilder.build returns.
     */
    public static final Object labelItems;

    static {
        // The array holds exactly eight entries and each index equals its key, so adding a label
        // means growing the array and keeping the keys contiguous.
        LocalizedText[] items = new LocalizedText[8];
        Integer key0 = 0;
        String label0 = StringDecoder.decode("\u0412\u0440\u0435\u043c\u044f");
        items[0] = new LocalizedText(key0, label0);
        Integer key1 = 1;
        String label1 = StringDecoder.decode("\u0421\u043a\u043e\u0440\u043e\u0441\u0442\u044c");
        items[1] = new LocalizedText(key1, label1);
        Integer key2 = 2;
        String label2 = StringDecoder.decode("\u041f\u043e\u0432\u043e\u0440\u043e\u0442\u043d\u0438\u043a\u0438 \u0438 \u0430\u0432\u0430\u0440\u0438\u0439\u043a\u0430");
        items[2] = new LocalizedText(key2, label2);
        Integer key3 = 3;
        String label3 = StringDecoder.decode("\u0422\u043e\u0440\u043c\u043e\u0437");
        items[3] = new LocalizedText(key3, label3);
        Integer key4 = 4;
        String label4 = StringDecoder.decode("\u041f\u0435\u0434\u0430\u043b\u044c \u0433\u0430\u0437\u0430");
        items[4] = new LocalizedText(key4, label4);
        Integer key5 = 5;
        String label5 = StringDecoder.decode("\u0414\u0430\u043b\u044c\u043d\u0438\u0439 \u0441\u0432\u0435\u0442");
        items[5] = new LocalizedText(key5, label5);
        Integer key6 = 6;
        String label6 = StringDecoder.decode("\u0411\u043b\u0438\u0436\u043d\u0438\u0439 \u0441\u0432\u0435\u0442");
        items[6] = new LocalizedText(key6, label6);
        Integer key7 = 7;
        String label7 = StringDecoder.decode("\u041b\u043e\u0433\u043e\u0442\u0438\u043f");
        items[7] = new LocalizedText(key7, label7);
        // Built once when the class is initialised, so every later read shares this same instance.
        labelItems = LocalizedTextMapBuilder.build(items);
    }

    /**
     * Lays out a card as a column holding a header row and then the caller's content. The header
     * row holds a round badge with the icon, a spacer, a weighted column with the title above the
     * subtitle, and a trailing enabled icon only when active is true. changed carries the caller's
     * bits in three-bit slots starting at bit 1, in the order icon, title, subtitle, active,
     * content. Bit 0 forces recomposition.
     */
    public static final void InfoSection(ImageVector icon, String title, String subtitle, boolean active,
            SlotContent content, ComposerImpl composer, int changed) {
        composer.startRestartGroup(-833748019);
        int dirty;
        // A slot the caller already filled is trusted as it is. Otherwise the composer compares
        // the argument with the last call and records 4 for different or 2 for same, shifted into
        // that parameter's slot; for example, the title lands at 32 or 16.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(icon) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(title) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(subtitle) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(active) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(content) ? 16384 : 8192;
        }
        // Skip recomposition when none of the parameters changed
        if ((dirty & 0x2493) == 9362 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Every node below is emitted in one fixed sequence: read the measure policy, key hash
            // and locals, start a reusable node, create it when inserting or reuse it otherwise,
            // then set the policy, locals, key hash and modifier. Each composer.end(true) closes
            // the node opened most recently, so the ends must mirror the starts.
            EmptyModifier modifier = EmptyModifier.INSTANCE;
            Modifier fullWidth = androidx.compose.foundation.layout.c.c(modifier, 1.0F);
            // The same value of 14 sets both the clip's corner size and the second argument of the
            // card's outer modifier.
            float cornerSize = 14;
            Modifier clipped = ClipModifiers.clip(fullWidth, RoundedShapes.rounded(cornerSize));
            long cardColor = ColorPalette.CARD_BACKGROUND;
            Shape rectangle = Shapes.RECTANGLE;
            Modifier cardModifier = androidx.compose.foundation.layout.b.f(
                    androidx.compose.foundation.a.b(clipped, cardColor, rectangle), cornerSize);
            VerticalArrangement top = Arrangements.TOP;
            HorizontalAlignment start = Alignments.START;
            ColumnPolicy columnPolicy = Columns.measurePolicy(top, start, composer, 0);
            int columnHash = composer.compoundKeyHash;
            CompositionLocals columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifiers.materialize(composer, cardModifier);
            ComposeUiNode.Companion.getClass();
            NodeConstructor constructor = ComposeUiNodeCompanion.Constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeUiNodeCompanion.SetMeasurePolicy;
            NodeUpdater.set(composer, setMeasurePolicy, columnPolicy);
            NodeSetter setLocals = ComposeUiNodeCompanion.SetResolvedCompositionLocals;
            NodeUpdater.set(composer, setLocals, columnLocals);
            NodeSetter setKeyHash = ComposeUiNodeCompanion.SetCompositeKeyHash;
            // The key hash is written only on first insertion or when the value remembered at this
            // slot no longer matches, which avoids repeated node updates during recomposition.
            if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), columnHash)) {
                CompositionHelpers.applyCompositeKeyHash(columnHash, composer, columnHash, setKeyHash);
            }
            NodeSetter setModifier = ComposeUiNodeCompanion.SetModifier;
            NodeUpdater.set(composer, setModifier, columnModifier);
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            VerticalAlignment centerVertically = Alignments.CENTER_VERTICALLY;
            // The row places its children from the start and centres them vertically, so the
            // badge, the texts and the enabled icon share one axis.
            RowPolicy rowPolicy = Rows.measurePolicy(Arrangements.START, centerVertically, composer, 48);
            int rowHash = composer.compoundKeyHash;
            CompositionLocals rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowModifier = ComposedModifiers.materialize(composer, modifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, setMeasurePolicy, rowPolicy);
            NodeUpdater.set(composer, setLocals, rowLocals);
            if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), rowHash)) {
                CompositionHelpers.applyCompositeKeyHash(rowHash, composer, rowHash, setKeyHash);
            }
            NodeUpdater.set(composer, setModifier, rowModifier);
            Modifier badgeClip = ClipModifiers.clip(androidx.compose.foundation.layout.c.j(modifier, 38),
                    RoundedShapes.ROUND);
            long accent = ColorPalette.ACCENT;
            // The badge background is the accent colour at 14 percent alpha, while the icon inside
            // it uses the full accent colour.
            Modifier badgeModifier = androidx.compose.foundation.a.b(badgeClip, ColorUtils.withAlpha(0.14F, accent),
                    rectangle);
            BoxPolicy boxPolicy = Boxes.measurePolicy(Alignments.ICON_CONTENT, false);
            int boxHash = composer.compoundKeyHash;
            CompositionLocals boxLocals = composer.getCurrentCompositionLocalMap();
            Modifier boxModifier = ComposedModifiers.materialize(composer, badgeModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, setMeasurePolicy, boxPolicy);
            NodeUpdater.set(composer, setLocals, boxLocals);
            if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), boxHash)) {
                CompositionHelpers.applyCompositeKeyHash(boxHash, composer, boxHash, setKeyHash);
            }
            NodeUpdater.set(composer, setModifier, boxModifier);
            // dirty & 0xe hands the icon's own change slot to the child, so the child can skip
            // when the icon is unchanged.
            IconViews.icon(icon, null, androidx.compose.foundation.layout.c.j(modifier, 20), accent, composer,
                    dirty & 0xe | 0xdb0, 0);
            // Closes the badge box, so the spacer and text column that follow become siblings of
            // the badge inside the row.
            composer.end(true);
            float spacing = 12;
            Spacers.spacer(composer, androidx.compose.foundation.layout.c.m(spacing));
            if (!(1.0F > 0.0)) {
                throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero");
            }
            // A weight of 1 with fill set to true lets the text column take all the row width left
            // after the badge and spacer, which pushes the enabled icon to the far end.
            LayoutWeightElement element = new LayoutWeightElement(1.0F, true);
            ColumnPolicy textPolicy = Columns.measurePolicy(top, start, composer, 0);
            int textHash = composer.compoundKeyHash;
            CompositionLocals textLocals = composer.getCurrentCompositionLocalMap();
            Modifier textModifier = ComposedModifiers.materialize(composer, element);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, setMeasurePolicy, textPolicy);
            NodeUpdater.set(composer, setLocals, textLocals);
            if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), textHash)) {
                CompositionHelpers.applyCompositeKeyHash(textHash, composer, textHash, setKeyHash);
            }
            NodeUpdater.set(composer, setModifier, textModifier);
            CompositionLocalKey typographyKey = TypographyLocals.LOCAL_TYPOGRAPHY;
            // dirty >> 3 & 0xe moves the title's slot from bits 4–6 down to the child's first
            // slot. The subtitle below does the same with a shift of 6.
            TextViews.text(title, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    ((TextStyles) composer.consume(typographyKey)).primary, composer, dirty >> 3 & 0xe, 0, 65534);
            TextStyle subtitleStyle = ((TextStyles) composer.consume(typographyKey)).secondary;
            TextViews.text(subtitle, null, ColorPalette.SECONDARY_TEXT, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    subtitleStyle, composer, dirty >> 6 & 0xe | 0x180, 0, 65530);
            composer.end(true);
            // This replaceable group wraps the optional icon, so the slot table keeps the same
            // shape whether active is true or false.
            composer.startReplaceableGroup(16047217);
            if (active) {
                IconViews.icon(EnabledIcon.get(), null, null, ColorPalette.ENABLED_TINT, composer, 3120, 4);
            }
            composer.end(false);
            // Closes the header row, so the next spacer and the content go directly into the outer
            // column.
            composer.end(true);
            Spacers.spacer(composer, androidx.compose.foundation.layout.c.e(modifier, spacing));
            // dirty >> 9 & 0x70 moves the content's slot from bits 13–15 into the lambda's second
            // slot, because its first slot belongs to the column scope passed in.
            content.invoke(columnScope, composer, dirty >> 9 & 0x70 | 6);
            // Closes the outer column node opened at the start of the card.
            composer.end(true);
        }
        // endRestartGroup can return null, and then no block is stored. Otherwise the block
        // re-invokes InfoSection with the same arguments and the caller's original changed bits.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new InfoSectionRestart(icon, title, subtitle, active, content, changed);
        }
    }

    /**
     * Draws one row: a label in the secondary style and colour, a value in the primary style
     * taking the remaining width, and optional trailing content. In defaults, bit 4 means trailing
     * was omitted and bit 8 means onClick was omitted; either one makes that argument null inside
     * the body. The row is clickable only when a click action remains.
     */
    public static final void LabeledRow(String label, String value, SlotContent trailing, ClickAction onClick,
            ComposerImpl composer, int changed, int defaults) {
        composer.startRestartGroup(1385843410);
        // label and value are always compared, whatever bits the caller set in their slots.
        // trailing honours bits the caller supplies, and onClick is compared whenever it is
        // passed.
        int dirty = (composer.changed(label) ? 4 : 2) | changed | (composer.changed(value) ? 32 : 16);
        int trailingDefault = defaults & 4;
        SlotContent trailingContent;
        if (trailingDefault != 0) {
            // An omitted argument has its slot filled with both bits (0x180 here, 0xc00 below), so
            // it never blocks the skip test.
            dirty |= 0x180;
            trailingContent = trailing;
        } else if ((changed & 0x180) == 0) {
            trailingContent = trailing;
            dirty |= composer.changedInstance(trailing) ? 256 : 128;
        } else {
            trailingContent = trailing;
        }
        int clickDefault = defaults & 8;
        int dirtyAll;
        ClickAction clickAction;
        if (clickDefault != 0) {
            dirtyAll = dirty | 0xc00;
            clickAction = onClick;
        } else {
            clickAction = onClick;
            dirtyAll = dirty | (composer.changedInstance(onClick) ? 2048 : 1024);
        }
        // 0x493 tests the low bit of the four slots plus bit 0. The value 1170 means all four
        // slots reported same and no recomposition was forced.
        if ((dirtyAll & 0x493) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (trailingDefault != 0) {
                trailingContent = null;
            }
            if (clickDefault != 0) {
                clickAction = null;
            }
            // Both groups wrap the conditional clickable, so the slot layout stays stable whether
            // or not an action is supplied.
            composer.startReplaceableGroup(355660789);
            Modifier fullWidth = androidx.compose.foundation.layout.c.c(EmptyModifier.INSTANCE, 1.0F);
            composer.startReplaceableGroup(355661128);
            Modifier clickableModifier = clickAction != null
                    ? ClickModifiers.clickable(fullWidth, clickAction, composer)
                    : fullWidth;
            composer.end(false);
            composer.end(false);
            Modifier paddedModifier = androidx.compose.foundation.layout.b.h(clickableModifier, 0.0F, 4, 1);
            VerticalAlignment centerVertically = Alignments.CENTER_VERTICALLY;
            RowPolicy rowPolicy = Rows.measurePolicy(Arrangements.START, centerVertically, composer, 48);
            int rowHash = composer.compoundKeyHash;
            CompositionLocals rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowModifier = ComposedModifiers.materialize(composer, paddedModifier);
            ComposeUiNode.Companion.getClass();
            NodeConstructor constructor = ComposeUiNodeCompanion.Constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, ComposeUiNodeCompanion.SetMeasurePolicy, rowPolicy);
            NodeUpdater.set(composer, ComposeUiNodeCompanion.SetResolvedCompositionLocals, rowLocals);
            NodeSetter setKeyHash = ComposeUiNodeCompanion.SetCompositeKeyHash;
            if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), rowHash)) {
                CompositionHelpers.applyCompositeKeyHash(rowHash, composer, rowHash, setKeyHash);
            }
            NodeUpdater.set(composer, ComposeUiNodeCompanion.SetModifier, rowModifier);
            CompositionLocalKey typographyKey = TypographyLocals.LOCAL_TYPOGRAPHY;
            TextStyle labelStyle = ((TextStyles) composer.consume(typographyKey)).secondary;
            long labelColor = ColorPalette.SECONDARY_TEXT;
            // dirtyAll & 0xe passes the label's slot through. The value text below gets its own
            // slot through a shift of 3.
            TextViews.text(label, androidx.compose.foundation.layout.c.m(90), labelColor, 0L, null, 0L, null, 0L, 0,
                    false, 0, 0, labelStyle, composer, dirtyAll & 0xe | 0x1b0, 0, 65528);
            TextStyle valueStyle = ((TextStyles) composer.consume(typographyKey)).primary;
            if (!(1.0F > 0.0)) {
                throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero");
            }
            TextViews.text(value, new LayoutWeightElement(1.0F, true), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    valueStyle, composer, dirtyAll >> 3 & 0xe, 0, 65532);
            composer.startReplaceableGroup(199640766);
            // Trailing content is invoked with its slot moved down from bits 7–9. The group around
            // it keeps the slots stable when it is absent.
            if (trailingContent != null) {
                trailingContent.invoke(composer, dirtyAll >> 6 & 0xe);
            }
            composer.end(false);
            composer.end(true);
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block captures trailingContent and clickAction after defaulting, so a
            // replay passes the same null values together with the original defaults mask.
            scope.block = new LabeledRowRestart(label, value, trailingContent, clickAction, changed, defaults);
        }
    }

    /**
     * Shows an InfoSection whose content is built from list, available and onToggle; active drives
     * only the header's enabled mark. onToggle is checked before any group is opened.
     */
    public static final void RecordingOptions(boolean available, List list, boolean active, ValueCallback onToggle,
            ComposerImpl composer, int changed) {
        Checks.checkNotNull("onToggle", onToggle);
        composer.startRestartGroup(-696094912);
        int dirty = (composer.changed(available) ? 4 : 2) | changed | (composer.changedInstance(list) ? 32 : 16)
                | (composer.changed(active) ? 256 : 128) | (composer.changedInstance(onToggle) ? 2048 : 1024);
        if ((dirty & 0x493) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The filled text-fields vector is built on first use and stored in
            // TextFieldsIcon.cached, so later compositions reuse the same ImageVector instead of
            // rebuilding the path.
            ImageVector icon = TextFieldsIcon.cached;
            if (icon == null) {
                // The path traces two closed outlines. Each is closed before the next moveTo
                // starts a new subpath.
                ImageVectorBuilder builder = new ImageVectorBuilder("Filled.TextFields", false);
                int fillType = PathFillTypes.DEFAULT;
                SolidFill fill = new SolidFill(ColorUtils.BLACK);
                PathBuilder path = new PathBuilder(1);
                path.moveTo(2.5F, 4.0F);
                path.verticalLineToRelative(3.0F);
                path.horizontalLineToRelative(5.0F);
                path.verticalLineToRelative(12.0F);
                path.horizontalLineToRelative(3.0F);
                path.verticalLineTo(7.0F);
                path.horizontalLineToRelative(5.0F);
                path.verticalLineTo(4.0F);
                path.horizontalLineTo(2.5F);
                path.close();
                path.moveTo(21.5F, 9.0F);
                path.horizontalLineToRelative(-9.0F);
                path.verticalLineToRelative(3.0F);
                path.horizontalLineToRelative(3.0F);
                path.verticalLineToRelative(7.0F);
                path.horizontalLineToRelative(3.0F);
                path.verticalLineToRelative(-7.0F);
                path.horizontalLineToRelative(3.0F);
                path.verticalLineTo(9.0F);
                path.close();
                ImageVectorBuilder.addPath(builder, path.nodes, fill);
                icon = builder.build();
                TextFieldsIcon.cached = icon;
            }
            // dirty << 3 & 0x1c00 moves active from bits 7–9 into InfoSection's fourth slot at
            // bits 10–12. The 0x6000 fills the content slot so InfoSection does not compare the
            // lambda.
            InfoSection(icon, StringDecoder.decode("\u041d\u0430\u0434\u043f\u0438\u0441\u0438 \u043d\u0430 \u0432\u0438\u0434\u0435\u043e"),
                    StringDecoder.decode("\u0412\u0440\u0435\u043c\u044f, \u0441\u043a\u043e\u0440\u043e\u0441\u0442\u044c \u0438 \u0441\u0438\u0433\u043d\u0430\u043b\u044b \u0430\u0432\u0442\u043e\u043c\u043e\u0431\u0438\u043b\u044f \u043f\u043e\u0432\u0435\u0440\u0445 \u0437\u0430\u043f\u0438\u0441\u0438"),
                    active, ComposableLambdas.remember(-1961007807, new RecordingOptionsContent(list, available, onToggle),
                            composer),
                    composer, dirty << 3 & 0x1c00 | 0x6000);
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new RecordingOptionsRestart(available, list, active, onToggle, changed);
        }
    }

    /**
     * Draws a clickable chip with a background rounded by 10. The background is the accent colour
     * when selected and the chip colour otherwise, and the text colour switches on the same flag.
     * Only text, selected and onClick are tracked, in slots 1 to 3, so the skip test masks with
     * 0x93 and expects 146.
     */
    public static final void StatusChip(String text, boolean selected, ClickAction onClick, ComposerImpl composer,
            int changed) {
        composer.startRestartGroup(1400164375);
        // All three arguments are always compared; bits the caller supplies are simply ORed in.
        int dirty = changed | (composer.changed(text) ? 4 : 2) | (composer.changed(selected) ? 32 : 16)
                | (composer.changedInstance(onClick) ? 256 : 128);
        if ((dirty & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The background colour is chosen from selected before the click modifier is added on
            // top of it.
            Modifier chipModifier = androidx.compose.foundation.layout.b.g(ClickModifiers.clickable(
                    androidx.compose.foundation.a.b(EmptyModifier.INSTANCE,
                            selected ? ColorPalette.ACCENT : ColorPalette.CHIP_BACKGROUND, RoundedShapes.rounded(10)),
                    onClick, composer), 16, 9);
            BoxPolicy boxPolicy = Boxes.measurePolicy(Alignments.CHIP_CONTENT, false);
            int boxHash = composer.compoundKeyHash;
            CompositionLocals boxLocals = composer.getCurrentCompositionLocalMap();
            Modifier boxModifier = ComposedModifiers.materialize(composer, chipModifier);
            ComposeUiNode.Companion.getClass();
            NodeConstructor constructor = ComposeUiNodeCompanion.Constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, ComposeUiNodeCompanion.SetMeasurePolicy, boxPolicy);
            NodeUpdater.set(composer, ComposeUiNodeCompanion.SetResolvedCompositionLocals, boxLocals);
            NodeSetter setKeyHash = ComposeUiNodeCompanion.SetCompositeKeyHash;
            if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), boxHash)) {
                CompositionHelpers.applyCompositeKeyHash(boxHash, composer, boxHash, setKeyHash);
            }
            NodeUpdater.set(composer, ComposeUiNodeCompanion.SetModifier, boxModifier);
            TextStyle style = ((TextStyles) composer.consume(TypographyLocals.LOCAL_TYPOGRAPHY)).small;
            TextViews.text(text, null, selected ? ColorFactory.fromArgb(4278195722L) : ColorPalette.MUTED_TEXT, 0L,
                    null, 0L, null, 0L, 0, false, 0, 0, style, composer, dirty & 0xe, 0, 65530);
            composer.end(true);
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The block replays the chip with the original changed bits.
            scope.block = new StatusChipRestart(text, selected, onClick, changed, 0);
        }
    }

    /**
     * Draws a label and a value text on one row, followed by a slider set at value between
     * range.first and range.last. step becomes 1 when bit 16 of defaults is set. Slider changes go
     * through a remembered SliderChangeHandler built from onChange, step and range.
     */
    public static final void SliderRow(String label, String valueText, int value, ValueRange range, int step,
            ValueCallback onChange, ComposerImpl composer, int changed, int defaults) {
        composer.startRestartGroup(1919337689);
        int dirty = (composer.changed(label) ? 4 : 2) | changed | (composer.changed(valueText) ? 32 : 16)
                | (composer.changed(value) ? 256 : 128) | (composer.changedInstance(range) ? 2048 : 1024);
        int stepDefault = defaults & 0x10;
        if (stepDefault != 0) {
            // An omitted step fills its slot with 0x6000 so it is never compared, and the body
            // then substitutes 1.
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(step) ? 16384 : 8192;
        }
        int dirtyAll = dirty | (composer.changedInstance(onChange) ? 131072 : 65536);
        // Six slots are tested. The mask 0x12493 covers bits 0, 1, 4, 7, 10, 13 and 16, and 74898
        // is that mask without bit 0.
        if ((0x12493 & dirtyAll) == 74898 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (stepDefault != 0) {
                step = 1;
            }
            EmptyModifier modifier = EmptyModifier.INSTANCE;
            RowPolicy rowPolicy = Rows.measurePolicy(Arrangements.START, Alignments.TOP, composer, 0);
            int rowHash = composer.compoundKeyHash;
            CompositionLocals rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowModifier = ComposedModifiers.materialize(composer, modifier);
            ComposeUiNode.Companion.getClass();
            NodeConstructor constructor = ComposeUiNodeCompanion.Constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, ComposeUiNodeCompanion.SetMeasurePolicy, rowPolicy);
            NodeUpdater.set(composer, ComposeUiNodeCompanion.SetResolvedCompositionLocals, rowLocals);
            NodeSetter setKeyHash = ComposeUiNodeCompanion.SetCompositeKeyHash;
            if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), rowHash)) {
                CompositionHelpers.applyCompositeKeyHash(rowHash, composer, rowHash, setKeyHash);
            }
            NodeUpdater.set(composer, ComposeUiNodeCompanion.SetModifier, rowModifier);
            CompositionLocalKey typographyKey = TypographyLocals.LOCAL_TYPOGRAPHY;
            TextStyle labelStyle = ((TextStyles) composer.consume(typographyKey)).secondary;
            if (!(1.0F > 0.0)) {
                throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero");
            }
            TextViews.text(label, new LayoutWeightElement(1.0F, true), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    labelStyle, composer, dirtyAll & 0xe, 0, 65532);
            TextStyle valueStyle = ((TextStyles) composer.consume(typographyKey)).small;
            TextViews.text(valueText, null, ColorPalette.MUTED_TEXT, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    valueStyle, composer, dirtyAll >> 3 & 0xe | 0x180, 0, 65530);
            composer.end(true);
            // The value and both bounds are widened to float. A value outside the bounds is passed
            // to the slider unchanged.
            float position = value;
            float first = range.first;
            float last = range.last;
            FloatRange bounds = new FloatRange(first, last);
            SliderStyle sliderStyle = SliderStyle.INSTANCE;
            long accent = ColorPalette.ACCENT;
            SliderColorSet colors = SliderStyle.colors(accent, accent, composer);
            composer.startReplaceableGroup(-1746271574);
            // The handler is rebuilt when onChange's slot reads different (131072), when step's
            // slot reads different (16384), or when the range instance changed. The
            // non-short-circuit | means changedInstance(range) runs every time.
            boolean invalid = (0x70000 & dirtyAll) == 131072 | (0xe000 & dirtyAll) == 16384
                    | composer.changedInstance(range);
            Object remembered = composer.rememberedValue();
            // ComposerCompanion.Empty marks a slot that was never written, so the first
            // composition always creates a handler.
            if (invalid || remembered == ComposerCompanion.Empty) {
                remembered = new SliderChangeHandler(onChange, step, range);
                composer.updateRememberedValue(remembered);
            }
            ValueCallback changeHandler = (ValueCallback) remembered;
            composer.end(false);
            // Only the handler built here goes to the slider, so onChange is reached only through
            // SliderChangeHandler.
            Sliders.slider(position, changeHandler, null, false, bounds, null, colors, null, composer, 0, 364);
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block passes step as it stands after any defaulting, together with the
            // original defaults mask.
            scope.block = new SliderRowRestart(label, valueText, value, range, step, onChange, changed, defaults);
        }
    }

    /**
     * Edits three integer settings inside an InfoSection. Each limits list gives the range for its
     * value, falling back to 1–255, 1–30 and 60–1800. Each incoming value goes through
     * Ranges.coerceIn with its range and is kept in remembered mutable state. The content lambda
     * gets those states and ranges, a derived ratio, a modified flag and the three callbacks,
     * which are all checked before composing.
     */
    public static final void IntervalSettings(List firstLimits, List secondLimits, List thirdLimits, int firstValue,
            int secondValue, int thirdValue, boolean active, DefaultArgs onSave, ValueCallback onStart,
            ClickAction onStop, ComposerImpl composer, int changed) {
        Checks.checkNotNull("onSave", onSave);
        Checks.checkNotNull("onStart", onStart);
        Checks.checkNotNull("onStop", onStop);
        composer.startRestartGroup(-805768832);
        int dirty = changed | (composer.changedInstance(firstLimits) ? 4 : 2)
                | (composer.changedInstance(secondLimits) ? 32 : 16)
                | (composer.changedInstance(thirdLimits) ? 256 : 128)
                | (composer.changed(firstValue) ? 2048 : 1024) | (composer.changed(secondValue) ? 16384 : 8192)
                | (composer.changed(thirdValue) ? 131072 : 65536)
                | (composer.changed(active) ? 1048576 : 524288) | (composer.changedInstance(onSave) ? 8388608 : 4194304)
                | (composer.changedInstance(onStart) ? 67108864 : 33554432)
                | (composer.changedInstance(onStop) ? 536870912 : 268435456);
        // Ten slots are tested, so the mask spans bits 0 to 28. 306783378 is 0x12492492, meaning
        // every slot reported same and bit 0 is clear.
        if ((0x12492493 & dirty) == 306783378 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The ranges are recomputed on every composition. The states below are rebuilt only
            // when their own value slot changes, so a new limits list alone does not re-clamp an
            // existing state.
            ValueRange firstRange = rangeOf(firstLimits, new ValueRange(1, 255, 1));
            ValueRange secondRange = rangeOf(secondLimits, new ValueRange(1, 30, 1));
            ValueRange thirdRange = rangeOf(thirdLimits, new ValueRange(60, 1800, 1));
            composer.startReplaceableGroup(5004770);
            // A state is rebuilt only when its incoming value's slot reads different (2048 for
            // firstValue). A new value from the caller therefore replaces any local edit, while an
            // unchanged value keeps the edit.
            int firstChanged = (dirty & 0x1c00) == 2048 ? 1 : 0;
            Object firstRemembered = composer.rememberedValue();
            EmptyMarker empty = ComposerCompanion.Empty;
            if (firstChanged != 0 || firstRemembered == empty) {
                firstRemembered = IntStates.mutableOf(Ranges.coerceIn(firstValue, firstRange));
                composer.updateRememberedValue(firstRemembered);
            }
            eN firstState = (eN) firstRemembered;
            composer.end(false);
            composer.startReplaceableGroup(5004770);
            int secondChanged = (0xe000 & dirty) == 16384 ? 1 : 0;
            Object secondRemembered = composer.rememberedValue();
            if (secondChanged != 0 || secondRemembered == empty) {
                secondRemembered = IntStates.mutableOf(Ranges.coerceIn(secondValue, secondRange));
                composer.updateRememberedValue(secondRemembered);
            }
            eN secondState = (eN) secondRemembered;
            composer.end(false);
            composer.startReplaceableGroup(5004770);
            int thirdChanged = (0x70000 & dirty) == 131072 ? 1 : 0;
            Object thirdRemembered = composer.rememberedValue();
            if (thirdChanged != 0 || thirdRemembered == empty) {
                thirdRemembered = IntStates.mutableOf(Ranges.coerceIn(thirdValue, thirdRange));
                composer.updateRememberedValue(thirdRemembered);
            }
            eN thirdState = (eN) thirdRemembered;
            composer.end(false);
            // modified becomes true as soon as any state differs from the value the caller passed,
            // for example after one slider moves. It turns false again when the edits are undone
            // or the caller passes the edited values back.
            boolean modified = firstState.readValue() != firstValue || secondState.readValue() != secondValue
                    || thirdState.readValue() != thirdValue;
            // ratio divides the third state by the first and then by the second, using integer
            // division with a guard against zero divisors. For example, 600, 10 and 30 give 600 /
            // 10 = 60, then 60 / 30 = 2. The values 60, 10 and 30 give 6 / 30, which truncates to
            // 0.
            int ratio = firstState.readValue() > 0 && secondState.readValue() > 0
                    ? thirdState.readValue() / firstState.readValue() / secondState.readValue()
                    : 0;
            // dirty >> 9 & 0x1c00 moves active from bits 19–21 into InfoSection's slot at bits
            // 10–12.
            InfoSection(TimelapseIcon.get(), StringDecoder.decode("\u0422\u0430\u0439\u043c\u043b\u0430\u043f\u0441"),
                    StringDecoder.decode("\u0423\u0441\u043a\u043e\u0440\u0435\u043d\u043d\u0430\u044f \u0441\u044a\u0451\u043c\u043a\u0430: \u043a\u0430\u0434\u0440 \u0440\u0430\u0437 \u0432 N \u0441\u0435\u043a\u0443\u043d\u0434"),
                    active, ComposableLambdas.remember(-662302079, new IntervalSettingsContent(firstRange, firstState,
                            secondRange, secondState, thirdRange, thirdState, ratio, modified, onSave, onStart, onStop),
                            composer),
                    composer, dirty >> 9 & 0x1c00 | 0x6000);
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new IntervalSettingsRestart(firstLimits, secondLimits, thirdLimits, firstValue, secondValue,
                    thirdValue, active, onSave, onStart, onStop, changed);
        }
    }

    /**
     * Takes the first two list elements as first and last, with a step of 1. A list shorter than
     * two falls back, and extra elements are ignored. Elements must be Numbers: [5, 120] gives 5
     * to 120, while a String element throws ClassCastException. The order is not checked, so [120,
     * 5] gives a range whose first exceeds its last.
     */
    public static final ValueRange rangeOf(List list, ValueRange fallback) {
        return list.size() >= 2
                ? new ValueRange(((Number) list.get(0)).intValue(), ((Number) list.get(1)).intValue(), 1)
                : fallback;
    }

    /**
     * Shows a card of connection settings and up to two dialogs. Three remembered states drive it:
     * a flag handed to the content as cardState, the password dialog's visibility, and a pending
     * band that stays null until something sets it. A band confirmation dialog appears while
     * pendingBand holds a value, and a password dialog appears while its flag is true. onLocked
     * and onApply are checked first.
     */
    public static final void WifiRegistratorSetup(String networkName, String password, int band, List bands,
            boolean bandSwitchable, boolean enabled, boolean restricted, ClickAction onLocked, ApplyCallback onApply,
            ComposerImpl composer, int changed) {
        Checks.checkNotNull("onLocked", onLocked);
        Checks.checkNotNull("onApply", onApply);
        composer.startRestartGroup(-779579149);
        // The dirty bits are only tested here, against 0x2492493 (nine slots plus bit 0), to
        // decide on skipping. The children receive fixed flags instead.
        if (((changed | (composer.changed(networkName) ? 4 : 2) | (composer.changed(password) ? 32 : 16)
                | (composer.changed(band) ? 256 : 128) | (composer.changedInstance(bands) ? 2048 : 1024)
                | (composer.changed(bandSwitchable) ? 16384 : 8192) | (composer.changed(enabled) ? 131072 : 65536)
                | (composer.changed(restricted) ? 1048576 : 524288)
                | (composer.changedInstance(onLocked) ? 8388608 : 4194304)
                | (composer.changedInstance(onApply) ? 67108864 : 33554432)) & 0x2492493) == 38347922
                && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The platform service is read from a composition local and handed to the content
            // lambda.
            PlatformService service = (PlatformService) composer.consume(PlatformLocals.SERVICE);
            composer.startReplaceableGroup(1849434622);
            Object cardRemembered = composer.rememberedValue();
            EmptyMarker empty = ComposerCompanion.Empty;
            EqualityPolicy policy = EqualityPolicy.STRUCTURAL;
            // Each state is created only when its slot is still Empty, so later compositions read
            // the same holders and their values survive recomposition.
            if (cardRemembered == empty) {
                cardRemembered = SnapshotStates.mutableStateOf(Boolean.FALSE, policy);
                composer.updateRememberedValue(cardRemembered);
            }
            MutableStateHolder cardState = (MutableStateHolder) cardRemembered;
            Object dialogRemembered = ComposerSteps.nextRemembered(composer, false, 1849434622);
            if (dialogRemembered == empty) {
                dialogRemembered = SnapshotStates.mutableStateOf(Boolean.FALSE, policy);
                composer.updateRememberedValue(dialogRemembered);
            }
            MutableStateHolder passwordDialogVisible = (MutableStateHolder) dialogRemembered;
            Object bandRemembered = ComposerSteps.nextRemembered(composer, false, 1849434622);
            if (bandRemembered == empty) {
                bandRemembered = SnapshotStates.mutableStateOf(null, policy);
                composer.updateRememberedValue(bandRemembered);
            }
            MutableStateHolder pendingBand = (MutableStateHolder) bandRemembered;
            composer.end(false);
            // canSwitchBand is true when bandSwitchable is false, or when bands contains both 0
            // and 1. For example, bandSwitchable true with bands [0] gives false.
            boolean canSwitchBand = !bandSwitchable || bands.contains(0) && bands.contains(1);
            // InfoSection receives active as false, so this card never shows the enabled mark.
            InfoSection(WifiIcon.get(), StringDecoder.decode("Wi-Fi \u0440\u0435\u0433\u0438\u0441\u0442\u0440\u0430\u0442\u043e\u0440\u0430"),
                    StringDecoder.decode("\u0414\u0430\u043d\u043d\u044b\u0435 \u0434\u043b\u044f \u043f\u043e\u0434\u043a\u043b\u044e\u0447\u0435\u043d\u0438\u044f \u0442\u0435\u043b\u0435\u0444\u043e\u043d\u0430"),
                    false, ComposableLambdas.remember(-1727924334, new WifiSetupContent(networkName, service, password,
                            canSwitchBand, bandSwitchable, band, enabled, restricted, onLocked, cardState, pendingBand,
                            passwordDialogVisible), composer),
                    composer, 27648);
            Number selectedBand = (Integer) pendingBand.getValue();
            composer.startReplaceableGroup(-1851153045);
            // The band dialog exists only while pendingBand holds a non-null Integer. The
            // surrounding replaceable group keeps the slots stable when the dialog is absent.
            if (selectedBand != null) {
                int bandValue = selectedBand.intValue();
                long containerColor = ColorPalette.CARD_BACKGROUND;
                composer.startReplaceableGroup(5004770);
                Object dismissRemembered = composer.rememberedValue();
                if (dismissRemembered == empty) {
                    // The dismiss action is remembered once and holds the pendingBand state
                    // itself, so dismissing can act on that same holder.
                    dismissRemembered = new StateResetAction(pendingBand, 8);
                    composer.updateRememberedValue(dismissRemembered);
                }
                ClickAction onDismiss = (ClickAction) dismissRemembered;
                composer.end(false);
                // The two WifiBandPrompt lambdas differ only in their second argument, 0 or 1, and
                // fill separate slots of the dialog.
                Dialogs.alertDialog(onDismiss,
                        ComposableLambdas.remember(155297457,
                                new BandConfirmButton(onApply, password, bandValue, pendingBand), composer),
                        null, ComposableLambdas.remember(-565621965, new DismissButton(pendingBand, 2), composer), null,
                        ComposableLambdas.remember(-1286541387, new WifiBandPrompt(bandValue, 0), composer),
                        ComposableLambdas.remember(-1647001098, new WifiBandPrompt(bandValue, 1), composer), null,
                        containerColor, 0L, 0L, 0L, 0.0F, null, composer, 102435894, 16020);
            }
            composer.end(false);
            // The text states for the new and confirmed password are remembered inside this branch
            // and start empty the first time it composes.
            if ((Boolean) passwordDialogVisible.getValue()) {
                composer.startReplaceableGroup(1849434622);
                Object newRemembered = composer.rememberedValue();
                if (newRemembered == empty) {
                    newRemembered = SnapshotStates.mutableStateOf("", policy);
                    composer.updateRememberedValue(newRemembered);
                }
                MutableStateHolder newPassword = (MutableStateHolder) newRemembered;
                Object confirmRemembered = ComposerSteps.nextRemembered(composer, false, 1849434622);
                if (confirmRemembered == empty) {
                    confirmRemembered = SnapshotStates.mutableStateOf("", policy);
                    composer.updateRememberedValue(confirmRemembered);
                }
                StateValue confirmPassword = (MutableStateHolder) confirmRemembered;
                composer.end(false);
                // A new password is valid when it has 8 to 63 characters from '!' to '~',
                // matches the confirmation and differs from the current one
                int length = ((String) newPassword.getValue()).length();
                // The labeled blocks give each outcome one exit: breaking out of rejected lands on
                // valid = false, and breaking out of validation skips that line. For example,
                // "abc" fails the length test, and any space fails because it is below '!'.
                // "abcdefgh" passes when the confirmation matches it and the current password
                // differs.
                boolean valid;
                validation: {
                    rejected: {
                        if (8 <= length && length < 64) {
                            String candidate = (String) newPassword.getValue();
                            for (int index = 0; index < candidate.length(); index++) {
                                char ch = candidate.charAt(index);
                                if ('!' > ch || ch >= '\u007f') {
                                    break rejected;
                                }
                            }
                            if (Checks.areEqual((String) newPassword.getValue(), (String) confirmPassword.getValue())
                                    && !Checks.areEqual((String) newPassword.getValue(), password)) {
                                valid = true;
                                break validation;
                            }
                        }
                    }
                    valid = false;
                }
                long containerColor = ColorPalette.CARD_BACKGROUND;
                composer.startReplaceableGroup(5004770);
                Object dismissRemembered = composer.rememberedValue();
                if (dismissRemembered == empty) {
                    dismissRemembered = new StateResetAction(passwordDialogVisible, 9);
                    composer.updateRememberedValue(dismissRemembered);
                }
                ClickAction onDismiss = (ClickAction) dismissRemembered;
                composer.end(false);
                // PasswordConfirmButton receives valid and the newPassword state along with
                // onApply and the current band, and ScreenLambda.newWifiPasswordPrompt supplies a fixed title.
                Dialogs.alertDialog(onDismiss,
                        ComposableLambdas.remember(-1318256704,
                                new PasswordConfirmButton(onApply, band, valid, passwordDialogVisible, newPassword),
                                composer),
                        null, ComposableLambdas.remember(1568984642, new DismissButton(passwordDialogVisible, 3),
                                composer),
                        null, ScreenLambda.newWifiPasswordPrompt,
                        ComposableLambdas.remember(-542604283, new PasswordFields(0, newPassword, confirmPassword, valid),
                                composer),
                        null, containerColor, 0L, 0L, 0L, 0.0F, null, composer, 102435894, 16020);
            }
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block replays the call with the caller's original changed bits.
            scope.block = new WifiSetupRestart(networkName, password, band, bands, bandSwitchable, enabled, restricted,
                    onLocked, onApply, changed);
        }
    }

    /**
     * Returns json.param.withoutChan. It returns null when json is null, when param is missing or
     * not an object, or when withoutChan is missing or not an object, because optJSONObject
     * returns null in those cases.
     */
    public static final JSONObject getParamWithoutChan(JSONObject json) {
        JSONObject param;
        if (json == null || (param = json.optJSONObject("param")) == null) {
            return null;
        }
        return param.optJSONObject("withoutChan");
    }

    /**
     * Looks up key in map and returns its "param" entry, whether that is an object or an array: an
     * object comes back as it is, and an array gives its first element. The result is null when
     * the key is missing or maps to null, or when param is neither; an empty array or a non-object
     * first element also gives null. A value under key that is not a JSONObject throws
     * ClassCastException at the cast.
     */
    public static final JSONObject getParamObject(Map map, String key) {
        Checks.checkNotNull("raw", map);
        JSONObject json = (JSONObject) map.get(key);
        if (json == null) {
            return null;
        }
        // The object form is tried first, so an object param is never read as an array.
        JSONObject paramObject = json.optJSONObject("param");
        if (paramObject != null) {
            return paramObject;
        }
        JSONArray paramArray = json.optJSONArray("param");
        if (paramArray != null) {
            return paramArray.optJSONObject(0);
        }
        return null;
    }

    /**
     * Converts the array to a list of ints by index using optInt, so non-numeric entries become 0;
     * for example, [3, "x", 5] gives [3, 0, 5]. A null array gives the shared EmptyList.INSTANCE,
     * while any non-null array, even an empty one, gives a new ArrayList.
     */
    public static final List toIntList(JSONArray array) {
        if (array == null) {
            return EmptyList.INSTANCE;
        }
        Iterable indices = Ranges.until(0, array.length());
        ArrayList list = new ArrayList<>(CollectionsUtil.collectionSizeOrDefault(indices, 10));
        Iterator iterator = indices.iterator();
        while (iterator.hasNext()) {
            // The iterator is cast to IntIterator so it can read primitive indices with nextInt.
            list.add(array.optInt(((IntIterator) iterator).nextInt()));
        }
        return list;
    }
}
