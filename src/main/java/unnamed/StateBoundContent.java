/*
 * Composable lambda bodies that read one shared state and draw from it, with variant choosing the
 * body. invoke takes a scope receiver, a composer and change flags. Most variants check that the
 * receiver is non-null, skip the body when allowed, and otherwise draw text, labels or rows from
 * the current state value. Variant 5 reuses variant 4 inside a glass panel with the same state.
 * The default variant builds a layout node by hand that holds a spinner and a title.
 */
package unnamed;

import java.util.List;

public final class StateBoundContent implements DefaultArgs {
    public final int variant;
    /**
     * Shared observable value whose expected type depends on variant: Boolean for 0 to 2, String
     * for 4, 6 and 8, a ValueTriple of counts for 7 and a List for the default; variant 3 passes
     * it to DashcamScreens2.isTrue.
     */
    public final Filter state;

    public StateBoundContent(Filter mutableState, int i) {
        this.variant = i;
        this.state = mutableState;
    }

    /**
     * Always returns the Unit instance; all drawing happens through the composer as a side effect.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        UnitValue unit = UnitValue.INSTANCE;
        Filter options = this.state;
        switch (this.variant) {
            case 0:
                ButtonScope TextButton = (ButtonScope) obj;
                ComposeContext composer = (ComposeContext) obj2;
                int intValue = ((Number) obj3).intValue();
                NullChecks.checkParameter("$this$TextButton", TextButton);
                // The body is skipped only when the flags masked with 17 equal 16 and the composer
                // reports it may skip: flags of 16 give 16 and allow skipping, while flags of 17
                // give 17 and always draw.
                if ((intValue & 17) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The Boolean state picks which of two labels is shown, with true choosing the
                    // first.
                    TextDisplay.text(((Boolean) options.getValue()).booleanValue() ? StringDecoder.resolve("Уже есть аккаунт? Войти") : StringDecoder.resolve("Нет аккаунта? Зарегистрироваться"), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                }
                return unit;
            case 1:
                ButtonScope TextButton2 = (ButtonScope) obj;
                ComposeContext composer2 = (ComposeContext) obj2;
                int intValue2 = ((Number) obj3).intValue();
                NullChecks.checkParameter("$this$TextButton", TextButton2);
                if ((intValue2 & 17) == 16 && composer2.isSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    TextDisplay.text(((Boolean) options.getValue()).booleanValue() ? StringDecoder.resolve("Отправка…") : StringDecoder.resolve("Отправить"), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 131070);
                }
                return unit;
            case 2:
                ButtonScope TextButton3 = (ButtonScope) obj;
                ComposeContext composer3 = (ComposeContext) obj2;
                int intValue3 = ((Number) obj3).intValue();
                NullChecks.checkParameter("$this$TextButton", TextButton3);
                if ((intValue3 & 17) == 16 && composer3.isSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    // Unlike variants 0 and 1, this call passes the accent color, so its trailing
                    // int arguments are 384 and 131066 instead of 0 and 131070.
                    TextDisplay.text(((Boolean) options.getValue()).booleanValue() ? StringDecoder.resolve("Отмена") : StringDecoder.resolve("Выбрать"), null, ColorPalette.accent, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer3, 384, 0, 131066);
                }
                return unit;
            case 3:
                ButtonScope GlassPanel = (ButtonScope) obj;
                ComposeContext composer4 = (ComposeContext) obj2;
                int intValue4 = ((Number) obj3).intValue();
                NullChecks.checkParameter("$this$GlassPanel", GlassPanel);
                if ((intValue4 & 17) == 16 && composer4.isSkipping()) {
                    composer4.skipToGroupEnd();
                } else {
                    // The online label is drawn whenever the body is not skipped.
                    LabelText.statusLabel(StringDecoder.resolve("Онлайн"), ColorPalette.accent, false, composer4, 48, 4);
                    // The REC label comes after the online label and appears only while
                    // DashcamScreens2.isTrue reports true for this state.
                    if (DashcamScreens2.isTrue(options)) {
                        LabelText.statusLabel("● REC", ColorPalette.alert, true, composer4, 438, 0);
                    }
                }
                return unit;
            case 4:
                ButtonScope GlassPanel2 = (ButtonScope) obj;
                ComposeContext composer5 = (ComposeContext) obj2;
                int intValue5 = ((Number) obj3).intValue();
                NullChecks.checkParameter("$this$GlassPanel", GlassPanel2);
                if ((intValue5 & 17) == 16 && composer5.isSkipping()) {
                    composer5.skipToGroupEnd();
                } else {
                    String str = (String) options.getValue();
                    // A null String state is shown as empty text rather than failing.
                    TextDisplay.text(str == null ? "" : str, null, ColorPalette.textPrimary, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer5, 384, 0, 131066);
                }
                return unit;
            case 5:
                VisibilityScope AnimatedVisibility = (VisibilityScope) obj;
                ComposeContext composer6 = (ComposeContext) obj2;
                ((Number) obj3).intValue();
                NullChecks.checkParameter("$this$AnimatedVisibility", AnimatedVisibility);
                // The panel's content is a new variant-4 instance sharing this state, so the text
                // inside follows the same value.
                LabelText.glassPanel(null, ComposableLambdaFactory.create(-1969452785, new StateBoundContent(options, 4), composer6), composer6, 48, 1);
                return unit;
            case 6:
                ButtonScope GlassPanel3 = (ButtonScope) obj;
                ComposeContext composer7 = (ComposeContext) obj2;
                int intValue6 = ((Number) obj3).intValue();
                NullChecks.checkParameter("$this$GlassPanel", GlassPanel3);
                if ((intValue6 & 17) == 16 && composer7.isSkipping()) {
                    composer7.skipToGroupEnd();
                } else {
                    // Variants 4, 6 and 8 run the same body; they differ only in the lambda
                    // instance that wraps them.
                    String str2 = (String) options.getValue();
                    TextDisplay.text(str2 == null ? "" : str2, null, ColorPalette.textPrimary, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer7, 384, 0, 131066);
                }
                return unit;
            case 7:
                SectionScope SectionMini = (SectionScope) obj;
                ComposeContext composer8 = (ComposeContext) obj2;
                int intValue7 = ((Number) obj3).intValue();
                NullChecks.checkParameter("$this$SectionMini", SectionMini);
                if ((intValue7 & 17) == 16 && composer8.isSkipping()) {
                    composer8.skipToGroupEnd();
                } else {
                    ValueTriple counts = (ValueTriple) options.getValue();
                    // Each of the three rows takes one count from the triple; when the state holds
                    // null, all three rows get a null count.
                    DashcamScreens2.InfoRow(VideoIcons.icon(), StringDecoder.resolve("Обычные записи"), counts != null ? (Integer) counts.first : null, ColorPalette.info, composer8, 3072);
                    DashcamScreens2.InfoRow(EventIcons.icon(), StringDecoder.resolve("События"), counts != null ? (Integer) counts.second : null, ColorPalette.alert, composer8, 3072);
                    DashcamScreens2.InfoRow(PhotoIcons.icon(), StringDecoder.resolve("Фото"), counts != null ? (Integer) counts.third : null, ColorPalette.accent, composer8, 3072);
                }
                return unit;
            case 8:
                ButtonScope GlassPanel4 = (ButtonScope) obj;
                ComposeContext composer9 = (ComposeContext) obj2;
                int intValue8 = ((Number) obj3).intValue();
                NullChecks.checkParameter("$this$GlassPanel", GlassPanel4);
                if ((intValue8 & 17) == 16 && composer9.isSkipping()) {
                    composer9.skipToGroupEnd();
                } else {
                    String str3 = (String) options.getValue();
                    TextDisplay.text(str3 == null ? "" : str3, null, ColorPalette.textPrimary, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer9, 384, 0, 131066);
                }
                return unit;
            default:
                VisibilityScope AnimatedVisibility2 = (VisibilityScope) obj;
                ComposeContext composer10 = (ComposeContext) obj2;
                ((Number) obj3).intValue();
                NullChecks.checkParameter("$this$AnimatedVisibility", AnimatedVisibility2);
                // The default variant builds a layout node directly on the composer. It starts a
                // reusable node, creates or reuses it, and sets the measure policy, locals, key
                // hash and modifier. It then emits the children, and end(true) closes the node
                // after them.
                DispatcherSet dispatcherSet = DispatcherSet.INSTANCE;
                ComposedModifier modifier = androidx.compose.foundation.layout.b.g(androidx.compose.foundation.a.b(androidx.compose.foundation.layout.c.c(dispatcherSet, 1.0f), ColorPalette.panelBackground, BackgroundStyles.shape), 16, 9);
                VerticalArrangement attributeClassName = AlignmentKey.centerVertically;
                ColumnPolicy measurePolicy = ColumnLayoutHelper.measurePolicy(AlignmentCenter.arrangement, attributeClassName, composer10, 48);
                int i = composer10.compoundKeyHash;
                ComposeNode locals = composer10.currentLocals();
                ComposedModifier materialized = ComposedLayout.materialize(composer10, modifier);
                ComposeNodeInit composeNodeInit = ComposeNodeFactory.constructor;
                composer10.startReusableNode();
                // A fresh node is created only while the composer is inserting; on recomposition
                // the existing node is reused.
                if (composer10.inserting) {
                    composer10.createNode(composeNodeInit);
                } else {
                    composer10.useNode();
                }
                ComposeUpdater.set(composer10, ComposeNodeFactory.setMeasurePolicy, measurePolicy);
                ComposeUpdater.set(composer10, ComposeNodeFactory.setLocals, locals);
                SetFunction setFunction = ComposeNodeFactory.setKeyHash;
                // The key hash is written when inserting or when the remembered value differs from
                // the current hash, so an unchanged node skips the write.
                if (composer10.inserting || !NullChecks.areEqual(composer10.rememberedValue(), Integer.valueOf(i))) {
                    ComposeSkip.applyKeyHash(i, composer10, i, setFunction);
                }
                ComposeUpdater.set(composer10, ComposeNodeFactory.setModifier, materialized);
                Spinner.indicator(androidx.compose.foundation.layout.c.j(dispatcherSet, 15), ColorPalette.accent, 2, 0L, 0, composer10, 438, 24);
                SpacerBox.spacer(composer10, androidx.compose.foundation.layout.c.m(10));
                // The title comes from the entry that ListHelpers.elementOrNull gives for the list
                // state; a null entry or a null title shows an empty string.
                ListEntry entry = (ListEntry) ListHelpers.elementOrNull((List) options.getValue());
                String title;
                if (entry == null || (title = entry.title) == null) {
                    title = "";
                }
                TextDisplay.text(title, null, 0L, 0L, null, 0L, null, 0L, 2, false, 1, 0, ((ThemeHolder) composer10.consume(LocalTypography.local)).bodyStyle, composer10, 0, 3120, 55294);
                // Closes the node started above, after the spinner, spacer and title have been
                // added as its children.
                composer10.end(true);
                return unit;
        }
    }
}
