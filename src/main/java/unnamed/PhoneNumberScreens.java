/*
 * Builds a plate-records screen from Jetpack Compose composer calls, plus two binary searches over
 * sorted primitive arrays. RecordsScreen collects every plate from PlateStore and the name of the
 * file being scanned. It keeps remembered state for the search query, the inspected plate number
 * and a dialog flag. From these it derives a filtered list of plates grouped by number, recomputed
 * only when the records or the query change. It then shows one plate's records, an empty state, or
 * the grouped list, and can open a modal over them. RecordItem draws one record row with a
 * FilePreview thumbnail. In every composable, each start group or start node call is closed by a
 * matching end call in the same nesting order, and a restart block is attached so that scope can
 * be re-run on its own.
 */
package unnamed;

import android.content.Context;

import androidx.compose.foundation.layout.LayoutWeightElement;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

/**
 * Holds only static members; the composables take the composer and a $changed bit mask as their
 * last two parameters.
 */
public abstract class PhoneNumberScreens {
    /**
     * Shared zero-length arrays that can be returned for empty results without allocating a new
     * array each time.
     */
    public static final long[] EMPTY_LONGS = new long[0];
    public static final int[] EMPTY_INTS = new int[0];
    public static final Object[] EMPTY_OBJECTS;

    static {
        EMPTY_OBJECTS = new Object[0];
    }

