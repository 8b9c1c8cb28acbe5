/*
 * Builds the Compose UI for an account sign-in and registration form, an SD-card storage screen,
 * and the row and card pieces the storage screen reuses. It also includes a helper that maps an
 * API error status to a message. Each composable follows the same sequence. It opens a restart
 * group and compares its arguments to decide whether it may skip. It then reads or creates
 * remembered state in a fixed slot order and emits layout nodes. Finally it registers a restart
 * block that reruns it with the same arguments. Screen state lives in remembered mutable holders,
 * and the click actions, dialogs and coroutines receive those same holders, so their writes
 * trigger recomposition. StorageScreen hands its client and holders to RefreshAction on resume, on
 * refresh and on retry, and composes MessageBlock, StorageUsageCard and SectionHeader.
 */
package unnamed;

import androidx.compose.foundation.layout.LayoutWeightElement;

import java.util.Arrays;
import java.util.Locale;

/**
 * Abstract with only static members, so it works as a namespace for these composables and their
 * helpers rather than as a type with instances.
 */
public abstract class DashcamScreens2 {

    // Sign-in / registration form with an optional password reset dialog.
    public static final void AuthScreen(LicenseManager session, UiComposer composer, int changed) {
        Preconditions.checkParameter("session", session);
        composer.startRestartGroup(-1281113823);
        // The skip test folds the session comparison into the caller's flags. With changed = 0, an
        // unchanged session adds 2, and 2 & 3 == 2, so when the composer is skipping, the body is
        // skipped and the previous output stays. A new session instance adds 4, and 4 & 3 == 0, so
        // the body runs again. changedInstance compares by identity, so an equal but different
        // session object still counts as changed.
        if (((changed | (composer.changedInstance(session) ? 4 : 2)) & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The coroutine scope is created once, on first composition when the slot holds the
            // EMPTY marker. It is wrapped in a ScopeHolder and reused on every later pass, so the
            // submit and reset actions keep the same scope across recompositions.
            Object scopeSlot = composer.rememberedValue();
            EmptyMarker empty = ComposerEmpty.EMPTY;
            if (scopeSlot == empty) {
                ClickCallback newScope = RememberUtils.rememberScope(composer);
                ScopeHolder holder = new ScopeHolder(newScope);
                composer.updateRememberedValue(holder);
                scopeSlot = holder;
            }
            ClickCallback scope = ((ScopeHolder) scopeSlot).scope;
            // The seven holders below are matched to their values by slot position alone, so
            // reading them in a different order, or adding one in the middle, would hand later
            // reads the wrong value. Defaults: register mode off, email and password empty, not
            // loading, no error, no info, reset dialog closed.
            composer.startReplaceableGroup(1849434622);
            Object registerSlot = composer.rememberedValue();
            DefaultPolicy policy = DefaultPolicy.INSTANCE;
            if (registerSlot == empty) {
                registerSlot = StateFactory.mutableStateOf(Boolean.FALSE, policy);
                composer.updateRememberedValue(registerSlot);
            }
            Filter registerMode = (Filter) registerSlot;
            Object emailSlot = GroupUtils.nextRemembered(composer, false, 1849434622);
            if (emailSlot == empty) {
                emailSlot = StateFactory.mutableStateOf("", policy);
                composer.updateRememberedValue(emailSlot);
            }
            Filter email = (Filter) emailSlot;
            Object passwordSlot = GroupUtils.nextRemembered(composer, false, 1849434622);
            if (passwordSlot == empty) {
                passwordSlot = StateFactory.mutableStateOf("", policy);
                composer.updateRememberedValue(passwordSlot);
            }
            Filter password = (Filter) passwordSlot;
            Object loadingSlot = GroupUtils.nextRemembered(composer, false, 1849434622);
            if (loadingSlot == empty) {
                loadingSlot = StateFactory.mutableStateOf(Boolean.FALSE, policy);
                composer.updateRememberedValue(loadingSlot);
            }
            Filter loading = (Filter) loadingSlot;
            Object errorSlot = GroupUtils.nextRemembered(composer, false, 1849434622);
            if (errorSlot == empty) {
                // Error and info start as null. The message texts further down render only when
                // their holder is non-null, so null means nothing is shown.
                errorSlot = StateFactory.mutableStateOf(null, policy);
                composer.updateRememberedValue(errorSlot);
            }
            Filter errorMessage = (Filter) errorSlot;
            Object infoSlot = GroupUtils.nextRemembered(composer, false, 1849434622);
            if (infoSlot == empty) {
                infoSlot = StateFactory.mutableStateOf(null, policy);
                composer.updateRememberedValue(infoSlot);
            }
            Filter infoMessage = (Filter) infoSlot;
            Object resetDialogSlot = GroupUtils.nextRemembered(composer, false, 1849434622);
            if (resetDialogSlot == empty) {
                resetDialogSlot = StateFactory.mutableStateOf(Boolean.FALSE, policy);
                composer.updateRememberedValue(resetDialogSlot);
            }
            Filter resetDialog = (Filter) resetDialogSlot;
            // Ends the group that held the form's state slots before any layout is emitted. The
            // column below therefore has its own slots after the state.
            composer.endReplaceableGroup(false);
            DispatcherSet modifier = DispatcherSet.INSTANCE;
            // The column fills the available size and scrolls vertically, so the form stays
            // reachable when its content is taller than the screen. The same 24 is applied as
            // horizontal padding here and later reused as a vertical gap.
            ComposedModifier scrolled = ModifierChain.verticalScroll(SizeKt.c, ModifierChain.rememberScrollState(composer));
            float horizontalPadding = 24;
            ComposedModifier padded = PaddingKt.h(scrolled, horizontalPadding, 0.0F, 2);
            HorizontalAlign centerHorizontally = AlignmentKey.centerHorizontally;
            // Children are stacked from the top and centred horizontally. The 48 is a flags value
            // passed through to the policy helper as is.
            BoxAlignment columnPolicy = BoxLayout.columnMeasurePolicy(AlignmentCenter.top, centerHorizontally, composer, 48);
            int columnHash = composer.compoundKeyHash;
            ComposeNode columnLocals = composer.currentCompositionLocalMap();
            ComposedModifier columnModifier = ComposedLayout.materializeModifier(composer, padded);
            NodeFactoryHolder.COMPANION.getClass();
            ComposeNodeInit constructor = ComposeNodeFactory.constructor;
            // On the first composition a new layout node is built from the constructor. On later
            // passes the existing node is reused, and the setters below only push values that
            // changed.
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeUpdater.set(composer, ComposeNodeFactory.setMeasurePolicy, columnPolicy);
            ComposeUpdater.set(composer, ComposeNodeFactory.setCompositionLocalMap, columnLocals);
            SetFunction setKeyHash = ComposeNodeFactory.setCompositeKeyHash;
            // The composite key hash is written only when the node is new or the stored hash
            // differs, which avoids a redundant write on ordinary recompositions.
            if (composer.inserting || !Preconditions.areEqual(composer.rememberedValue(), columnHash)) {
                ComposeSkip.updateCompositeKeyHash(columnHash, composer, columnHash, setKeyHash);
            }
            ComposeUpdater.set(composer, ComposeNodeFactory.setModifier, columnModifier);
            float logoSize = 72;
            // logoSize (72) is used both for the spacer above the badge and for the badge size
            // itself, so changing it moves both together.
            SpacerBox.spacer(composer, SizeKt.e(modifier, logoSize));
            CornerShape logoShape = ((ShapeSet) composer.consume(ShapeLocals.LOCAL)).large;
            LocalKey colorsLocal = ColorLocals.LOCAL;
            long primary = ((ColorValue) composer.consume(colorsLocal)).primary;
            // The badge takes its shape from the theme's large shape and its colour from the
            // theme's primary colour, both read from composition locals. A theme change therefore
            // restyles it without new arguments.
            LogoBadge.show(SizeKt.j(modifier, logoSize), logoShape, primary, 0L, 0.0F, ScreenLambda.accountFormContent, composer, 12582918, 120);
            SpacerBox.spacer(composer, SizeKt.e(modifier, 16));
            LocalKey typographyLocal = LocalTypography.LOCAL;
            TextStyleHolder headline = ((ThemeHolder) composer.consume(typographyLocal)).headline;
            TextDisplay.text("Example Recorder", null, 0L, 0L, FontWeights.TITLE, 0L, null, 0L, 0, false, 0, 0, headline, composer, 196614, 0, 65502);
            // The subtitle is one of two localized strings, chosen by register mode through
            // isTrue. Reading the holder here is what makes toggling the mode recompose this text.
            TextDisplay.text(isTrue(registerMode)
                    ? StringDecoder.localize("\u0421\u043e\u0437\u0434\u0430\u0439\u0442\u0435 \u0430\u043a\u043a\u0430\u0443\u043d\u0442")
                    : StringDecoder.localize("\u0412\u0445\u043e\u0434 \u0432 \u0430\u043a\u043a\u0430\u0443\u043d\u0442"), null,
                    ((ColorValue) composer.consume(colorsLocal)).secondaryText, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066);
            SpacerBox.spacer(composer, SizeKt.e(modifier, 32));
            String emailValue = (String) email.getValue();
            ComposedModifier emailModifier = SizeKt.c(modifier, 1.0F);
            // A fresh options object is built on each composition, and 123 is passed to it
            // unchanged.
            InputOptions emailOptions = new InputOptions(123);
            // The change callback is remembered without keys. It only captures the email holder,
            // which keeps the same identity after the first composition, so recreating it would
            // gain nothing.
            composer.startReplaceableGroup(5004770);
            Object emailChangeSlot = composer.rememberedValue();
            if (emailChangeSlot == empty) {
                emailChangeSlot = new ValueLambda(email, 3);
                composer.updateRememberedValue(emailChangeSlot);
            }
            ValueCallback onEmailChange = (ValueCallback) emailChangeSlot;
            composer.endReplaceableGroup(false);
            InputField.show(emailValue, onEmailChange, emailModifier, false, null, ScreenLambda.emailLabel, null, null, null, emailOptions, null, true, 0, 0, null, null, composer, 1573296,
                    12779520, 8224696);
            float gap = 12;
            SpacerBox.spacer(composer, SizeKt.e(modifier, gap));
            String passwordValue = (String) password.getValue();
            // A new mask object is made on every pass and given to the password field. The field's
            // callback, like the email one, is remembered once around the stable password holder.
            PasswordMask mask = new PasswordMask();
            ComposedModifier passwordModifier = SizeKt.c(modifier, 1.0F);
            composer.startReplaceableGroup(5004770);
            Object passwordChangeSlot = composer.rememberedValue();
            if (passwordChangeSlot == empty) {
                passwordChangeSlot = new ValueLambda(password, 4);
                composer.updateRememberedValue(passwordChangeSlot);
            }
            ValueCallback onPasswordChange = (ValueCallback) passwordChangeSlot;
            composer.endReplaceableGroup(false);
            InputField.show(passwordValue, onPasswordChange, passwordModifier, false, null, ScreenLambda.passwordLabel, null, null, mask, null, null, true, 0, 0, null, null, composer, 1573296,
                    12582912, 8241080);
            SpacerBox.spacer(composer, SizeKt.e(modifier, 20));
            // Submitting is allowed only when no request is in flight, the email is not blank, and
            // the password has at least 8 characters. For example, with a 7-character password the
            // button stays disabled even with a filled email.
            boolean canSubmit = !(Boolean) loading.getValue() && !Strings.isBlank((String) email.getValue())
                    && ((String) password.getValue()).length() >= 8;
            ComposedModifier submitModifier = SizeKt.e(SizeKt.c(modifier, 1.0F), 50);
            composer.startReplaceableGroup(-1224400529);
            // The submit action captures the scope, the session and six state holders. It is
            // rebuilt when the scope or session instance changes; otherwise the remembered one is
            // reused, since the holders themselves never change identity.
            boolean submitChanged = composer.changedInstance(scope) | composer.changedInstance(session);
            Object submitSlot = composer.rememberedValue();
            if (submitChanged || submitSlot == empty) {
                submitSlot = new DismissAction(scope, loading, errorMessage, infoMessage, session, registerMode, email, password);
                composer.updateRememberedValue(submitSlot);
            }
            ClickAction onSubmit = (ClickAction) submitSlot;
            composer.endReplaceableGroup(false);
            // The button's content lambda is remembered under a fixed key and reads loading and
            // register mode. Its appearance can therefore follow those states while the action
            // stays the same object.
            ActionButton.primary(onSubmit, submitModifier, canSubmit, null, null, null, null, null, SectionLambda.remember(1637738619, new ContentLambdaTwo(loading, 2, registerMode), composer), composer,
                    805306416, 504);
            SpacerBox.spacer(composer, SizeKt.e(modifier, gap));
            composer.startReplaceableGroup(-1746271574);
            Object toggleSlot = composer.rememberedValue();
            if (toggleSlot == empty) {
                // The mode toggle is remembered once. It captures register mode and both message
                // holders, so it can flip the mode and touch the messages without being rebuilt.
                toggleSlot = new ConfirmAction(registerMode, errorMessage, infoMessage, 0);
                composer.updateRememberedValue(toggleSlot);
            }
            ClickAction onToggleMode = (ClickAction) toggleSlot;
            composer.endReplaceableGroup(false);
            ActionButton.text(onToggleMode, null, false, null, null, null, SectionLambda.remember(552056270, new StateBoundContent(registerMode, 0), composer), composer, 805306374, 510);
            // This group wraps the conditional forgot-password link. Its slots then appear and
            // disappear as one unit when register mode changes, without shifting the slots of the
            // message texts that follow.
            composer.startReplaceableGroup(-1434738876);
            if (!(Boolean) registerMode.getValue()) {
                composer.startReplaceableGroup(-1746271574);
                Object resetSlot = composer.rememberedValue();
                if (resetSlot == empty) {
                    // The same ConfirmAction class is used for the reset link, but with the
                    // reset-dialog holder and kind 1 instead of register mode and kind 0.
                    resetSlot = new ConfirmAction(resetDialog, errorMessage, infoMessage, 1);
                    composer.updateRememberedValue(resetSlot);
                }
                ClickAction onOpenReset = (ClickAction) resetSlot;
                composer.endReplaceableGroup(false);
                ActionButton.text(onOpenReset, null, false, null, null, null, ButtonContent.ForgotPasswordLink, composer, 805306374, 510);
            }
            composer.endReplaceableGroup(false);
            String error = (String) errorMessage.getValue();
            composer.startReplaceableGroup(-1434731581);
            // The error text appears only when the holder is non-null. An 8-unit spacer precedes
            // it and it is drawn in the theme's error colour; info, below, uses the same layout
            // with the primary colour.
            if (error != null) {
                SpacerBox.spacer(composer, SizeKt.e(modifier, 8));
                long errorColor = ((ColorValue) composer.consume(colorsLocal)).error;
                TextDisplay.text(error, null, errorColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066);
            }
            composer.endReplaceableGroup(false);
            String info = (String) infoMessage.getValue();
            composer.startReplaceableGroup(-1434728347);
            if (info != null) {
                SpacerBox.spacer(composer, SizeKt.e(modifier, 8));
                TextDisplay.text(info, null, ((ColorValue) composer.consume(colorsLocal)).primary, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066);
            }
            composer.endReplaceableGroup(false);
            // The 24 declared for horizontal padding is reused here as the gap before the hint
            // text.
            SpacerBox.spacer(composer, SizeKt.e(modifier, horizontalPadding));
            String hint = StringDecoder.localize("\u041f\u0430\u0440\u043e\u043b\u044c \u2014 \u043c\u0438\u043d\u0438\u043c\u0443\u043c 8 \u0441\u0438\u043c\u0432\u043e\u043b\u043e\u0432");
            TextStyleHolder caption = ((ThemeHolder) composer.consume(typographyLocal)).caption;
            TextDisplay.text(hint, null, ((ColorValue) composer.consume(colorsLocal)).secondaryText, 0L, null, 0L, null, 0L, 0, false, 0, 0, caption, composer, 0, 0, 65530);
            // The true argument closes the column node opened before the logo. The reset dialog
            // below is therefore composed outside the scrolling column.
            composer.endReplaceableGroup(true);
            // Only read when the dialog holder is true. The holders created inside this branch
            // live in its group and exist only while the dialog is shown, so each reopening starts
            // them afresh.
            if ((Boolean) resetDialog.getValue()) {
                composer.startReplaceableGroup(1849434622);
                Object resetEmailSlot = composer.rememberedValue();
                if (resetEmailSlot == empty) {
                    // The reset email is seeded with whatever the form's email held when the
                    // dialog opened. Later edits in either field do not flow into the other.
                    resetEmailSlot = StateFactory.mutableStateOf((String) email.getValue(), policy);
                    composer.updateRememberedValue(resetEmailSlot);
                }
                Filter resetEmail = (Filter) resetEmailSlot;
                Object resetSentSlot = GroupUtils.nextRemembered(composer, false, 1849434622);
                if (resetSentSlot == empty) {
                    resetSentSlot = StateFactory.mutableStateOf(Boolean.FALSE, policy);
                    composer.updateRememberedValue(resetSentSlot);
                }
                Filter resetSent = (Filter) resetSentSlot;
                Object resetSendingSlot = GroupUtils.nextRemembered(composer, false, 1849434622);
                if (resetSendingSlot == empty) {
                    resetSendingSlot = StateFactory.mutableStateOf(Boolean.FALSE, policy);
                    composer.updateRememberedValue(resetSendingSlot);
                }
                Filter resetSending = (Filter) resetSendingSlot;
                Object dismissSlot = GroupUtils.nextRemembered(composer, false, 5004770);
                if (dismissSlot == empty) {
                    // The dismiss action is remembered once, with the dialog holder and kind 4. It
                    // is what the dialog calls when dismissed from outside its buttons.
                    dismissSlot = new ResetAction(resetDialog, 4);
                    composer.updateRememberedValue(dismissSlot);
                }
                ClickAction onDismiss = (ClickAction) dismissSlot;
                composer.endReplaceableGroup(false);
                // The confirm slot gets a lambda carrying the scope, session and the dialog's own
                // holders, so it can send the reset and update sending and sent state. The dismiss
                // and text slots each get lambdas over the sending flag and either the dialog or
                // the reset email.
                DialogBox.show(onDismiss, SectionLambda.remember(-2031806482, new SessionLambda(scope, session, resetSending, resetDialog, resetSent, resetEmail), composer), null,
                        SectionLambda.remember(229766768, new SessionLambda(resetSending, resetDialog, 0), composer), null, ScreenLambda.restorePasswordPrompt,
                        SectionLambda.remember(-672840653, new SessionLambda(resetSending, resetEmail, 1), composer), null, 0L, 0L, 0L, 0L, 0.0F, null, composer, 1772598,
                        16276);
            }
        }
        // endRestartGroup returns a scope only when this pass read state. The block then reruns
        // AuthScreen with the same session and flags, so state changes recompose only this
        // function.
        DerivedStateRecord restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new SessionScreenLambda(changed, 0, session);
        }
    }