    /**
     * Draws a thumbnail box: the image file at path when one is given, otherwise a muted
     * placeholder icon. Null path is the only case that takes the placeholder branch.
     */
    public static final void FilePreview(final String path, UiComposer $composer, int $changed) {
        $composer.startRestartGroup(1271472835);
        // Bit 2 (value 4) means path changed and value 2 means it did not; OR-ing in $changed and
        // masking with 3 gives 2 only when path is unchanged and the caller did not force the low
        // bit. Example: unchanged path and $changed 0 give 2, so if the composer is skipping, the
        // previous output is reused.
        if ((((($composer.changed(path) ? 4 : 2) | $changed) & 3) == 2) && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            BaseModifier companion = BaseModifier.INSTANCE;
            UiModifier modifier = androidx.compose.foundation.a.b(GraphicsLayerUtils.withShape(
                    androidx.compose.foundation.layout.c.k(companion, 96, 40), Shapes.rounded(6)),
                    ThemeColors.surfaceVariant, IndicationHolder.shape);
            ColumnMeasurePolicy colMeasurePolicy = ColumnLayout.measurePolicy(AlignmentKey.Start, false);
            int compositeKeyHash = $composer.compositeKeyHash;
            LocalValues localValues = $composer.currentLocalMap();
            UiModifier modifierMaterialize = ModifierMaterializer.materialize($composer, modifier);
            NodeConstructor factory = ComposeNodeFactory.constructor;
            // Opens the layout node for the column: a new node is built from the factory while
            // inserting, otherwise the node already at this position is reused, and the setters
            // below only write values that differ.
            $composer.startNode();
            if ($composer.inserting) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            ComposerExtKt.setDefaultsWriteOnlyIfDifferent($composer, ComposeNodeFactory.setMeasurePolicy, colMeasurePolicy);
            ComposerExtKt.setDefaultsWriteOnlyIfDifferent($composer, ComposeNodeFactory.setLocalMap, localValues);
            NodeSetter block = ComposeNodeFactory.setCompositeKeyHash;
            // The composite key hash is written on first insertion, or when the remembered slot no
            // longer equals the current hash.
            if ($composer.inserting || !Strings.areEqual($composer.rememberedValue(), compositeKeyHash)) {
                ComposeHelpers.applyCompositeKeyHash(compositeKeyHash, $composer, compositeKeyHash, block);
            }
            ComposerExtKt.setDefaultsWriteOnlyIfDifferent($composer, ComposeNodeFactory.setModifier, modifierMaterialize);
            // Each branch has its own replace-group key, so switching between an image and the
            // placeholder replaces that subtree instead of reusing the other branch's slots.
            if (path != null) {
                $composer.startReplaceGroup(1275374216);
                File file = new File(path);
                LayoutSpec scale = ContentScales.imageScale;
                ImageLoaderKt.loadImage(file, androidx.compose.foundation.layout.c.c, scale, $composer);
                $composer.end(false);
            } else {
                $composer.startReplaceGroup(1275511112);
                VectorIcon imageVector = IconLibrary.placeholder();
                long tint = ThemeColors.muted;
                IconDisplay.show(imageVector, null, androidx.compose.foundation.layout.c.j(companion, 20), tint, $composer, 3504, 0);
                $composer.end(false);
            }
            // Closes the node opened by startNode above; end(true) is the node form, end(false)
            // closes a plain replace group.
            $composer.end(true);
        }
        // When the composer hands back a restart scope, a FilePreviewBlock holding path and
        // $changed is attached so this preview can be recomposed alone.
        RestartScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new FilePreviewBlock($changed, 2, path);
        }
    }

    /**
     * Full records screen. In overview mode it shows a search field and the grouped plates. When
     * inspectedNumber holds a plate, it shows only that plate's records. onBack is wired into both
     * the registered back action and the header close button.
     */
    public static final void RecordsScreen(final ClickAction onBack, UiComposer $composer, final int $changed) {
        $composer.startRestartGroup(-1800819794);
        // $dirty merges the caller's bits with whether the onBack instance changed (4) or not (2);
        // the same bits later decide whether the callbacks built from onBack are rebuilt.
        int $dirty = $changed | ($composer.changedInstance(onBack) ? 4 : 2);
        if (($dirty & 3) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            // The Android Context is read from the composition local and used as a key for the
            // startup task and the list content.
            Context context = (Context) $composer.consume(AndroidCompositionLocals_androidKt.b);
            Object rememberedValue = $composer.rememberedValue();
            EmptyMarker empty = RememberSlots.EMPTY;
            // The holder is created only the first time this slot is empty, so its callback
            // survives recompositions; that callback is later handed to the viewer dialog content.
            if (rememberedValue == empty) {
                ClickCallback scope = RememberUtils.createScope($composer);
                ClickHolder holder = new ClickHolder(scope);
                $composer.updateRememberedValue(holder);
                rememberedValue = holder;
            }
            ClickCallback localContext = ((ClickHolder) rememberedValue).callback;
            UnitValue unitValue = UnitValue.INSTANCE;
            $composer.startReplaceGroup(5004770);
            boolean invalid = $composer.changedInstance(context);
            Object value = $composer.rememberedValue();
            // The startup task is rebuilt whenever a different Context instance arrives, then
            // passed to launchedEffect with the constant UnitValue as its key.
            if (invalid || value == empty) {
                value = new ApplicationContextTask(context, null);
                $composer.updateRememberedValue(value);
            }
            SuspendBlock task = (SuspendBlock) value;
            $composer.end(false);
            RememberUtils.launchedEffect($composer, task, unitValue);
            // Both flows are turned into state, so a new plate list or scanning-file value
            // recomposes this screen.
            ListStateRef records$delegate = StateHelpers.collectAsState(PlateStore.INSTANCE.getAllPlates(), $composer);
            ListStateRef namesHintOfLastFile$delegate = StateHelpers.collectAsState(SearchState.scanningFile, $composer);
            $composer.startReplaceGroup(1849434622);
            Object rememberedValue3 = $composer.rememberedValue();
            DefaultPolicy defaultPolicy = DefaultPolicy.DEFAULT;
            // Each remembered value below is created only while its slot holds the empty marker:
            // query starts as "", the inspected number as null, the dialog flag as false.
            if (rememberedValue3 == empty) {
                rememberedValue3 = StateHelpers.mutableStateOf("", defaultPolicy);
                $composer.updateRememberedValue(rememberedValue3);
            }
            StateFlowRef query$delegate = (StateFlowRef) rememberedValue3;
            Object rememberedValue4 = GroupHelpers.switchGroup($composer, false, 1849434622);
            if (rememberedValue4 == empty) {
                rememberedValue4 = StateHelpers.mutableStateOf(null, defaultPolicy);
                $composer.updateRememberedValue(rememberedValue4);
            }
            StateFlowRef inspectedNumber$delegate = (StateFlowRef) rememberedValue4;
            Object rememberedValue5 = GroupHelpers.switchGroup($composer, false, 1849434622);
            if (rememberedValue5 == empty) {
                rememberedValue5 = StateHelpers.mutableStateOf(Boolean.FALSE, defaultPolicy);
                $composer.updateRememberedValue(rememberedValue5);
            }
            StateFlowRef playerError$delegate = (StateFlowRef) rememberedValue5;
            Object rememberedValue6 = GroupHelpers.switchGroup($composer, false, 1849434622);
            if (rememberedValue6 == empty) {
                // One formatter in the default locale, kept across recompositions, prints
                // day.month.year and 24-hour hours:minutes for every row.
                rememberedValue6 = new SimpleDateFormat("dd.MM.yyyy HH:mm", Locale.getDefault());
                $composer.updateRememberedValue(rememberedValue6);
            }
            SimpleDateFormat df = (SimpleDateFormat) rememberedValue6;
            $composer.end(false);
            List records = (List) records$delegate.getValue();
            String queryValue = (String) query$delegate.getValue();
            $composer.startReplaceGroup(-1633490746);
            // The grouped list is rebuilt only when the record list or query value changes;
            // otherwise the cached list from the slot is reused.
            boolean invalid2 = $composer.changed(records) | $composer.changed(queryValue);
            Object value2 = $composer.rememberedValue();
            if (invalid2 || value2 == empty) {
                // Normalize the query to the plate alphabet, filter all records by it and group them by number.
                String query = (String) query$delegate.getValue();
                // The query is uppercased first, so the character class below, which has no
                // lowercase ranges, still keeps typed lowercase letters.
                String upper = query.toUpperCase(Locale.ROOT);
                ArrayList chars = new ArrayList<>(upper.length());
                for (int index = 0; index < upper.length(); index++) {
                    char charAt = upper.charAt(index);
                    Character character = charAt;
                    // Characters listed in latinToCyrillic are swapped for their mapped value;
                    // characters not in the map pass through unchanged.
                    Character replacement = (Character) LookalikeNormalizer.latinToCyrillic.get(character);
                    if (replacement != null) {
                        charAt = replacement;
                    }
                    chars.add(Character.valueOf(charAt));
                }
                String joined = CollectionUtils.joinToString(chars, "", null, null, null, 62);
                // Everything outside uppercase Cyrillic U+0410–U+042F, digits and uppercase Latin
                // is removed. Example: "-12 3" becomes "123", and a query of only spaces or
                // punctuation becomes empty.
                Pattern pattern = Pattern.compile("[^\u0410-\u042f0-9A-Z]");
                String normalized = pattern.matcher(joined).replaceAll("");
                int length = normalized.length();
                kotlinx.coroutines.flow.StateFlow allRecords = PlateStore.INSTANCE.getAllPlates();
                Iterable source;
                // An empty normalized query means no filtering, so the store's whole current list
                // is used as is.
                if (length == 0) {
                    source = (List) allRecords.getValue();
                } else {
                    Iterable all = (Iterable) allRecords.getValue();
                    ArrayList matches = new ArrayList<>();
                    for (Object element : all) {
                        // Only records whose plate StringSearch.contains accepts against the
                        // normalized query are kept, in store order.
                        if (StringSearch.contains(((Plate) element).getPlate(), normalized)) {
                            matches.add(element);
                        }
                    }
                    source = matches;
                }
                // Records are bucketed by exact plate string; LinkedHashMap keeps first-seen
                // order. Example: plates X, Y, X give X:[r1, r3] then Y:[r2].
                LinkedHashMap grouped = new LinkedHashMap<>();
                for (Object element : source) {
                    String number = ((Plate) element).getPlate();
                    Object group = grouped.get(number);
                    if (group == null) {
                        group = new ArrayList<>();
                        grouped.put(number, group);
                    }
                    ((List) group).add(element);
                }
                // The buckets (each a list of records sharing one plate) are ordered by
                // ValueComparator(12), and the result is stored as the new remembered value.
                value2 = CollectionUtils.sortedWith((Iterable) grouped.values(), new ValueComparator(12));
                $composer.updateRememberedValue(value2);
            }
            List filtered = (List) value2;
            $composer.end(false);
            $composer.startReplaceGroup(-1633490746);
            // Extracts onBack's bits from $dirty; a value of 4 means onBack changed, which forces
            // the two ClearAction callbacks to be rebuilt.
            int onBackBits = $dirty & 0xe;
            boolean invalid3 = onBackBits == 4;
            Object value3 = $composer.rememberedValue();
            if (invalid3 || value3 == empty) {
                value3 = new ClearAction(onBack, inspectedNumber$delegate, 0);
                $composer.updateRememberedValue(value3);
            }
            ClickAction backAction = (ClickAction) value3;
            $composer.end(false);
            // The back action is registered with ToggleHost using false as its first argument;
            // ClearAction variant 0 receives onBack and the inspected-number state.
            ToggleHost.register(false, backAction, $composer, 0);
            BaseModifier companion = BaseModifier.INSTANCE;
            UiModifier modifier = androidx.compose.foundation.a.b(androidx.compose.foundation.layout.c.c,
                    ThemeColors.background, IndicationHolder.shape);
            // Root box filling the screen with the background colour; header, search area, body
            // and dialog are composed inside it.
            BoxMeasurePolicy boxMeasurePolicy = BoxLayout.policy(AlignmentCenter.top, AlignmentKey.Leading, $composer, 0);
            int compositeKeyHash = $composer.compositeKeyHash;
            LocalValues localValues = $composer.currentLocalMap();
            UiModifier modifierMaterialize = ModifierMaterializer.materialize($composer, modifier);
            NodeConstructor factory = ComposeNodeFactory.constructor;
            $composer.startNode();
            if ($composer.inserting) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeNodeFactory.setMeasurePolicy;
            ComposerExtKt.setDefaultsWriteOnlyIfDifferent($composer, setMeasurePolicy, boxMeasurePolicy);
            NodeSetter setLocalMap = ComposeNodeFactory.setLocalMap;
            ComposerExtKt.setDefaultsWriteOnlyIfDifferent($composer, setLocalMap, localValues);
            NodeSetter setCompositeKeyHash = ComposeNodeFactory.setCompositeKeyHash;
            if ($composer.inserting || !Strings.areEqual($composer.rememberedValue(), compositeKeyHash)) {
                ComposeHelpers.applyCompositeKeyHash(compositeKeyHash, $composer, compositeKeyHash, setCompositeKeyHash);
            }
            NodeSetter setModifier = ComposeNodeFactory.setModifier;
            ComposerExtKt.setDefaultsWriteOnlyIfDifferent($composer, setModifier, modifierMaterialize);
            float headerPadding;
            // headerPadding is assigned 8 inside the argument list and immediately reused as the
            // next argument.
            UiModifier headerModifier = androidx.compose.foundation.layout.b.j(
                    androidx.compose.foundation.layout.c.c(companion, 1.0f), 4, headerPadding = 8, headerPadding, 0.0f, 8);
            AlignmentValue verticalCenter = AlignmentKey.VerticalCenter;
            ColumnPolicy rowPolicy = ColumnLayoutHelper.policy(AlignmentCenter.start, verticalCenter, $composer, 48);
            int compositeKeyHash2 = $composer.compositeKeyHash;
            LocalValues localValues2 = $composer.currentLocalMap();
            UiModifier modifierMaterialize2 = ModifierMaterializer.materialize($composer, headerModifier);
            $composer.startNode();
            if ($composer.inserting) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            ComposerExtKt.setDefaultsWriteOnlyIfDifferent($composer, setMeasurePolicy, rowPolicy);
            ComposerExtKt.setDefaultsWriteOnlyIfDifferent($composer, setLocalMap, localValues2);
            if ($composer.inserting || !Strings.areEqual($composer.rememberedValue(), compositeKeyHash2)) {
                ComposeHelpers.applyCompositeKeyHash(compositeKeyHash2, $composer, compositeKeyHash2, setCompositeKeyHash);
            }
            ComposerExtKt.setDefaultsWriteOnlyIfDifferent($composer, setModifier, modifierMaterialize2);
            $composer.startReplaceGroup(-1633490746);
            boolean invalid4 = onBackBits == 4;
            Object value4 = $composer.rememberedValue();
            if (invalid4 || value4 == empty) {
                // Variant 1 of ClearAction feeds the header close button; it is cached separately
                // from the back action but rebuilt under the same onBack rule.
                value4 = new ClearAction(onBack, inspectedNumber$delegate, 1);
                $composer.updateRememberedValue(value4);
            }
            ClickAction closeAction = (ClickAction) value4;
            $composer.end(false);
            IconButtonHost.show(closeAction, null, false, null, ScreenContent.backIcon, $composer, 196608);
            String title;
            // With a plate inspected, the title is the display text of the first record whose
            // plate equals it. If no record matches, or its display is null, the title is empty.
            if ((String) inspectedNumber$delegate.getValue() != null) {
                Iterator iterator = ((List) records$delegate.getValue()).iterator();
                Object found;
                do {
                    if (!iterator.hasNext()) {
                        found = null;
                        break;
                    }
                    found = iterator.next();
                } while (!Strings.areEqual(((Plate) found).getPlate(), (String) inspectedNumber$delegate.getValue()));
                Plate record = (Plate) found;
                if (record == null || (title = record.getDisplay()) == null) {
                    title = "";
                }
            } else {
                // The fixed heading is used while no plate is inspected.
                title = StringDecoder.get("Номера");
            }
            CompositionLocalRef typographyLocal = LocalTypography.current;
            TextStyleSpec textStyle = ((TypographyHolder) $composer.consume(typographyLocal)).titleStyle;
            // Guards the weight given to LayoutWeightElement; with the constant 1.0 this check
            // always passes.
            if (!(1.0f > 0.0)) {
                throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero");
            }
            TextDisplay.show(title, new LayoutWeightElement(1.0f, true), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    textStyle, $composer, 0, 0, 65532);
            $composer.startReplaceGroup(-920797909);
            // The info button appears only in overview mode and only when the store holds at least
            // one record; its ToggleAction (variant 19) is bound to the dialog flag.
            if ((String) inspectedNumber$delegate.getValue() == null && !((List) records$delegate.getValue()).isEmpty()) {
                $composer.startReplaceGroup(5004770);
                Object value5 = $composer.rememberedValue();
                if (value5 == empty) {
                    value5 = new ToggleAction(playerError$delegate, 19);
                    $composer.updateRememberedValue(value5);
                }
                ClickAction infoAction = (ClickAction) value5;
                $composer.end(false);
                IconButtonHost.show(infoAction, null, false, null, ScreenContent.infoIcon, $composer, 196614);
            }
            $composer.end(false);
            $composer.end(true);
            $composer.startReplaceGroup(1468117332);
            // Search field and scanning hint belong to overview mode only; inspecting a plate
            // hides them.
            if ((String) inspectedNumber$delegate.getValue() == null) {
                String queryText = (String) query$delegate.getValue();
                UiModifier modifierG = androidx.compose.foundation.layout.b.g(
                        androidx.compose.foundation.layout.c.c(companion, 1.0f), 16, 6);
                $composer.startReplaceGroup(5004770);
                Object value6 = $composer.rememberedValue();
                if (value6 == empty) {
                    // QueryChangeHandler is bound to the query state and is created once, since
                    // that state object never changes.
                    value6 = new QueryChangeHandler(query$delegate, 10);
                    $composer.updateRememberedValue(value6);
                }
                BodyWriter function1 = (BodyWriter) value6;
                $composer.end(false);
                ComposableSlot searchLabel = ScreenContent.searchLabel;
                ComposableSlot searchPlaceholder = ScreenContent.searchPlaceholder;
                TextFieldHost.show(queryText, function1, modifierG, false, null, null, searchLabel, searchPlaceholder, null,
                        null, null, true, 0, 0, null, null, $composer, 113246640, 12582912, 8257144);
                String it = (String) namesHintOfLastFile$delegate.getValue();
                // The hint is shown only while a scanning-file name is present, and that name is
                // inserted into the text.
                if (it != null) {
                    String hint = StringDecoder.get("Ищу номера в записи %1$s…", it);
                    TextStyleSpec textStyle2 = ((TypographyHolder) $composer.consume(typographyLocal)).captionStyle;
                    long hintColor = ThemeColors.primary;
                    TextDisplay.show(hint, androidx.compose.foundation.layout.b.h(companion, 20, 0.0f, 2), hintColor, 0L,
                            null, 0L, null, 0L, 0, false, 0, 0, textStyle2, $composer, 432, 0, 65528);
                }
            }
            $composer.end(false);
            String inspectedNumber = (String) inspectedNumber$delegate.getValue();
            ArrayList filteredByInspectedNumber;
            // In detail mode the raw store list is filtered by exact plate equality, ignoring the
            // search query; null here selects one of the other two bodies below.
            if (inspectedNumber != null) {
                Iterable all = (List) records$delegate.getValue();
                filteredByInspectedNumber = new ArrayList<>();
                for (Object element : all) {
                    if (Strings.areEqual(((Plate) element).getPlate(), inspectedNumber)) {
                        filteredByInspectedNumber.add(element);
                    }
                }
            } else {
                filteredByInspectedNumber = null;
            }
            // Exactly one body is composed, each under its own replace-group key: detail list,
            // empty state, or grouped list.
            if (filteredByInspectedNumber != null) {
                $composer.startReplaceGroup(-1732405654);
                float padding = 16;
                Insets contentPadding = new Insets(padding, padding, padding, padding);
                LayoutSpec horizontalAlignment = AlignmentCenter.start;
                ListSpacing spacedBy = new ListSpacing(10);
                $composer.startReplaceGroup(-1746271574);
                // Row content is rebuilt when the detail list, formatter or Context instance
                // changes; a new ArrayList is built on every pass, so changedInstance sees a new
                // instance each time.
                boolean invalid7 = $composer.changedInstance(filteredByInspectedNumber) | $composer.changedInstance(df)
                        | $composer.changedInstance(context);
                Object value7 = $composer.rememberedValue();
                if (invalid7 || value7 == empty) {
                    value7 = new RecordListContent(filteredByInspectedNumber, df, context, 0);
                    $composer.updateRememberedValue(value7);
                }
                BodyWriter content = (BodyWriter) value7;
                $composer.end(false);
                LazyColumnHost.show(24960, 235, spacedBy, null, $composer, null, content, null, null, contentPadding, false);
                $composer.end(false);
            } else if (filtered.isEmpty()) {
                $composer.startReplaceGroup(-1731893937);
                UiModifier modifierF = androidx.compose.foundation.layout.b.f(androidx.compose.foundation.layout.c.c, 32);
                BoxMeasurePolicy boxMeasurePolicy2 = BoxLayout.policy(AlignmentCenter.center, AlignmentKey.HorizontalCenter,
                        $composer, 54);
                int compositeKeyHash3 = $composer.compositeKeyHash;
                LocalValues localValues3 = $composer.currentLocalMap();
                UiModifier modifierMaterialize3 = ModifierMaterializer.materialize($composer, modifierF);
                NodeConstructor factory2 = ComposeNodeFactory.constructor;
                $composer.startNode();
                if ($composer.inserting) {
                    $composer.createNode(factory2);
                } else {
                    $composer.useNode();
                }
                ComposerExtKt.setDefaultsWriteOnlyIfDifferent($composer, ComposeNodeFactory.setMeasurePolicy, boxMeasurePolicy2);
                ComposerExtKt.setDefaultsWriteOnlyIfDifferent($composer, ComposeNodeFactory.setLocalMap, localValues3);
                NodeSetter setCompositeKeyHash2 = ComposeNodeFactory.setCompositeKeyHash;
                if ($composer.inserting || !Strings.areEqual($composer.rememberedValue(), compositeKeyHash3)) {
                    ComposeHelpers.applyCompositeKeyHash(compositeKeyHash3, $composer, compositeKeyHash3, setCompositeKeyHash2);
                }
                ComposerExtKt.setDefaultsWriteOnlyIfDifferent($composer, ComposeNodeFactory.setModifier, modifierMaterialize3);
                VectorIcon imageVector = IconLibrary.placeholder();
                long tint = ThemeColors.muted;
                IconDisplay.show(imageVector, null, androidx.compose.foundation.layout.c.j(companion, 56), tint, $composer,
                        3504, 0);
                SpacerHost.show($composer, androidx.compose.foundation.layout.c.e(companion, 12));
                // The choice uses the raw query length, not the normalized one. Example: with an
                // empty store and query "--", the "nothing found" text is shown rather than the
                // "no plates yet" text.
                String title2 = ((String) query$delegate.getValue()).length() > 0
                        ? StringDecoder.get("Ничего не найдено")
                        : StringDecoder.get("Пока номеров нет");
                CompositionLocalRef typographyLocal2 = LocalTypography.current;
                TextDisplay.show(title2, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                        ((TypographyHolder) $composer.consume(typographyLocal2)).subtitleStyle, $composer, 0, 0, 65534);
                String body = StringDecoder.get("Номера появляются здесь сами: из сохранённых роликов, пакетов для ДТП и режима «Номера» в лайве.");
                TextStyleSpec textStyle4 = ((TypographyHolder) $composer.consume(typographyLocal2)).bodyStyle;
                TextDisplay.show(body, androidx.compose.foundation.layout.b.j(companion, 0.0f, 6, 0.0f, 0.0f, 13), tint, 0L,
                        null, 0L, null, 0L, 0, false, 0, 0, textStyle4, $composer, 432, 0, 65528);
                $composer.end(true);
                $composer.end(false);
            } else {
                $composer.startReplaceGroup(-1731141505);
                float padding = 16;
                Insets contentPadding2 = new Insets(padding, padding, padding, padding);
                LayoutSpec horizontalAlignment2 = AlignmentCenter.start;
                ListSpacing spacedBy2 = new ListSpacing(10);
                $composer.startReplaceGroup(-1746271574);
                // The grouped list content receives the groups, the inspected-number state and the
                // formatter; Context is not part of this key.
                boolean invalid8 = $composer.changedInstance(filtered) | $composer.changedInstance(df);
                Object value8 = $composer.rememberedValue();
                if (invalid8 || value8 == empty) {
                    value8 = new RecordListContent(filtered, inspectedNumber$delegate, df);
                    $composer.updateRememberedValue(value8);
                }
                BodyWriter content2 = (BodyWriter) value8;
                $composer.end(false);
                LazyColumnHost.show(24960, 235, spacedBy2, null, $composer, null, content2, null, null, contentPadding2, false);
                $composer.end(false);
            }
            // Closes the root box opened at the top of the screen.
            $composer.end(true);
            // While the dialog flag is true, a modal is shown. Its dismiss action is ToggleAction
            // variant 20 on the same flag, and its content gets the remembered callback and the
            // Context.
            if ((Boolean) playerError$delegate.getValue()) {
                long containerColor = ThemeColors.surface;
                $composer.startReplaceGroup(5004770);
                Object value9 = $composer.rememberedValue();
                if (value9 == empty) {
                    value9 = new ToggleAction(playerError$delegate, 20);
                    $composer.updateRememberedValue(value9);
                }
                ClickAction dismissAction = (ClickAction) value9;
                $composer.end(false);
                ModalHost.show(dismissAction,
                        LambdaFactory.create(1325524347, new ViewerContent(localContext, context, playerError$delegate, 0), $composer),
                        null, LambdaFactory.create(-321838595, new ViewerOverlay(playerError$delegate, 4), $composer), null,
                        ScreenContent.dialogTitle, ScreenContent.dialogText, null, containerColor, 0L, 0L, 0L, 0.0f, null,
                        $composer, 102435894, 16020);
            }
        }
        // The restart block keeps onBack and the original $changed so the screen can be re-run
        // alone.
        RestartScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new RecordsScreenBlock(onBack, $changed, 1);
        }
    }

    /**
     * One record row: thumbnail, then a weighted text column with date and source line, then a
     * play icon when a video uri exists.
     */
    public static final void RecordItem(final Plate rec, final SimpleDateFormat df, final ClickAction onOpen, UiComposer $composer, final int $changed) {
        $composer.startRestartGroup(831438192);
        // Each parameter contributes 2 when unchanged (rec 2, df 16, onOpen 128), so masking with
        // 0x93 gives 146 only if all three are unchanged and the force bit is clear.
        if ((($changed | ($composer.changed(rec) ? 4 : 2) | ($composer.changedInstance(df) ? 32 : 16)
                | ($composer.changedInstance(onOpen) ? 256 : 128)) & 0x93) == 146 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            UiModifier modifierColor = androidx.compose.foundation.a.b(GraphicsLayerUtils.withShape(
                    androidx.compose.foundation.layout.c.c(BaseModifier.INSTANCE, 1.0f), Shapes.rounded(14)),
                    ThemeColors.surface, IndicationHolder.shape);
            // The row is made clickable with onOpen only when the record has a uri; otherwise taps
            // do nothing.
            UiModifier modifier = rec.getUri() != null
                    ? androidx.compose.foundation.a.f(modifierColor, false, null, onOpen, 7)
                    : modifierColor;
            float padding = 12;
            UiModifier modifier2 = androidx.compose.foundation.layout.b.f(modifier, padding);
            AlignmentValue verticalCenter = AlignmentKey.VerticalCenter;
            ColumnPolicy rowPolicy = ColumnLayoutHelper.policy(AlignmentCenter.start, verticalCenter, $composer, 48);
            int compositeKeyHash = $composer.compositeKeyHash;
            LocalValues localValues = $composer.currentLocalMap();
            UiModifier modifierMaterialize = ModifierMaterializer.materialize($composer, modifier2);
            NodeConstructor factory = ComposeNodeFactory.constructor;
            $composer.startNode();
            if ($composer.inserting) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeNodeFactory.setMeasurePolicy;
            ComposerExtKt.setDefaultsWriteOnlyIfDifferent($composer, setMeasurePolicy, rowPolicy);
            NodeSetter setLocalMap = ComposeNodeFactory.setLocalMap;
            ComposerExtKt.setDefaultsWriteOnlyIfDifferent($composer, setLocalMap, localValues);
            NodeSetter block = ComposeNodeFactory.setCompositeKeyHash;
            if ($composer.inserting || !Strings.areEqual($composer.rememberedValue(), compositeKeyHash)) {
                ComposeHelpers.applyCompositeKeyHash(compositeKeyHash, $composer, compositeKeyHash, block);
            }
            NodeSetter setModifier = ComposeNodeFactory.setModifier;
            ComposerExtKt.setDefaultsWriteOnlyIfDifferent($composer, setModifier, modifierMaterialize);
            // A null crop path makes FilePreview show its placeholder.
            FilePreview(rec.getCrop(), $composer, 0);
            SpacerHost.show($composer, androidx.compose.foundation.layout.c.m(padding));
            // Same positive-weight guard as in RecordsScreen; the constant 1.0 always passes.
            if (!(1.0f > 0.0)) {
                throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero");
            }
            LayoutWeightElement element = new LayoutWeightElement(1.0f, true);
            BoxMeasurePolicy boxMeasurePolicy = BoxLayout.policy(AlignmentCenter.top, AlignmentKey.Leading, $composer, 0);
            int compositeKeyHash2 = $composer.compositeKeyHash;
            LocalValues localValues2 = $composer.currentLocalMap();
            UiModifier modifierMaterialize2 = ModifierMaterializer.materialize($composer, element);
            $composer.startNode();
            if ($composer.inserting) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            ComposerExtKt.setDefaultsWriteOnlyIfDifferent($composer, setMeasurePolicy, boxMeasurePolicy);
            ComposerExtKt.setDefaultsWriteOnlyIfDifferent($composer, setLocalMap, localValues2);
            if ($composer.inserting || !Strings.areEqual($composer.rememberedValue(), compositeKeyHash2)) {
                ComposeHelpers.applyCompositeKeyHash(compositeKeyHash2, $composer, compositeKeyHash2, block);
            }
            ComposerExtKt.setDefaultsWriteOnlyIfDifferent($composer, setModifier, modifierMaterialize2);
            // getAt is passed to Date(long), which reads it as milliseconds since the epoch.
            String it2 = df.format(new Date(rec.getAt()));
            CompositionLocalRef typographyLocal = LocalTypography.current;
            TextDisplay.show(it2, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    ((TypographyHolder) $composer.consume(typographyLocal)).subtitleStyle, $composer, 0, 0, 65534);
            String kind = rec.getSource();
            // Source "live" gets a fixed label; any other source is printed with offset in whole
            // seconds and the hit count. Example: offset 12500 gives 12, since long division
            // truncates.
            String str2 = kind.equals("live")
                    ? StringDecoder.get("Лайв (режим «Номера»)")
                    : StringDecoder.get("%1$s · на %2$s с · кадров: %3$s",
                    kind, Long.valueOf(rec.getOffset() / 1000), Integer.valueOf(rec.getHits()));
            TextStyleSpec textStyle2 = ((TypographyHolder) $composer.consume(typographyLocal)).bodyStyle;
            TextDisplay.show(str2, null, ThemeColors.muted, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle2, $composer,
                    384, 0, 65530);
            $composer.end(true);
            $composer.startReplaceGroup(177949199);
            if (rec.getUri() != null) {
                VectorIcon imageVector = IconCache.playCircle;
                // The play icon vector is built once and cached in the static
                // IconCache.playCircle, so later rows reuse it.
                if (imageVector == null) {
                    ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("Filled.PlayCircle", false);
                    int defaultFillType = VectorDefaults.fillType;
                    SolidBrush brush = new SolidBrush(VectorColors.DEFAULT);
                    // Path draws a circle of radius 10 around (12, 12), then a triangle from (9.5,
                    // 16.5) up to (9.5, 7.5) to (16.5, 12) and back.
                    VectorPath pathBuilder = ComposeHelpers.startPath(12.0f, 2.0f);
                    pathBuilder.curveTo(6.48f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f);
                    pathBuilder.reflectiveCurveToRelative(4.48f, 10.0f, 10.0f, 10.0f);
                    pathBuilder.reflectiveCurveToRelative(10.0f, -4.48f, 10.0f, -10.0f);
                    pathBuilder.reflectiveCurveTo(17.52f, 2.0f, 12.0f, 2.0f);
                    pathBuilder.close();
                    pathBuilder.moveTo(9.5f, 16.5f);
                    pathBuilder.verticalLineToRelative(-9.0f);
                    pathBuilder.lineToRelative(7.0f, 4.5f);
                    pathBuilder.lineTo(9.5f, 16.5f);
                    pathBuilder.close();
                    ImageVectorBuilder.addPath(imageVectorBuilder, pathBuilder.nodes, brush);
                    imageVector = imageVectorBuilder.build();
                    IconCache.playCircle = imageVector;
                }
                IconDisplay.show(imageVector, StringDecoder.get("Открыть видео"), null, ThemeColors.primary, $composer,
                        3072, 4);
            }
            $composer.end(false);
            $composer.end(true);
        }
        RestartScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new RecordItemBlock(rec, df, onOpen, $changed, 1);
        }
    }

    /**
     * Searches the first size entries of an ascending array for value. It returns the index of a
     * match (any one if duplicates exist) or ~insertionPoint, which is always negative.
     */
    public static final int binarySearchInts(int size, int value, int[] array) {
        int low = 0;
        int high = size - 1;
        while (low <= high) {
            // Unsigned shift halves the sum correctly even when low + high exceeds
            // Integer.MAX_VALUE.
            int mid = (low + high) >>> 1;
            int midVal = array[mid];
            if (midVal < value) {
                low = mid + 1;
            } else if (midVal > value) {
                high = mid - 1;
            } else {
                return mid;
            }
        }
        // Example: [1, 3, 5], size 3, value 4 ends with low 2, so it returns ~2 = -3, and a caller
        // recovers the insert index as ~(-3) = 2. Size 0 returns ~0 = -1.
        return ~low;
    }

    /**
     * Long counterpart of binarySearchInts with the same contract, though with the array first and
     * the size second in the parameter order.
     */
    public static final int binarySearchLongs(long[] array, int size, long element) {
        int low = 0;
        int high = size - 1;
        while (low <= high) {
            int mid = (low + high) >>> 1;
            long midVal = array[mid];
            if (midVal < element) {
                low = mid + 1;
            } else if (midVal > element) {
                high = mid - 1;
            } else {
                return mid;
            }
        }
        return ~low;
    }
}