    /**
     * Unboxes the holder's value as a Boolean. A holder containing null would throw
     * NullPointerException here, so it is only used on holders created with a Boolean default.
     */
    public static final boolean isTrue(Filter state) {
        return (Boolean) state.getValue();
    }

    public static final void StorageUsageCard(CardInfo info, UiComposer composer, int changed) {
        composer.startRestartGroup(458007934);
        // changed compares info by equality, not identity, so an equal CardInfo lets the card
        // skip. With changed = 0, an equal info gives 2 and 2 & 3 == 2.
        if (((changed | (composer.changed(info) ? 4 : 2)) & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            DispatcherSet modifier = DispatcherSet.INSTANCE;
            // The card is full width, clipped to 16-unit rounded corners, given the surface colour
            // and then padded by 18. Padding comes after the background, so it sits inside the
            // coloured area.
            ComposedModifier clipped = GraphicsLayerUtils.clip(SizeKt.c(modifier, 1.0F), RoundedShapes.rounded(16));
            long surface = Palette.surface;
            PlainShape rectangle = ShapeDefaults.RECTANGLE;
            ComposedModifier cardModifier = PaddingKt.f(BackgroundKt.b(clipped, surface, rectangle), 18);
            BoxAlignment columnPolicy = BoxLayout.columnMeasurePolicy(AlignmentCenter.top, AlignmentKey.start, composer, 0);
            int columnHash = composer.compoundKeyHash;
            ComposeNode columnLocals = composer.currentCompositionLocalMap();
            ComposedModifier columnModifier = ComposedLayout.materializeModifier(composer, cardModifier);
            NodeFactoryHolder.COMPANION.getClass();
            ComposeNodeInit constructor = ComposeNodeFactory.constructor;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            SetFunction setMeasurePolicy = ComposeNodeFactory.setMeasurePolicy;
            ComposeUpdater.set(composer, setMeasurePolicy, columnPolicy);
            SetFunction setLocals = ComposeNodeFactory.setCompositionLocalMap;
            ComposeUpdater.set(composer, setLocals, columnLocals);
            SetFunction setKeyHash = ComposeNodeFactory.setCompositeKeyHash;
            if (composer.inserting || !Preconditions.areEqual(composer.rememberedValue(), columnHash)) {
                ComposeSkip.updateCompositeKeyHash(columnHash, composer, columnHash, setKeyHash);
            }
            SetFunction setModifier = ComposeNodeFactory.setModifier;
            ComposeUpdater.set(composer, setModifier, columnModifier);
            VerticalAlign bottom = AlignmentKey.bottom;
            // The row aligns children to the bottom, so the large free-space number and its
            // smaller suffix share a bottom edge.
            RowMeasurePolicy rowPolicy = ColumnLayoutHelper.rowMeasurePolicy(AlignmentCenter.start, bottom, composer, 48);
            int rowHash = composer.compoundKeyHash;
            ComposeNode rowLocals = composer.currentCompositionLocalMap();
            ComposedModifier rowModifier = ComposedLayout.materializeModifier(composer, modifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeUpdater.set(composer, setMeasurePolicy, rowPolicy);
            ComposeUpdater.set(composer, setLocals, rowLocals);
            if (composer.inserting || !Preconditions.areEqual(composer.rememberedValue(), rowHash)) {
                ComposeSkip.updateCompositeKeyHash(rowHash, composer, rowHash, setKeyHash);
            }
            ComposeUpdater.set(composer, setModifier, rowModifier);
            Object[] freeArgs = new Object[1];
            int free = info.freeSpace;
            // Free space is divided by 1024 and formatted with one decimal: freeSpace = 5120 gives
            // "5.0". String.format without a locale uses the default locale, so the decimal
            // separator can be a comma on some devices.
            freeArgs[0] = free / 1024.0F;
            String freeText = String.format("%.1f", Arrays.copyOf(freeArgs, 1));
            LocalKey typographyLocal = LocalTypography.LOCAL;
            TextStyleHolder display = ((ThemeHolder) composer.consume(typographyLocal)).display;
            long accent = Palette.accent;
            TextDisplay.text(freeText, null, accent, 0L, null, 0L, null, 0L, 0, false, 0, 0, display, composer, 384, 0, 65530);
            String freeSuffix = StringDecoder.localize(" \u0413\u0411 \u0441\u0432\u043e\u0431\u043e\u0434\u043d\u043e");
            TextStyleHolder title = ((ThemeHolder) composer.consume(typographyLocal)).title;
            long muted = Palette.muted;
            float barRadius = 6;
            // The suffix gets padding from barRadius (6), the same value later used for the bar's
            // corner radius, so changing one changes both.
            TextDisplay.text(freeSuffix, PaddingKt.j(modifier, 0.0F, 0.0F, 0.0F, barRadius, 7), muted, 0L, null, 0L, null, 0L, 0,
                    false, 0, 0, title, composer, 432, 0, 65528);
            // Closes the row node, so the details text below starts a new line in the card column.
            composer.endReplaceableGroup(true);
            SpacerBox.spacer(composer, SizeKt.e(modifier, 4));
            String detailsFormat = StringDecoder.localize("\u0438\u0437 %.1f \u0413\u0411 \u00b7 \u0437\u0430\u043d\u044f\u0442\u043e %.1f \u0413\u0411");
            int total = info.totalSpace;
            Float totalGb = total / 1024.0F;
            // Used space is total minus free, with negative results clamped to 0 when formatted.
            // For example, total = 30720 and free = 5120 give used = 25600, formatted as 30.0 and
            // 25.0.
            int used = total - free;
            TextDisplay.text(String.format(detailsFormat, Arrays.copyOf(new Object[]{totalGb, Float.valueOf((used < 0 ? 0 : used) / 1024.0F)}, 2)),
                    null, muted, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((ThemeHolder) composer.consume(typographyLocal)).body, composer, 384, 0, 65530);
            SpacerBox.spacer(composer, SizeKt.e(modifier, 14));
            // The track is a full-width bar 12 units tall, clipped to radius 6 and filled with the
            // track colour. The used portion is drawn inside it as a box.
            ComposedModifier trackModifier = BackgroundKt.b(GraphicsLayerUtils.clip(SizeKt.e(SizeKt.c(modifier,
                    1.0F), 12), RoundedShapes.rounded(barRadius)), Palette.track, rectangle);
            FieldPolicy trackPolicy = ColumnLayout.boxMeasurePolicy(AlignmentKey.topStart, false);
            int trackHash = composer.compoundKeyHash;
            ComposeNode trackLocals = composer.currentCompositionLocalMap();
            ComposedModifier trackMaterialized = ComposedLayout.materializeModifier(composer, trackModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeUpdater.set(composer, setMeasurePolicy, trackPolicy);
            ComposeUpdater.set(composer, setLocals, trackLocals);
            if (composer.inserting || !Preconditions.areEqual(composer.rememberedValue(), trackHash)) {
                ComposeSkip.updateCompositeKeyHash(trackHash, composer, trackHash, setKeyHash);
            }
            ComposeUpdater.set(composer, setModifier, trackMaterialized);
            FillElement fillHeight = SizeKt.b;
            // Starts at 0 and is only overwritten when total is positive. A card reporting total 0
            // therefore shows 0 in the label and an empty bar instead of dividing by zero.
            float usedFraction = 0.0F;
            float barFraction;
            // The bar's width fraction is used/total, with used clamped at 0. With total 30720 and
            // free 5120 this is 25600 / 30720 ≈ 0.833.
            if (total > 0) {
                int usedSpace = total - free;
                barFraction = (float) (usedSpace < 0 ? 0 : usedSpace) / total;
            } else {
                barFraction = 0.0F;
            }
            // The fraction is coerced into 0..1 before being applied as a width fraction on a
            // full-height fill, so negative or oversized values cannot draw outside the track.
            ComposedModifier bar = GraphicsLayerUtils.clip(SizeKt.c(fillHeight, NumberRanges.coerceIn(barFraction, 0.0F, 1.0F)), RoundedShapes.rounded(barRadius));
            float colorFraction;
            // The same used/total value is computed again to choose the colour; it is identical to
            // barFraction for every input.
            if (total > 0) {
                int usedSpace = total - free;
                colorFraction = (float) (usedSpace < 0 ? 0 : usedSpace) / total;
            } else {
                colorFraction = 0.0F;
            }
            // Usage above 90% turns the bar danger-coloured, otherwise it uses the accent. For
            // example, free 2048 of 30720 gives used 28672, about 0.933, so the bar shows danger.
            ColumnLayout.emptyBox(BackgroundKt.b(bar, colorFraction > 0.9F ? Palette.danger : accent, rectangle), composer, 0);
            composer.endReplaceableGroup(true);
            SpacerBox.spacer(composer, SizeKt.e(modifier, 8));
            if (total > 0) {
                int usedSpace = total - free;
                // The same used/total fraction is computed a third time, now for the percentage
                // label.
                usedFraction = (float) (usedSpace < 0 ? 0 : usedSpace) / total;
            }
            // The percentage is truncated, not rounded: 0.833 × 100 gives 83 and 0.999 gives 99.
            // The fraction is not clamped here, which only matters if free is negative.
            TextDisplay.text(StringDecoder.localize("\u0417\u0430\u043d\u044f\u0442\u043e %1$s%%", (int) (usedFraction * 100)), null, muted, 0L, null, 0L, null,
                    0L, 0, false, 0, 0, ((ThemeHolder) composer.consume(typographyLocal)).label, composer, 384, 0, 65530);
            // Closes the card's outer column node, after which the restart scope is registered.
            composer.endReplaceableGroup(true);
        }
        DerivedStateRecord restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new SessionScreenLambda(changed, 3, info);
        }
    }

    public static final void InfoRow(VectorIcon icon, String title, Integer count, long tint, UiComposer composer, int changed) {
        composer.startRestartGroup(-1729270191);
        // Builds dirty flags from the three compared arguments: icon in bits 4/2, title in 32/16,
        // count in 256/128. tint is not compared here, so its slot reaches dirty only through the
        // caller's changed value.
        int dirty = changed | (composer.changed(icon) ? 4 : 2) | (composer.changed(title) ? 32 : 16) | (composer.changed(count) ? 256 : 128);
        // Skipping needs 1170 (0x492): the three unchanged values add 2, 16 and 128 (146). The
        // remaining 0x400 must come from the caller for tint, and bit 1 must be clear.
        if ((dirty & 0x493) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            DispatcherSet modifier = DispatcherSet.INSTANCE;
            ComposedModifier rowModifier = PaddingKt.f(SizeKt.c(modifier, 1.0F), 14);
            VerticalAlign centerVertically = AlignmentKey.centerVertically;
            RowMeasurePolicy rowPolicy = ColumnLayoutHelper.rowMeasurePolicy(AlignmentCenter.start, centerVertically, composer, 48);
            int rowHash = composer.compoundKeyHash;
            ComposeNode rowLocals = composer.currentCompositionLocalMap();
            ComposedModifier rowMaterialized = ComposedLayout.materializeModifier(composer, rowModifier);
            NodeFactoryHolder.COMPANION.getClass();
            ComposeNodeInit constructor = ComposeNodeFactory.constructor;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            SetFunction setMeasurePolicy = ComposeNodeFactory.setMeasurePolicy;
            ComposeUpdater.set(composer, setMeasurePolicy, rowPolicy);
            SetFunction setLocals = ComposeNodeFactory.setCompositionLocalMap;
            ComposeUpdater.set(composer, setLocals, rowLocals);
            SetFunction setKeyHash = ComposeNodeFactory.setCompositeKeyHash;
            if (composer.inserting || !Preconditions.areEqual(composer.rememberedValue(), rowHash)) {
                ComposeSkip.updateCompositeKeyHash(rowHash, composer, rowHash, setKeyHash);
            }
            SetFunction setModifier = ComposeNodeFactory.setModifier;
            ComposeUpdater.set(composer, setModifier, rowMaterialized);
            // The badge is a 34-unit circle filled with the tint at 16% alpha. The icon inside is
            // drawn at full tint, so both share one colour.
            ComposedModifier badgeModifier = BackgroundKt.b(GraphicsLayerUtils.clip(SizeKt.j(modifier, 34), RoundedShapes.CIRCLE),
                    ColorUtils.withAlpha(0.16F, tint), ShapeDefaults.RECTANGLE);
            FieldPolicy badgePolicy = ColumnLayout.boxMeasurePolicy(AlignmentKey.center, false);
            int badgeHash = composer.compoundKeyHash;
            ComposeNode badgeLocals = composer.currentCompositionLocalMap();
            ComposedModifier badgeMaterialized = ComposedLayout.materializeModifier(composer, badgeModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeUpdater.set(composer, setMeasurePolicy, badgePolicy);
            ComposeUpdater.set(composer, setLocals, badgeLocals);
            if (composer.inserting || !Preconditions.areEqual(composer.rememberedValue(), badgeHash)) {
                ComposeSkip.updateCompositeKeyHash(badgeHash, composer, badgeHash, setKeyHash);
            }
            ComposeUpdater.set(composer, setModifier, badgeMaterialized);
            // dirty & 0xe passes on the icon's change bits from the lowest slot, combined with
            // fixed flags 0xdb0 for the constant arguments.
            IconDisplay.show(icon, null, SizeKt.j(modifier, 18), tint, composer, dirty & 0xe | 0xdb0, 0);
            composer.endReplaceableGroup(true);
            SpacerBox.spacer(composer, SizeKt.m(12));
            LocalKey typographyLocal = LocalTypography.LOCAL;
            TextStyleHolder titleStyle = ((ThemeHolder) composer.consume(typographyLocal)).title;
            // The weight is the constant 1.0, which passes this guard, so it never throws here.
            if (!(1.0F > 0.0)) {
                throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero");
            }
            // The title takes weight 1 and fills the row's remaining width, which pushes the count
            // or spinner to the end. dirty >> 3 & 0xe moves title's bits into the text's first
            // slot.
            TextDisplay.text(title, new LayoutWeightElement(1.0F, true), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer,
                    dirty >> 3 & 0xe, 0, 65532);
            // A null count shows a 16-unit spinner in place of a number. The two branches use
            // different group keys, so switching between them replaces the content instead of
            // reusing slots of the other shape.
            if (count == null) {
                composer.startReplaceableGroup(1878002799);
                DividerBar.spinner(SizeKt.j(modifier, 16), Palette.muted, 2, 0L, 0, composer, 438, 24);
                composer.endReplaceableGroup(false);
            } else {
                composer.startReplaceableGroup(-1911352019);
                String countText = String.valueOf(count);
                TextStyleHolder countStyle = ((ThemeHolder) composer.consume(typographyLocal)).title;
                TextDisplay.text(countText, null, 0L, 0L, FontWeights.EMPHASIS, 0L, null, 0L, 0, false, 0, 0, countStyle, composer, 196608, 0, 65502);
                composer.endReplaceableGroup(false);
            }
            // Closes the row node that holds the badge, title and count. The badge node was
            // already closed with its own true call after the icon.
            composer.endReplaceableGroup(true);
        }
        DerivedStateRecord restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The restart block captures all five arguments plus the original flags, so a rerun
            // composes the same row.
            restartScope.block = new InfoRowLambda(icon, title, count, tint, changed);
        }
    }

    /**
     * The arguments are declared as changed, tint, composer, icon, title, message, but the dirty
     * bits below are assigned in the order title, message, icon. Any flag arithmetic must follow
     * that bit order, not the declaration order.
     */
    public static final void MessageBlock(int changed, long tint, UiComposer composer, VectorIcon icon, String title, String message) {
        composer.startRestartGroup(-1425578082);
        int dirty = changed | (composer.changed(title) ? 4 : 2) | (composer.changed(message) ? 32 : 16) | (composer.changed(icon) ? 256 : 128);
        // As in InfoRow, 1170 needs title, message and icon unchanged (146) plus 0x400 for tint
        // from the caller.
        if ((dirty & 0x493) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            DispatcherSet modifier = DispatcherSet.INSTANCE;
            // The card is full width, rounded to 14, on the surface colour and padded by 16. Its
            // row centres the icon and the text column vertically.
            ComposedModifier cardModifier = PaddingKt.f(BackgroundKt.b(GraphicsLayerUtils.clip(SizeKt.c(modifier,
                    1.0F), RoundedShapes.rounded(14)), Palette.surface, ShapeDefaults.RECTANGLE), 16);
            VerticalAlign centerVertically = AlignmentKey.centerVertically;
            RowMeasurePolicy rowPolicy = ColumnLayoutHelper.rowMeasurePolicy(AlignmentCenter.start, centerVertically, composer, 48);
            int rowHash = composer.compoundKeyHash;
            ComposeNode rowLocals = composer.currentCompositionLocalMap();
            ComposedModifier rowMaterialized = ComposedLayout.materializeModifier(composer, cardModifier);
            NodeFactoryHolder.COMPANION.getClass();
            ComposeNodeInit constructor = ComposeNodeFactory.constructor;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            SetFunction setMeasurePolicy = ComposeNodeFactory.setMeasurePolicy;
            ComposeUpdater.set(composer, setMeasurePolicy, rowPolicy);
            SetFunction setLocals = ComposeNodeFactory.setCompositionLocalMap;
            ComposeUpdater.set(composer, setLocals, rowLocals);
            SetFunction setKeyHash = ComposeNodeFactory.setCompositeKeyHash;
            if (composer.inserting || !Preconditions.areEqual(composer.rememberedValue(), rowHash)) {
                ComposeSkip.updateCompositeKeyHash(rowHash, composer, rowHash, setKeyHash);
            }
            SetFunction setModifier = ComposeNodeFactory.setModifier;
            ComposeUpdater.set(composer, setModifier, rowMaterialized);
            // The icon's bits sit in the third slot (256/128), so dirty >> 6 & 0xe shifts them
            // down into the icon call's first slot.
            IconDisplay.show(icon, null, SizeKt.j(modifier, 26), tint, composer, dirty >> 6 & 0xe | 0xdb0, 0);
            SpacerBox.spacer(composer, SizeKt.m(12));
            BoxAlignment columnPolicy = BoxLayout.columnMeasurePolicy(AlignmentCenter.top, AlignmentKey.start, composer, 0);
            int columnHash = composer.compoundKeyHash;
            ComposeNode columnLocals = composer.currentCompositionLocalMap();
            ComposedModifier columnMaterialized = ComposedLayout.materializeModifier(composer, modifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeUpdater.set(composer, setMeasurePolicy, columnPolicy);
            ComposeUpdater.set(composer, setLocals, columnLocals);
            if (composer.inserting || !Preconditions.areEqual(composer.rememberedValue(), columnHash)) {
                ComposeSkip.updateCompositeKeyHash(columnHash, composer, columnHash, setKeyHash);
            }
            ComposeUpdater.set(composer, setModifier, columnMaterialized);
            LocalKey typographyLocal = LocalTypography.LOCAL;
            // The title's bits are already in the lowest slot (dirty & 0xe). The message uses
            // dirty >> 3 & 0xe and is drawn muted in the body style.
            TextDisplay.text(title, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((ThemeHolder) composer.consume(typographyLocal)).title, composer, dirty & 0xe, 0, 65534);
            TextStyleHolder body = ((ThemeHolder) composer.consume(typographyLocal)).body;
            TextDisplay.text(message, null, Palette.muted, 0L, null, 0L, null, 0L, 0, false, 0, 0, body, composer, dirty >> 3 & 0xe | 0x180, 0, 65530);
            // The two true calls close the text column first and then the card's row, in the
            // reverse order of how they were opened.
            composer.endReplaceableGroup(true);
            composer.endReplaceableGroup(true);
        }
        DerivedStateRecord restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new LabeledRowLambda(title, message, icon, tint, changed);
        }
    }

    public static final void SectionHeader(String title, ItemLambda content, UiComposer composer, int changed) {
        composer.startRestartGroup(-813448048);
        // Only the title is compared. 0x13 masks title's 2 plus bit 16, which must come from the
        // caller for the content lambda, so 18 means unchanged title and a content slot the caller
        // marked as same.
        if (((changed | (composer.changed(title) ? 4 : 2)) & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            DispatcherSet modifier = DispatcherSet.INSTANCE;
            ComposedModifier fullWidth = SizeKt.c(modifier, 1.0F);
            VerticalArrangement top = AlignmentCenter.top;
            HorizontalAlign start = AlignmentKey.start;
            BoxAlignment columnPolicy = BoxLayout.columnMeasurePolicy(top, start, composer, 0);
            int columnHash = composer.compoundKeyHash;
            ComposeNode columnLocals = composer.currentCompositionLocalMap();
            ComposedModifier columnMaterialized = ComposedLayout.materializeModifier(composer, fullWidth);
            NodeFactoryHolder.COMPANION.getClass();
            ComposeNodeInit constructor = ComposeNodeFactory.constructor;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            SetFunction setMeasurePolicy = ComposeNodeFactory.setMeasurePolicy;
            ComposeUpdater.set(composer, setMeasurePolicy, columnPolicy);
            SetFunction setLocals = ComposeNodeFactory.setCompositionLocalMap;
            ComposeUpdater.set(composer, setLocals, columnLocals);
            SetFunction setKeyHash = ComposeNodeFactory.setCompositeKeyHash;
            if (composer.inserting || !Preconditions.areEqual(composer.rememberedValue(), columnHash)) {
                ComposeSkip.updateCompositeKeyHash(columnHash, composer, columnHash, setKeyHash);
            }
            SetFunction setModifier = ComposeNodeFactory.setModifier;
            ComposeUpdater.set(composer, setModifier, columnMaterialized);
            // Uppercasing with Locale.ROOT gives the same result on every device; under a default
            // locale such as Turkish, "i" would map to a dotted capital instead of "I".
            String upper = title.toUpperCase(Locale.ROOT);
            Preconditions.checkExpression("toUpperCase(...)", upper);
            TextStyleHolder label = ((ThemeHolder) composer.consume(LocalTypography.LOCAL)).label;
            long muted = Palette.muted;
            // The uppercased label is muted and padded, then placed above the card.
            TextDisplay.text(upper, PaddingKt.j(modifier, 4, 0.0F, 0.0F, 6, 6), muted, 0L, null, 0L, null, 0L, 0,
                    false, 0, 0, label, composer, 432, 0, 65528);
            // The card is a full-width column on the surface colour, rounded to 14. Its children
            // come only from the content lambda.
            ComposedModifier cardModifier = BackgroundKt.b(GraphicsLayerUtils.clip(SizeKt.c(modifier, 1.0F), RoundedShapes.rounded(14)),
                    Palette.surface, ShapeDefaults.RECTANGLE);
            BoxAlignment cardPolicy = BoxLayout.columnMeasurePolicy(top, start, composer, 0);
            int cardHash = composer.compoundKeyHash;
            ComposeNode cardLocals = composer.currentCompositionLocalMap();
            ComposedModifier cardMaterialized = ComposedLayout.materializeModifier(composer, cardModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeUpdater.set(composer, setMeasurePolicy, cardPolicy);
            ComposeUpdater.set(composer, setLocals, cardLocals);
            if (composer.inserting || !Preconditions.areEqual(composer.rememberedValue(), cardHash)) {
                ComposeSkip.updateCompositeKeyHash(cardHash, composer, cardHash, setKeyHash);
            }
            ComposeUpdater.set(composer, setModifier, cardMaterialized);
            ((au) content).invoke(ColumnScopeImpl.INSTANCE, composer, 54);
            // After the content lambda has drawn into the card, the first true closes the card
            // column and the second closes the outer column holding the label.
            composer.endReplaceableGroup(true);
            composer.endReplaceableGroup(true);
        }
        DerivedStateRecord restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The restart block keeps the title, content and flags. The 1 passed last is handed to
            // SectionHeaderLambda unchanged.
            restartScope.block = new SectionHeaderLambda(title, content, changed, 1);
        }
    }

    public static final void ValueRow(int changed, long tint, UiComposer composer, VectorIcon icon, String title, String value) {
        composer.startRestartGroup(-1743599606);
        // Same bit layout as InfoRow: icon 4/2, title 32/16, value 256/128. tint is not compared
        // and relies on the caller's flags.
        int dirty = changed | (composer.changed(icon) ? 4 : 2) | (composer.changed(title) ? 32 : 16) | (composer.changed(value) ? 256 : 128);
        if ((dirty & 0x493) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            DispatcherSet modifier = DispatcherSet.INSTANCE;
            ComposedModifier rowModifier = PaddingKt.f(SizeKt.c(modifier, 1.0F), 14);
            VerticalAlign centerVertically = AlignmentKey.centerVertically;
            RowMeasurePolicy rowPolicy = ColumnLayoutHelper.rowMeasurePolicy(AlignmentCenter.start, centerVertically, composer, 48);
            int rowHash = composer.compoundKeyHash;
            ComposeNode rowLocals = composer.currentCompositionLocalMap();
            ComposedModifier rowMaterialized = ComposedLayout.materializeModifier(composer, rowModifier);
            NodeFactoryHolder.COMPANION.getClass();
            ComposeNodeInit constructor = ComposeNodeFactory.constructor;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeUpdater.set(composer, ComposeNodeFactory.setMeasurePolicy, rowPolicy);
            ComposeUpdater.set(composer, ComposeNodeFactory.setCompositionLocalMap, rowLocals);
            SetFunction setKeyHash = ComposeNodeFactory.setCompositeKeyHash;
            if (composer.inserting || !Preconditions.areEqual(composer.rememberedValue(), rowHash)) {
                ComposeSkip.updateCompositeKeyHash(rowHash, composer, rowHash, setKeyHash);
            }
            ComposeUpdater.set(composer, ComposeNodeFactory.setModifier, rowMaterialized);
            // The icon is drawn plainly at size 20 with no circular badge, unlike InfoRow.
            IconDisplay.show(icon, null, SizeKt.j(modifier, 20), tint, composer, dirty & 0xe | 0xdb0, 0);
            SpacerBox.spacer(composer, SizeKt.m(12));
            LocalKey typographyLocal = LocalTypography.LOCAL;
            TextStyleHolder titleStyle = ((ThemeHolder) composer.consume(typographyLocal)).title;
            if (!(1.0F > 0.0)) {
                throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero");
            }
            // The title fills the space between icon and value with weight 1, so the value is
            // pushed to the row's end.
            TextDisplay.text(title, new LayoutWeightElement(1.0F, true), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer,
                    dirty >> 3 & 0xe, 0, 65532);
            TextStyleHolder valueStyle = ((ThemeHolder) composer.consume(typographyLocal)).title;
            // The value is drawn in the tint colour with emphasized weight. dirty >> 6 & 0xe moves
            // its change bits into the text's first slot, and 0x30180 adds fixed flags for the
            // other set arguments.
            TextDisplay.text(value, null, tint, 0L, FontWeights.EMPHASIS, 0L, null, 0L, 0, false, 0, 0, valueStyle, composer, dirty >> 6 & 0xe | 0x30180, 0, 65498);
            composer.endReplaceableGroup(true);
        }
        DerivedStateRecord restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // LabeledRowLambda is shared with MessageBlock, which passes title, message, icon.
            // Here it gets icon, title, value, so each use relies on its own argument order.
            restartScope.block = new LabeledRowLambda(icon, title, value, tint, changed);
        }
    }

    // SD card overview: usage, card state, contents and the format action.
    public static final void StorageScreen(ConnectionHolder connection, boolean locked, ClickAction onLocked, UiComposer composer, int changed) {
        Preconditions.checkParameter("onLocked", onLocked);
        composer.startRestartGroup(-451841412);
        // connection is compared by identity (4/2) and locked by value (32/16). onLocked is not
        // compared, and its slot bit comes only from the caller's changed value.
        int dirty = changed | (composer.changedInstance(connection) ? 4 : 2) | (composer.changed(locked) ? 32 : 16);
        // 146 is connection unchanged (2), locked unchanged (16) and 128 supplied by the caller
        // for onLocked; any other combination recomposes.
        if ((dirty & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Object scopeSlot = composer.rememberedValue();
            EmptyMarker empty = ComposerEmpty.EMPTY;
            if (scopeSlot == empty) {
                ClickCallback newScope = RememberUtils.rememberScope(composer);
                ScopeHolder holder = new ScopeHolder(newScope);
                composer.updateRememberedValue(holder);
                scopeSlot = holder;
            }
            ClickCallback scope = ((ScopeHolder) scopeSlot).scope;
            // Loading starts as TRUE while the card info is null. The first composition therefore
            // takes the spinner branch before any data has arrived.
            composer.startReplaceableGroup(1849434622);
            Object cardInfoSlot = composer.rememberedValue();
            DefaultPolicy policy = DefaultPolicy.INSTANCE;
            if (cardInfoSlot == empty) {
                cardInfoSlot = StateFactory.mutableStateOf(null, policy);
                composer.updateRememberedValue(cardInfoSlot);
            }
            Filter cardInfo = (Filter) cardInfoSlot;
            Object contentsSlot = GroupUtils.nextRemembered(composer, false, 1849434622);
            if (contentsSlot == empty) {
                contentsSlot = StateFactory.mutableStateOf(null, policy);
                composer.updateRememberedValue(contentsSlot);
            }
            Filter contents = (Filter) contentsSlot;
            Object loadingSlot = GroupUtils.nextRemembered(composer, false, 1849434622);
            if (loadingSlot == empty) {
                loadingSlot = StateFactory.mutableStateOf(Boolean.TRUE, policy);
                composer.updateRememberedValue(loadingSlot);
            }
            Filter loading = (Filter) loadingSlot;
            Object messageSlot = GroupUtils.nextRemembered(composer, false, 1849434622);
            if (messageSlot == empty) {
                messageSlot = StateFactory.mutableStateOf(null, policy);
                composer.updateRememberedValue(messageSlot);
            }
            Filter snackbarMessage = (Filter) messageSlot;
            Object dialogSlot = GroupUtils.nextRemembered(composer, false, 1849434622);
            if (dialogSlot == empty) {
                dialogSlot = StateFactory.mutableStateOf(Boolean.FALSE, policy);
                composer.updateRememberedValue(dialogSlot);
            }
            Filter formatDialog = (Filter) dialogSlot;
            composer.endReplaceableGroup(false);
            LifecycleEvent onResume = LifecycleEvent.ON_RESUME;
            composer.startReplaceableGroup(-1224400529);
            boolean scopeChanged = composer.changedInstance(scope);
            // connection.client is cast to CameraDownloader, so a client of another type throws
            // ClassCastException during composition.
            CameraDownloader client = (CameraDownloader) connection.client;
            boolean resumeChanged = scopeChanged | composer.changedInstance(client);
            Object resumeSlot = composer.rememberedValue();
            if (resumeChanged || resumeSlot == empty) {
                // The resume action gets the scope, client and the three data holders with kind 0.
                // It is rebuilt only when the scope or client instance changes, so later resume
                // events keep using the current client.
                resumeSlot = new RefreshAction(scope, client, loading, cardInfo, contents, 0);
                composer.updateRememberedValue(resumeSlot);
            }
            ClickAction onResumeAction = (ClickAction) resumeSlot;
            composer.endReplaceableGroup(false);
            // The resume action is registered for ON_RESUME, so returning to this screen runs it.
            LifecycleEffects.onEvent(onResume, null, onResumeAction, composer, 6);
            DispatcherSet modifier = DispatcherSet.INSTANCE;
            FillElement fillSize = SizeKt.c;
            long background = Palette.background;
            PlainShape rectangle = ShapeDefaults.RECTANGLE;
            // The outer box fills the screen with the background colour. It stays the parent of
            // both the content column and the bottom-aligned snackbar, so the snackbar can overlay
            // the content.
            ComposedModifier screenModifier = BackgroundKt.b(fillSize, background, rectangle);
            FieldPolicy screenPolicy = ColumnLayout.boxMeasurePolicy(AlignmentKey.topStart, false);
            int screenHash = composer.compoundKeyHash;
            ComposeNode screenLocals = composer.currentCompositionLocalMap();
            ComposedModifier screenMaterialized = ComposedLayout.materializeModifier(composer, screenModifier);
            NodeFactoryHolder.COMPANION.getClass();
            ComposeNodeInit constructor = ComposeNodeFactory.constructor;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            SetFunction setMeasurePolicy = ComposeNodeFactory.setMeasurePolicy;
            ComposeUpdater.set(composer, setMeasurePolicy, screenPolicy);
            SetFunction setLocals = ComposeNodeFactory.setCompositionLocalMap;
            ComposeUpdater.set(composer, setLocals, screenLocals);
            SetFunction setKeyHash = ComposeNodeFactory.setCompositeKeyHash;
            if (composer.inserting || !Preconditions.areEqual(composer.rememberedValue(), screenHash)) {
                ComposeSkip.updateCompositeKeyHash(screenHash, composer, screenHash, setKeyHash);
            }
            SetFunction setModifier = ComposeNodeFactory.setModifier;
            ComposeUpdater.set(composer, setModifier, screenMaterialized);
            BoxScopeInstance boxScope = BoxScopeInstance.a;
            // Safe-area insets are applied before the 16 padding. The padding therefore adds to
            // the insets rather than overlapping them.
            ComposedModifier insetModifier = InsetsPadding.safeArea(fillSize);
            float padding = 16;
            ComposedModifier contentModifier = PaddingKt.f(insetModifier, padding);
            VerticalArrangement top = AlignmentCenter.top;
            HorizontalAlign start = AlignmentKey.start;
            BoxAlignment contentPolicy = BoxLayout.columnMeasurePolicy(top, start, composer, 0);
            int contentHash = composer.compoundKeyHash;
            ComposeNode contentLocals = composer.currentCompositionLocalMap();
            ComposedModifier contentMaterialized = ComposedLayout.materializeModifier(composer, contentModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeUpdater.set(composer, setMeasurePolicy, contentPolicy);
            ComposeUpdater.set(composer, setLocals, contentLocals);
            if (composer.inserting || !Preconditions.areEqual(composer.rememberedValue(), contentHash)) {
                ComposeSkip.updateCompositeKeyHash(contentHash, composer, contentHash, setKeyHash);
            }
            ComposeUpdater.set(composer, setModifier, contentMaterialized);
            VerticalAlign centerVertically = AlignmentKey.centerVertically;
            HorizontalArrangement rowStart = AlignmentCenter.start;
            RowMeasurePolicy headerPolicy = ColumnLayoutHelper.rowMeasurePolicy(rowStart, centerVertically, composer, 48);
            int headerHash = composer.compoundKeyHash;
            ComposeNode headerLocals = composer.currentCompositionLocalMap();
            ComposedModifier headerMaterialized = ComposedLayout.materializeModifier(composer, modifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeUpdater.set(composer, setMeasurePolicy, headerPolicy);
            ComposeUpdater.set(composer, setLocals, headerLocals);
            if (composer.inserting || !Preconditions.areEqual(composer.rememberedValue(), headerHash)) {
                ComposeSkip.updateCompositeKeyHash(headerHash, composer, headerHash, setKeyHash);
            }
            ComposeUpdater.set(composer, setModifier, headerMaterialized);
            if (!(1.0F > 0.0)) {
                throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero");
            }
            // The title column has weight 1, so it takes all width left over by the refresh
            // button.
            LayoutWeightElement titleWeight = new LayoutWeightElement(1.0F, true);
            BoxAlignment titlePolicy = BoxLayout.columnMeasurePolicy(top, start, composer, 0);
            int titleHash = composer.compoundKeyHash;
            ComposeNode titleLocals = composer.currentCompositionLocalMap();
            ComposedModifier titleMaterialized = ComposedLayout.materializeModifier(composer, titleWeight);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeUpdater.set(composer, setMeasurePolicy, titlePolicy);
            ComposeUpdater.set(composer, setLocals, titleLocals);
            if (composer.inserting || !Preconditions.areEqual(composer.rememberedValue(), titleHash)) {
                ComposeSkip.updateCompositeKeyHash(titleHash, composer, titleHash, setKeyHash);
            }
            ComposeUpdater.set(composer, setModifier, titleMaterialized);
            String heading = StringDecoder.localize("\u0425\u0440\u0430\u043d\u0438\u043b\u0438\u0449\u0435");
            LocalKey typographyLocal = LocalTypography.LOCAL;
            TextDisplay.text(heading, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((ThemeHolder) composer.consume(typographyLocal)).headline, composer, 0, 0, 65534);
            String subheading = StringDecoder.localize("SD-\u043a\u0430\u0440\u0442\u0430 \u0440\u0435\u0433\u0438\u0441\u0442\u0440\u0430\u0442\u043e\u0440\u0430");
            TextStyleHolder body = ((ThemeHolder) composer.consume(typographyLocal)).body;
            long muted = Palette.muted;
            TextDisplay.text(subheading, null, muted, 0L, null, 0L, null, 0L, 0, false, 0, 0, body, composer, 384, 0, 65530);
            composer.endReplaceableGroup(true);
            composer.startReplaceableGroup(-1224400529);
            boolean refreshChanged = composer.changedInstance(scope) | composer.changedInstance(client);
            Object refreshSlot = composer.rememberedValue();
            if (refreshChanged || refreshSlot == empty) {
                // The refresh button shares RefreshAction with the resume effect, with kind 1 and
                // the same scope and client keys.
                RefreshAction refresh = new RefreshAction(scope, client, loading, cardInfo, contents, 1);
                composer.updateRememberedValue(refresh);
                refreshSlot = refresh;
            }
            ClickAction onRefresh = (ClickAction) refreshSlot;
            composer.endReplaceableGroup(false);
            IconActionButton.show(onRefresh, null, false, null, StorageContent.refreshIcon, composer, 196608);
            // Closes the header row. The spacer and the list that follow are stacked below it in
            // the content column.
            composer.endReplaceableGroup(true);
            SpacerBox.spacer(composer, SizeKt.e(modifier, padding));
            ComposedModifier listWidth = SizeKt.c(modifier, 1.0F);
            if (!(1.0F > 0.0)) {
                throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero");
            }
            // The list is full width, weighted 1 to fill the height left under the header, then
            // made scrollable. Without the weight it would not get a bounded height for scrolling.
            ComposedModifier listModifier = ModifierChain.verticalScroll(listWidth.then(new LayoutWeightElement(1.0F, true)), ModifierChain.rememberScrollState(composer));
            BoxAlignment listPolicy = BoxLayout.columnMeasurePolicy(top, start, composer, 0);
            int listHash = composer.compoundKeyHash;
            ComposeNode listLocals = composer.currentCompositionLocalMap();
            ComposedModifier listMaterialized = ComposedLayout.materializeModifier(composer, listModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeUpdater.set(composer, setMeasurePolicy, listPolicy);
            ComposeUpdater.set(composer, setLocals, listLocals);
            if (composer.inserting || !Preconditions.areEqual(composer.rememberedValue(), listHash)) {
                ComposeSkip.updateCompositeKeyHash(listHash, composer, listHash, setKeyHash);
            }
            ComposeUpdater.set(composer, setModifier, listMaterialized);
            boolean isLoading = (Boolean) loading.getValue();
            BoxAlign center = AlignmentKey.center;
            // The spinner shows only while loading with no info yet. A refresh that starts after
            // data exists keeps the old content on screen instead of blanking it.
            if (isLoading && (CardInfo) cardInfo.getValue() == null) {
                composer.startReplaceableGroup(927849906);
                ComposedModifier spinnerModifier = PaddingKt.f(SizeKt.c(modifier, 1.0F), 30);
                FieldPolicy spinnerPolicy = ColumnLayout.boxMeasurePolicy(center, false);
                int spinnerHash = composer.compoundKeyHash;
                ComposeNode spinnerLocals = composer.currentCompositionLocalMap();
                ComposedModifier spinnerMaterialized = ComposedLayout.materializeModifier(composer, spinnerModifier);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                ComposeUpdater.set(composer, setMeasurePolicy, spinnerPolicy);
                ComposeUpdater.set(composer, setLocals, spinnerLocals);
                if (composer.inserting || !Preconditions.areEqual(composer.rememberedValue(), spinnerHash)) {
                    ComposeSkip.updateCompositeKeyHash(spinnerHash, composer, spinnerHash, setKeyHash);
                }
                ComposeUpdater.set(composer, setModifier, spinnerMaterialized);
                DividerBar.spinner(null, Palette.accent, 0.0F, 0L, 0, composer, 48, 29);
                composer.endReplaceableGroup(true);
                composer.endReplaceableGroup(false);
            } else if ((CardInfo) cardInfo.getValue() == null) {
                composer.startReplaceableGroup(928041703);
                String offlineTitle = StringDecoder.localize("\u041d\u0435\u0442 \u0441\u0432\u044f\u0437\u0438 \u0441 \u0440\u0435\u0433\u0438\u0441\u0442\u0440\u0430\u0442\u043e\u0440\u043e\u043c");
                String offlineMessage = StringDecoder.localize("\u041f\u0440\u043e\u0432\u0435\u0440\u044c\u0442\u0435 Wi-Fi \u0440\u0435\u0433\u0438\u0441\u0442\u0440\u0430\u0442\u043e\u0440\u0430 \u0438 \u043f\u043e\u0432\u0442\u043e\u0440\u0438\u0442\u0435.");
                VectorIcon offlineIcon = OfflineIcon.get();
                // 3072 is 0x800 | 0x400. The 0x400 is the bit MessageBlock's skip test requires
                // for tint, so the block can skip when its strings and icon are unchanged.
                MessageBlock(3072, Palette.warning, composer, offlineIcon, offlineTitle, offlineMessage);
                SpacerBox.spacer(composer, SizeKt.e(modifier, 12));
                String retryText = StringDecoder.localize("\u041f\u043e\u0432\u0442\u043e\u0440\u0438\u0442\u044c");
                ComposedModifier retryModifier = SizeKt.c(modifier, 1.0F);
                composer.startReplaceableGroup(-1224400529);
                boolean retryChanged = composer.changedInstance(scope) | composer.changedInstance(client);
                Object retrySlot = composer.rememberedValue();
                if (retryChanged || retrySlot == empty) {
                    // Retry uses RefreshAction kind 2 with the same keys as refresh and resume.
                    RefreshAction retry = new RefreshAction(scope, client, loading, cardInfo, contents, 2);
                    composer.updateRememberedValue(retry);
                    retrySlot = retry;
                }
                ClickAction onRetry = (ClickAction) retrySlot;
                composer.endReplaceableGroup(false);
                Widgets.outlinedButton(retryText, retryModifier, false, onRetry, composer, 48, 4);
                composer.endReplaceableGroup(false);
            } else {
                composer.startReplaceableGroup(928381029);
                // The branch conditions already guarantee a non-null value, but the holder is read
                // again here, so the check guards that second read.
                CardInfo info = (CardInfo) cardInfo.getValue();
                Preconditions.checkNotNull(info);
                // The usage card needs both a present card and a positive total. Otherwise an
                // informational MessageBlock is shown, which also keeps StorageUsageCard from ever
                // receiving total 0 from this screen.
                if (info.present && info.totalSpace > 0) {
                    composer.startReplaceableGroup(2108157529);
                    StorageUsageCard(info, composer, 0);
                    composer.endReplaceableGroup(false);
                } else {
                    composer.startReplaceableGroup(2108158863);
                    String detectedTitle = StringDecoder.localize("\u041a\u0430\u0440\u0442\u0430 \u043e\u0431\u043d\u0430\u0440\u0443\u0436\u0435\u043d\u0430");
                    String detectedMessage = StringDecoder.localize("\u0414\u0435\u0442\u0430\u043b\u044c\u043d\u0430\u044f \u0438\u043d\u0444\u043e\u0440\u043c\u0430\u0446\u0438\u044f \u043e\u0431 \u043e\u0431\u044a\u0451\u043c\u0435 \u043d\u0435\u0434\u043e\u0441\u0442\u0443\u043f\u043d\u0430 \u043d\u0430 \u044d\u0442\u043e\u0439 \u043f\u0440\u043e\u0448\u0438\u0432\u043a\u0435. \u0424\u0430\u0439\u043b\u044b \u0438 \u0444\u043e\u0440\u043c\u0430\u0442\u0438\u0440\u043e\u0432\u0430\u043d\u0438\u0435 \u0440\u0430\u0431\u043e\u0442\u0430\u044e\u0442.");
                    VectorIcon cardIcon = CardIcon.get();
                    MessageBlock(3072, Palette.info, composer, cardIcon, detectedTitle, detectedMessage);
                    composer.endReplaceableGroup(false);
                }
                float gap = 12;
                SpacerBox.spacer(composer, SizeKt.e(modifier, gap));
                composer.startReplaceableGroup(2108166460);
                // The card-state section appears only when status or details exist. The gap after
                // it lives inside the same group, so it disappears along with the section.
                if (info.status != null || info.details != null) {
                    SectionHeader(StringDecoder.localize("\u0421\u043e\u0441\u0442\u043e\u044f\u043d\u0438\u0435 \u043a\u0430\u0440\u0442\u044b"),
                            SectionLambda.remember(1474664020, new CardStateLambda(2, info), composer), composer, 48);
                    SpacerBox.spacer(composer, SizeKt.e(modifier, gap));
                }
                composer.endReplaceableGroup(false);
                // The contents section is always shown once info exists. Its body lambda reads the
                // contents holder, which may still be null.
                SectionHeader(StringDecoder.localize("\u0421\u043e\u0434\u0435\u0440\u0436\u0438\u043c\u043e\u0435"),
                        SectionLambda.remember(-903726746, new StateBoundContent(contents, 7), composer), composer, 48);
                SpacerBox.spacer(composer, SizeKt.e(modifier, 20));
                ComposedModifier formatClip = GraphicsLayerUtils.clip(SizeKt.c(modifier, 1.0F), RoundedShapes.rounded(14));
                long danger = Palette.danger;
                // The format row has a light danger background (10% alpha) under clipped rounded
                // corners.
                ComposedModifier formatBackground = BackgroundKt.b(formatClip, ColorUtils.withAlpha(0.1F, danger), rectangle);
                composer.startReplaceableGroup(-1746271574);
                // (dirty & 0x70) == 32 is true when locked's slot reports a change. The format
                // action is then rebuilt so it captures the new locked value; onLocked and the
                // dialog holder are captured as they were at creation.
                boolean lockedChanged = (dirty & 0x70) == 32;
                Object formatSlot = composer.rememberedValue();
                if (lockedChanged || formatSlot == empty) {
                    formatSlot = new FormatClickAction(locked, onLocked, formatDialog, 2);
                    composer.updateRememberedValue(formatSlot);
                }
                ClickAction onFormatClick = (ClickAction) formatSlot;
                composer.endReplaceableGroup(false);
                // clickable is applied before padding, so the whole padded area, not only the
                // inner content, responds to taps.
                ComposedModifier formatRowModifier = PaddingKt.f(Widgets.clickable(formatBackground, onFormatClick, composer), padding);
                RowMeasurePolicy formatRowPolicy = ColumnLayoutHelper.rowMeasurePolicy(rowStart, centerVertically, composer, 48);
                int formatRowHash = composer.compoundKeyHash;
                ComposeNode formatRowLocals = composer.currentCompositionLocalMap();
                ComposedModifier formatRowMaterialized = ComposedLayout.materializeModifier(composer, formatRowModifier);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                ComposeUpdater.set(composer, setMeasurePolicy, formatRowPolicy);
                ComposeUpdater.set(composer, setLocals, formatRowLocals);
                if (composer.inserting || !Preconditions.areEqual(composer.rememberedValue(), formatRowHash)) {
                    ComposeSkip.updateCompositeKeyHash(formatRowHash, composer, formatRowHash, setKeyHash);
                }
                ComposeUpdater.set(composer, setModifier, formatRowMaterialized);
                // The icon badge is a 40-unit circle at 16% danger alpha, matching the badge style
                // used in InfoRow but larger.
                ComposedModifier iconBadgeModifier = BackgroundKt.b(GraphicsLayerUtils.clip(SizeKt.j(modifier, 40), RoundedShapes.CIRCLE),
                        ColorUtils.withAlpha(0.16F, danger), rectangle);
                FieldPolicy iconBadgePolicy = ColumnLayout.boxMeasurePolicy(center, false);
                int iconBadgeHash = composer.compoundKeyHash;
                ComposeNode iconBadgeLocals = composer.currentCompositionLocalMap();
                ComposedModifier iconBadgeMaterialized = ComposedLayout.materializeModifier(composer, iconBadgeModifier);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                ComposeUpdater.set(composer, setMeasurePolicy, iconBadgePolicy);
                ComposeUpdater.set(composer, setLocals, iconBadgeLocals);
                if (composer.inserting || !Preconditions.areEqual(composer.rememberedValue(), iconBadgeHash)) {
                    ComposeSkip.updateCompositeKeyHash(iconBadgeHash, composer, iconBadgeHash, setKeyHash);
                }
                ComposeUpdater.set(composer, setModifier, iconBadgeMaterialized);
                // The vector is held in a static field. The first composition that reaches this
                // row builds it, and every later one reuses the same object.
                VectorIcon deleteIcon = DeleteForeverIcon.cached;
                if (deleteIcon == null) {
                    // Builds and caches the "delete forever" vector on first use.
                    ImageVectorBuilder builder = new ImageVectorBuilder("Filled.DeleteForever", false);
                    int fillType = VectorDefaults.fillType;
                    SolidBrush fill = new SolidBrush(ColorUtils.BLACK);
                    // The first subpath outlines the bin body, the second the cross cut into it,
                    // and the third the lid. Each ends with close so its fill stays separate.
                    VectorPath path = ComposeSkip.pathMovedTo(6.0F, 19.0F);
                    path.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                    path.horizontalLineToRelative(8.0F);
                    path.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                    path.lineTo(18.0F, 7.0F);
                    path.lineTo(6.0F, 7.0F);
                    path.verticalLineToRelative(12.0F);
                    path.close();
                    path.moveTo(8.46F, 11.88F);
                    path.lineToRelative(1.41F, -1.41F);
                    path.lineTo(12.0F, 12.59F);
                    path.lineToRelative(2.12F, -2.12F);
                    path.lineToRelative(1.41F, 1.41F);
                    path.lineTo(13.41F, 14.0F);
                    path.lineToRelative(2.12F, 2.12F);
                    path.lineToRelative(-1.41F, 1.41F);
                    path.lineTo(12.0F, 15.41F);
                    path.lineToRelative(-2.12F, 2.12F);
                    path.lineToRelative(-1.41F, -1.41F);
                    path.lineTo(10.59F, 14.0F);
                    path.lineToRelative(-2.13F, -2.12F);
                    path.close();
                    path.moveTo(15.5F, 4.0F);
                    path.lineToRelative(-1.0F, -1.0F);
                    path.horizontalLineToRelative(-5.0F);
                    path.lineToRelative(-1.0F, 1.0F);
                    path.lineTo(5.0F, 4.0F);
                    path.verticalLineToRelative(2.0F);
                    path.horizontalLineToRelative(14.0F);
                    path.lineTo(19.0F, 4.0F);
                    path.close();
                    // All recorded path nodes are added with the solid black fill. The icon call
                    // below supplies the danger tint at draw time.
                    ImageVectorBuilder.addPath(builder, path.nodes, fill);
                    deleteIcon = builder.build();
                    DeleteForeverIcon.cached = deleteIcon;
                }
                IconDisplay.show(deleteIcon, null, SizeKt.j(modifier, 22), danger, composer, 3504, 0);
                composer.endReplaceableGroup(true);
                SpacerBox.spacer(composer, SizeKt.m(gap));
                if (!(1.0F > 0.0)) {
                    throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero");
                }
                // The text column is weighted 1 so the chevron after it sits at the row's end.
                LayoutWeightElement textWeight = new LayoutWeightElement(1.0F, true);
                BoxAlignment textPolicy = BoxLayout.columnMeasurePolicy(top, start, composer, 0);
                int textHash = composer.compoundKeyHash;
                ComposeNode textLocals = composer.currentCompositionLocalMap();
                ComposedModifier textMaterialized = ComposedLayout.materializeModifier(composer, textWeight);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                ComposeUpdater.set(composer, setMeasurePolicy, textPolicy);
                ComposeUpdater.set(composer, setLocals, textLocals);
                if (composer.inserting || !Preconditions.areEqual(composer.rememberedValue(), textHash)) {
                    ComposeSkip.updateCompositeKeyHash(textHash, composer, textHash, setKeyHash);
                }
                ComposeUpdater.set(composer, setModifier, textMaterialized);
                TextDisplay.text(StringDecoder.localize("\u0424\u043e\u0440\u043c\u0430\u0442\u0438\u0440\u043e\u0432\u0430\u0442\u044c \u043a\u0430\u0440\u0442\u0443"),
                        null, danger, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((ThemeHolder) composer.consume(typographyLocal)).title, composer, 384, 0, 65530);
                TextDisplay.text(StringDecoder.localize("\u0421\u043e\u0442\u0440\u0451\u0442 \u0412\u0421\u0415 \u0437\u0430\u043f\u0438\u0441\u0438 \u0438 \u0444\u043e\u0442\u043e \u0431\u0435\u0437 \u0432\u043e\u0441\u0441\u0442\u0430\u043d\u043e\u0432\u043b\u0435\u043d\u0438\u044f"),
                        null, muted, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((ThemeHolder) composer.consume(typographyLocal)).body, composer, 384, 0, 65530);
                composer.endReplaceableGroup(true);
                // A trailing chevron in the danger colour. The flag 4 leaves its size argument at
                // the default.
                IconDisplay.show(ChevronIcon.get(), null, null, danger, composer, 3120, 4);
                composer.endReplaceableGroup(true);
                // A 24-unit gap at the end of the list leaves room below the format row when
                // scrolled to the bottom.
                SpacerBox.spacer(composer, SizeKt.e(modifier, 24));
                composer.endReplaceableGroup(false);
            }
            // Closes the scrolling list and then the padded content column. The snackbar that
            // follows is placed in the outer box.
            composer.endReplaceableGroup(true);
            composer.endReplaceableGroup(true);
            composer.startReplaceableGroup(-19274119);
            if ((String) snackbarMessage.getValue() != null) {
                // The snackbar is aligned to the box's bottom centre, lifted by the bottom inset
                // and padded by 20. Its text comes from a lambda reading the same message holder.
                Widgets.snackbar(PaddingKt.f(InsetsPadding.bottomInset(boxScope.a(AlignmentKey.bottomCenter)), 20),
                        SectionLambda.remember(1453512989, new StateBoundContent(snackbarMessage, 8), composer), composer, 48, 0);
                String message = (String) snackbarMessage.getValue();
                composer.startReplaceableGroup(5004770);
                Object effectSlot = composer.rememberedValue();
                if (effectSlot == empty) {
                    // The effect object is remembered once around the message holder. It is
                    // launched with the current message, so each new message text reaches it.
                    effectSlot = new SnackbarDismissEffect(snackbarMessage, null);
                    composer.updateRememberedValue(effectSlot);
                }
                EffectBlock dismissEffect = (EffectBlock) effectSlot;
                composer.endReplaceableGroup(false);
                RememberUtils.launchEffect(composer, dismissEffect, message);
            }
            composer.endReplaceableGroup(false);
            // Closes the outer box. The format dialog below is composed outside the screen layout.
            composer.endReplaceableGroup(true);
            if ((Boolean) formatDialog.getValue()) {
                long surface = Palette.surface;
                composer.startReplaceableGroup(5004770);
                Object dismissSlot = composer.rememberedValue();
                if (dismissSlot == empty) {
                    // Dismissal uses ResetAction with the format-dialog holder and kind 28, the
                    // same class AuthScreen uses with kind 4.
                    dismissSlot = new ResetAction(formatDialog, 28);
                    composer.updateRememberedValue(dismissSlot);
                }
                ClickAction onDismiss = (ClickAction) dismissSlot;
                composer.endReplaceableGroup(false);
                // The confirm lambda captures the scope, client, dialog, snackbar message, loading
                // and both data holders. This lets it run the format and update the screen without
                // reaching back into this function. Dismiss, icon, title and text come from their
                // own lambdas and constants.
                DialogBox.show(onDismiss, SectionLambda.remember(-1287891639, new FormatConfirmLambda(scope, client, formatDialog, snackbarMessage, loading, cardInfo, contents), composer), null,
                        SectionLambda.remember(111061963, new DialogDismissLambda(formatDialog, 9), composer), StorageContent.formatDialogIcon, StorageContent.formatDialogTitle, StorageContent.formatDialogText, null, surface, 0L, 0L, 0L, 0.0F, null, composer,
                        102460470, 16004);
            }
        }
        DerivedStateRecord restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The restart block reruns StorageScreen with the same connection, locked flag,
            // callback and flags.
            restartScope.block = new StorageScreenLambda(connection, locked, onLocked, changed, 3);
        }
    }

    public static final void loadCardInfo(Coroutines scope, CameraDownloader client, Filter cardInfo, Filter contents, Filter loading) {
        // Starts CardReadCoroutine on the given scope with the client and the three holders. The
        // mask 3 marks both null arguments as defaults for the launcher's optional parameters.
        CoroutineLauncher.launch(scope, null, null, new CardReadCoroutine(client, cardInfo, contents, loading, null), 3);
    }

    // Maps an API error status to a user-facing message.
    public static final String describeError(ApiError error) {
        // Only the status code is inspected. 400, 401, 403, 409 and 429 each return their own
        // fixed localized message. Any other value, such as 500, falls through to a formatted
        // message with the number inserted at %1$s.
        int status = error.status;
        if (status != 400) {
            if (status != 401) {
                if (status != 403) {
                    if (status != 409) {
                        if (status != 429) {
                            return StringDecoder.localize("\u041e\u0448\u0438\u0431\u043a\u0430 \u0441\u0435\u0440\u0432\u0435\u0440\u0430 (%1$s)",
                                    status);
                        }
                        return StringDecoder.localize("\u0421\u043b\u0438\u0448\u043a\u043e\u043c \u043c\u043d\u043e\u0433\u043e \u043f\u043e\u043f\u044b\u0442\u043e\u043a \u2014 \u043f\u043e\u0434\u043e\u0436\u0434\u0438\u0442\u0435 \u043d\u0435\u0441\u043a\u043e\u043b\u044c\u043a\u043e \u043c\u0438\u043d\u0443\u0442");
                    }
                    return StringDecoder.localize("\u0422\u0430\u043a\u043e\u0439 email \u0443\u0436\u0435 \u0437\u0430\u0440\u0435\u0433\u0438\u0441\u0442\u0440\u0438\u0440\u043e\u0432\u0430\u043d");
                }
                return StringDecoder.localize("Email \u043d\u0435 \u043f\u043e\u0434\u0442\u0432\u0435\u0440\u0436\u0434\u0451\u043d \u2014 \u043f\u0440\u043e\u0432\u0435\u0440\u044c\u0442\u0435 \u043f\u043e\u0447\u0442\u0443");
            }
            return StringDecoder.localize("\u041d\u0435\u0432\u0435\u0440\u043d\u044b\u0439 email \u0438\u043b\u0438 \u043f\u0430\u0440\u043e\u043b\u044c");
        }
        return StringDecoder.localize("\u041f\u0440\u043e\u0432\u0435\u0440\u044c\u0442\u0435 email \u0438 \u043f\u0430\u0440\u043e\u043b\u044c (\u043c\u0438\u043d. 8 \u0441\u0438\u043c\u0432\u043e\u043b\u043e\u0432)");
    }
}
