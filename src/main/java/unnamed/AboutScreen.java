/*
 * Builds the profile screen by driving a Composer directly. AboutContent reads license state from
 * the entry's LicenseManager and keeps its local UI states and a coroutine scope in remembered
 * slots. It then emits nested column and row nodes for a license card, key entry, an optional
 * update card, three settings sections and a bottom action. SectionHeader, IconBadge and ActionRow
 * are reusable pieces, and ActionRow draws its icon through IconBadge. Each composable here opens
 * a restart group, skips its body when its change flags show nothing new, and on exit stores a
 * lambda the composer can use to run it again. Groups and nodes must close in the order they were
 * opened, and that includes the early return taken while the license agreement is shown.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.compose.foundation.layout.LayoutWeightElement;

import java.util.Locale;

import org.json.JSONObject;

/**
 * Holds static members only; being abstract, it cannot be instantiated directly.
 */
public abstract class AboutScreen {

    /** Экран профиля: статус лицензии, активация ключа, доступное обновление и разделы настроек */
    public static final void AboutContent(ScreenEntry entry, Composer composer, int changed) {
        // Every path out of this method must reach endRestartGroup so the group opened here is
        // balanced, the early return below included.
        composer.startRestartGroup(1309766306);
        // The body is skipped only when entry is the same instance as before (giving 2 rather than
        // 4), bit 0 of changed is clear and the composer allows skipping; for example, changed = 0
        // with an unchanged entry gives (2 | 0) & 3 = 2.
        if ((((composer.changedInstance(entry) ? 4 : 2) | changed) & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The entry's view model must be a LicenseManager; any other type fails this cast.
            LicenseManager viewModel = (LicenseManager) entry.viewModel;
            // licenseState is read several times below, and each read yields the current
            // LicenseState snapshot.
            State licenseState = StateFactory.collectAsState(viewModel.getStateSnapshot(), composer);
            // A slot that still holds the empty marker means this is the first composition at this
            // position, so the value is created and stored, and later passes reuse it; every
            // remembered value below follows the same pattern.
            Object scopeSlot = composer.rememberedValue();
            EmptyMarker empty = ComposerMarkers.empty;
            if (scopeSlot == empty) {
                // The scope is wrapped in a holder and remembered, so the same UiScope survives
                // recompositions; it is handed to the click handlers built below.
                UiScope createdScope = Effects.createCompositionScope(composer);
                ScopeHolder holder = new ScopeHolder(createdScope);
                composer.updateRememberedValue(holder);
                scopeSlot = holder;
            }
            UiScope scope = ((ScopeHolder) scopeSlot).scope;
            // The Android Context is read from the composition local
            // AndroidCompositionLocals_androidKt.b and is passed to the handlers that need it.
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.b);
            composer.startReplaceGroup(1849434622);
            Object dialogSlot = composer.rememberedValue();
            SnapshotPolicy policy = SnapshotPolicy.DEFAULT;
            if (dialogSlot == empty) {
                // The dialog starts hidden; the state is created once and kept across
                // recompositions.
                dialogSlot = StateFactory.mutableStateOf(Boolean.FALSE, policy);
                composer.updateRememberedValue(dialogSlot);
            }
            MutableState showDialog = (MutableState) dialogSlot;
            composer.end(false);
            composer.startReplaceGroup(260011149);
            // While showDialog is true, LicenseDialog is drawn in addition to the rest of the
            // screen, not instead of it, because execution continues past this block.
            if ((Boolean) showDialog.getValue()) {
                composer.startReplaceGroup(5004770);
                Object dismissSlot = composer.rememberedValue();
                if (dismissSlot == empty) {
                    // The dismiss handler wraps showDialog and is remembered once, so the same
                    // instance reaches LicenseDialog on every pass.
                    dismissSlot = new DismissHandler(showDialog, 0);
                    composer.updateRememberedValue(dismissSlot);
                }
                ClickAction dismiss = (ClickAction) dismissSlot;
                composer.end(false);
                LicenseDialog.Dialog(dismiss, composer, 6);
            }
            // Each state from here to the checking flag is remembered once, with these starting
            // values: empty key text, no activation message, no security value, agreement hidden,
            // security section not expanded, two empty security texts, no update info and not
            // checking.
            Object keySlot = ComposeGroups.endAndRemember(composer, false, 1849434622);
            if (keySlot == empty) {
                keySlot = StateFactory.mutableStateOf("", policy);
                composer.updateRememberedValue(keySlot);
            }
            MutableState licenseKey = (MutableState) keySlot;
            Object messageSlot = ComposeGroups.endAndRemember(composer, false, 1849434622);
            if (messageSlot == empty) {
                messageSlot = StateFactory.mutableStateOf(null, policy);
                composer.updateRememberedValue(messageSlot);
            }
            MutableState activationMessage = (MutableState) messageSlot;
            Object securityValueSlot = ComposeGroups.endAndRemember(composer, false, 1849434622);
            if (securityValueSlot == empty) {
                securityValueSlot = StateFactory.mutableStateOf(null, policy);
                composer.updateRememberedValue(securityValueSlot);
            }
            MutableState securityValue = (MutableState) securityValueSlot;
            Object licenseScreenSlot = ComposeGroups.endAndRemember(composer, false, 1849434622);
            if (licenseScreenSlot == empty) {
                licenseScreenSlot = StateFactory.mutableStateOf(Boolean.FALSE, policy);
                composer.updateRememberedValue(licenseScreenSlot);
            }
            MutableState showLicenseScreen = (MutableState) licenseScreenSlot;
            Object securityExpandedSlot = ComposeGroups.endAndRemember(composer, false, 1849434622);
            if (securityExpandedSlot == empty) {
                securityExpandedSlot = StateFactory.mutableStateOf(Boolean.FALSE, policy);
                composer.updateRememberedValue(securityExpandedSlot);
            }
            MutableState securityExpanded = (MutableState) securityExpandedSlot;
            Object securityFirstSlot = ComposeGroups.endAndRemember(composer, false, 1849434622);
            if (securityFirstSlot == empty) {
                securityFirstSlot = StateFactory.mutableStateOf("", policy);
                composer.updateRememberedValue(securityFirstSlot);
            }
            MutableState securityFirstText = (MutableState) securityFirstSlot;
            Object securitySecondSlot = ComposeGroups.endAndRemember(composer, false, 1849434622);
            if (securitySecondSlot == empty) {
                securitySecondSlot = StateFactory.mutableStateOf("", policy);
                composer.updateRememberedValue(securitySecondSlot);
            }
            MutableState securitySecondText = (MutableState) securitySecondSlot;
            Object updateSlot = ComposeGroups.endAndRemember(composer, false, 1849434622);
            if (updateSlot == empty) {
                updateSlot = StateFactory.mutableStateOf(null, policy);
                composer.updateRememberedValue(updateSlot);
            }
            MutableState updateInfo = (MutableState) updateSlot;
            Object checkingSlot = ComposeGroups.endAndRemember(composer, false, 1849434622);
            if (checkingSlot == empty) {
                checkingSlot = StateFactory.mutableStateOf(Boolean.FALSE, policy);
                composer.updateRememberedValue(checkingSlot);
            }
            MutableState checking = (MutableState) checkingSlot;
            composer.end(false);
            Unit unit = Unit.INSTANCE;
            composer.startReplaceGroup(-1633490746);
            // The version-check coroutine is rebuilt whenever entry changes identity, so it always
            // refers to the current entry. It receives updateInfo, and a JSONObject placed there
            // makes the update card appear.
            boolean entryChanged = composer.changedInstance(entry);
            Object effectSlot = composer.rememberedValue();
            if (entryChanged || effectSlot == empty) {
                effectSlot = new VersionCheckCoroutine(entry, updateInfo, null);
                composer.updateRememberedValue(effectSlot);
            }
            SuspendBlock versionCheck = (SuspendBlock) effectSlot;
            composer.end(false);
            // Unit is passed as the effect key, a value that never differs between recompositions.
            Effects.launchedEffect(composer, versionCheck, unit);
            composer.startReplaceGroup(260041002);
            // While showLicenseScreen is true, the agreement replaces the whole profile and
            // nothing else of the screen is emitted.
            if ((Boolean) showLicenseScreen.getValue()) {
                composer.startReplaceGroup(1849434622);
                Object acceptSlot = composer.rememberedValue();
                if (acceptSlot == empty) {
                    // The accept action is a NoOpAction, remembered once.
                    acceptSlot = new NoOpAction(0);
                    composer.updateRememberedValue(acceptSlot);
                }
                ClickAction accept = (ClickAction) acceptSlot;
                Object closeSlot = ComposeGroups.endAndRemember(composer, false, 5004770);
                if (closeSlot == empty) {
                    // The close handler wraps showLicenseScreen and is remembered once.
                    closeSlot = new DismissHandler(showLicenseScreen, 1);
                    composer.updateRememberedValue(closeSlot);
                }
                ClickAction close = (ClickAction) closeSlot;
                composer.end(false);
                LicenseScreen.LicenseAgreement(accept, true, close, composer, 438, 0);
                // Before returning early, this closes the open replace group and ends the restart
                // group, which keeps the composer's group stack balanced. The restart lambda set
                // here carries code 0, while the normal exit below uses 1.
                composer.end(false);
                RestartScope restartScope = composer.endRestartGroup();
                if (restartScope != null) {
                    restartScope.block = new ContentLambda(entry, changed, 0);
                    return;
                }
                return;
            }
            composer.end(false);
            ModifierCompanion base = ModifierCompanion.INSTANCE;
            FillElement fillSize = androidx.compose.foundation.layout.c.c;
            long background = Colors.background;
            RectShape rectangle = Shapes.RECTANGLE;
            // The background covers the full size, verticalScroll makes the column scrollable, and
            // systemBarsPadding keeps content clear of the system bars; the 16 padding applied
            // next sits inside all of these.
            Modifier screenModifier = Insets.systemBarsPadding(Scrolling.verticalScroll(
                    androidx.compose.foundation.a.b(fillSize, background, rectangle), Scrolling.rememberScrollState(composer)));
            float padding = 16;
            Modifier paddedScreen = androidx.compose.foundation.layout.b.f(screenModifier, padding);
            VerticalArrangement top = Arrangements.TOP;
            HorizontalAlignment start = Alignments.START;
            ColumnPolicy screenPolicy = Columns.measurePolicy(top, start, composer, 0);
            int screenHash = composer.compoundKeyHash;
            CompositionLocalValues screenLocals = composer.currentCompositionLocalMap();
            Modifier screenMaterialized = Modifiers.materialize(composer, paddedScreen);
            UiNode.companion.getClass();
            NodeFactory constructor = NodeOps.CONSTRUCTOR;
            // To emit a layout node, a new node is created while inserting and the existing one is
            // reused otherwise. Measure policy and composition locals are then set, the key hash
            // only when it differs from the remembered one, and the materialized modifier last.
            // Each such node is closed later by composer.end(true), and the same steps repeat for
            // every column, row and box in this file.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setPolicy = NodeOps.SET_MEASURE_POLICY;
            NodeUpdater.set(composer, setPolicy, screenPolicy);
            NodeSetter setLocals = NodeOps.SET_LOCALS;
            NodeUpdater.set(composer, setLocals, screenLocals);
            NodeSetter setHash = NodeOps.SET_KEY_HASH;
            if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), screenHash)) {
                NodeHelpers.updateKeyHash(screenHash, composer, screenHash, setHash);
            }
            NodeSetter setModifier = NodeOps.SET_MODIFIER;
            NodeUpdater.set(composer, setModifier, screenMaterialized);
            String profileTitle = Localizer.get("Профиль");
            CompositionLocalKey typographyLocal = TypographyLocals.LOCAL;
            TextStyle headline = ((TextStyles) composer.consume(typographyLocal)).headline;
            float gap = 8;
            // The title uses the headline style from the typography local, with gap and padding
            // values set around it.
            Modifier titleModifier = androidx.compose.foundation.layout.b.j(base, 4, gap, 0.0F, padding, 4);
            TextDisplay.Text(profileTitle, titleModifier, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, headline, composer, 48, 0, 65532);
            // active drives four things: the card border colour, the badge icon and its tint, and
            // the status text colour.
            boolean active = ((LicenseState) licenseState.getValue()).active;
            Modifier cardBackground = androidx.compose.foundation.a.b(Clipping.clip(androidx.compose.foundation.layout.c.c(base, 1.0F),
                    RoundedShapes.rounded(padding)), Colors.surface, rectangle);
            float borderWidth = 1;
            // The border is primary at 0.45 alpha when the license is active and the plain outline
            // colour otherwise, on the same 16 rounded shape as the clip.
            Modifier cardModifier = androidx.compose.foundation.layout.b.f(Borders.border(cardBackground, borderWidth,
                    active ? ColorUtils.withAlpha(0.45F, Colors.primary) : Colors.outline, RoundedShapes.rounded(padding)), padding);
            ColumnPolicy cardPolicy = Columns.measurePolicy(top, start, composer, 0);
            int cardHash = composer.compoundKeyHash;
            CompositionLocalValues cardLocals = composer.currentCompositionLocalMap();
            Modifier cardMaterialized = Modifiers.materialize(composer, cardModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, setPolicy, cardPolicy);
            NodeUpdater.set(composer, setLocals, cardLocals);
            if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), cardHash)) {
                NodeHelpers.updateKeyHash(cardHash, composer, cardHash, setHash);
            }
            NodeUpdater.set(composer, setModifier, cardMaterialized);
            VerticalAlignment centerVertically = Alignments.CENTER_VERTICALLY;
            HorizontalArrangement startArrangement = Arrangements.START;
            RowPolicy headerPolicy = Rows.measurePolicy(startArrangement, centerVertically, composer, 48);
            int headerHash = composer.compoundKeyHash;
            CompositionLocalValues headerLocals = composer.currentCompositionLocalMap();
            Modifier headerMaterialized = Modifiers.materialize(composer, base);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, setPolicy, headerPolicy);
            NodeUpdater.set(composer, setLocals, headerLocals);
            if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), headerHash)) {
                NodeHelpers.updateKeyHash(headerHash, composer, headerHash, setHash);
            }
            NodeUpdater.set(composer, setModifier, headerMaterialized);
            RowScopeImpl rowScope = RowScopeImpl.INSTANCE;
            // The badge is 48 in size. Flags 384 mark the size bits, so IconBadge compares only
            // the icon and tint against the previous pass.
            IconBadge(active ? ActiveLicenseIcon.get() : InactiveLicenseIcon.get(), active ? Colors.primary : Colors.inactive, 48, composer, 384);
            float largeGap = 14;
            SpacerBox.Spacer(composer, androidx.compose.foundation.layout.c.m(largeGap));
            // The weighted text column takes the width left in the row after the 48 badge and the
            // 14 spacer.
            Modifier textColumnModifier = rowScope.weight(base);
            ColumnPolicy textColumnPolicy = Columns.measurePolicy(top, start, composer, 0);
            int textColumnHash = composer.compoundKeyHash;
            CompositionLocalValues textColumnLocals = composer.currentCompositionLocalMap();
            Modifier textColumnMaterialized = Modifiers.materialize(composer, textColumnModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, setPolicy, textColumnPolicy);
            NodeUpdater.set(composer, setLocals, textColumnLocals);
            if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), textColumnHash)) {
                NodeHelpers.updateKeyHash(textColumnHash, composer, textColumnHash, setHash);
            }
            NodeUpdater.set(composer, setModifier, textColumnMaterialized);
            String licenseName = ((LicenseState) licenseState.getValue()).licenseName;
            // A null license name is shown as a dash.
            TextDisplay.Text(licenseName == null ? "—" : licenseName, null, 0L, 0L, null, 0L, null, 0L, 0, false, 1, 0,
                    ((TextStyles) composer.consume(typographyLocal)).title, composer, 0, 3072, 57342);
            // There are three outcomes. Active shows the offline-ready text; inactive with an
            // error message shows the not-on-this-phone text; inactive without an error shows
            // not-activated. The error branch is reached only when the license is not active.
            String statusText = active
                    ? Localizer.get("Лицензия активна · работает офлайн")
                    : ((LicenseState) licenseState.getValue()).errorMessage != null
                    ? Localizer.get("Лицензия не работает на этом телефоне")
                    : Localizer.get("Лицензия не активирована");
            TextStyle body = ((TextStyles) composer.consume(typographyLocal)).body;
            TextDisplay.Text(statusText, null, active ? Colors.primary : Colors.inactive, 0L, null, 0L, null, 0L, 0, false, 0, 0, body, composer, 0, 0, 65530);
            // The first end closes the text column and the second closes the header row; the card
            // column stays open for the error and key parts.
            composer.end(true);
            composer.end(true);
            // The error message appears below the header whenever it is non-null, whatever the
            // active flag.
            String errorMessage = ((LicenseState) licenseState.getValue()).errorMessage;
            composer.startReplaceGroup(417713279);
            if (errorMessage != null) {
                SpacerBox.Spacer(composer, androidx.compose.foundation.layout.c.e(base, 10));
                TextStyle errorStyle = ((TextStyles) composer.consume(typographyLocal)).body;
                TextDisplay.Text(errorMessage, null, Colors.secondaryText, 0L, null, 0L, null, 0L, 0, false, 0, 0, errorStyle, composer, 384, 0, 65530);
            }
            composer.end(false);
            composer.startReplaceGroup(417720398);
            // Ввод ключа показывается, пока лицензия не активна и нет ошибки привязки
            if (!active && ((LicenseState) licenseState.getValue()).errorMessage == null) {
                SpacerBox.Spacer(composer, androidx.compose.foundation.layout.c.e(base, largeGap));
                // The field shows licenseKey, and its change handler wraps that same state and is
                // remembered once.
                String keyValue = (String) licenseKey.getValue();
                Modifier keyModifier = androidx.compose.foundation.layout.c.c(base, 1.0F);
                composer.startReplaceGroup(5004770);
                Object keyChangeSlot = composer.rememberedValue();
                if (keyChangeSlot == empty) {
                    keyChangeSlot = new TextChangeHandler(licenseKey, 0);
                    composer.updateRememberedValue(keyChangeSlot);
                }
                ValueCallback onKeyChange = (ValueCallback) keyChangeSlot;
                composer.end(false);
                TextInput.Field(keyValue, onKeyChange, keyModifier, false, null, ProfileLambdas.keyInputLabel, null, null, null, null, null, true, 0, 0, null, null, composer,
                        1573296, 12582912, 8257464);
                float rowGap = 10;
                SpacerBox.Spacer(composer, androidx.compose.foundation.layout.c.e(base, rowGap));
                // The two buttons sit in a row spaced by 10 and aligned to the top.
                RowPolicy buttonRowPolicy = Rows.measurePolicy(new SpacedBy(rowGap), Alignments.TOP, composer, 6);
                int buttonRowHash = composer.compoundKeyHash;
                CompositionLocalValues buttonRowLocals = composer.currentCompositionLocalMap();
                Modifier buttonRowMaterialized = Modifiers.materialize(composer, base);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(composer, setPolicy, buttonRowPolicy);
                NodeUpdater.set(composer, setLocals, buttonRowLocals);
                if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), buttonRowHash)) {
                    NodeHelpers.updateKeyHash(buttonRowHash, composer, buttonRowHash, setHash);
                }
                NodeUpdater.set(composer, setModifier, buttonRowMaterialized);
                // The label switches to the checking text while the checking flag is set.
                String activateText = readFlag(checking) ? Localizer.get("Проверяю…")
                        : Localizer.get("Активировать");
                Modifier activateModifier = rowScope.weight(base);
                // Activation is allowed only with a non-blank key while no check is running; for
                // example, a key of "  " is blank and keeps the button disabled.
                boolean activateEnabled = !StringsHelper.isBlank((String) licenseKey.getValue()) && !(Boolean) checking.getValue();
                composer.startReplaceGroup(-1224400529);
                // The handler is rebuilt when the scope or view model instance changes. It
                // receives checking, licenseKey and activationMessage, so it reads and writes the
                // same states this screen displays.
                boolean activateChanged = composer.changedInstance(scope) | composer.changedInstance(viewModel);
                Object activateSlot = composer.rememberedValue();
                if (activateChanged || activateSlot == empty) {
                    activateSlot = new ClickHandler(scope, checking, viewModel, licenseKey, activationMessage, 0);
                    composer.updateRememberedValue(activateSlot);
                }
                ClickAction onActivate = (ClickAction) activateSlot;
                composer.end(false);
                PrimaryButton.Button(activateText, activateModifier, activateEnabled, onActivate, composer, 0, 0);
                composer.startReplaceGroup(5004770);
                boolean contextChanged = composer.changedInstance(context);
                Object sideSlot = composer.rememberedValue();
                // The handler is rebuilt when the Context instance changes.
                if (contextChanged || sideSlot == empty) {
                    sideSlot = new ContextClickHandler(context, 0);
                    composer.updateRememberedValue(sideSlot);
                }
                ClickAction onSideClick = (ClickAction) sideSlot;
                composer.end(false);
                // The side button shares the row width through weight, is 52 high and uses a 14
                // rounded shape.
                OutlinedButtons.Button(onSideClick, androidx.compose.foundation.layout.c.e(rowScope.weight(base), 52), false, RoundedShapes.rounded(largeGap), null, null, null,
                        ProfileLambdas.sideButtonContent, composer, 805306368, 500);
                composer.end(true);
                // The activation message is drawn only inside this key section. Once the license
                // becomes active or an error message appears, the message is no longer shown, even
                // if the state still holds it.
                String message = (String) activationMessage.getValue();
                if (message != null) {
                    SpacerBox.Spacer(composer, androidx.compose.foundation.layout.c.e(base, gap));
                    TextDisplay.Text(message, null, Colors.primary, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((TextStyles) composer.consume(typographyLocal)).body, composer, 384, 0,
                            65530);
                }
            }
            composer.end(false);
            // Closes the license card column opened before the header row.
            composer.end(true);
            JSONObject update = (JSONObject) updateInfo.getValue();
            composer.startReplaceGroup(-1505464469);
            // The update card is emitted only while updateInfo holds a JSONObject.
            if (update != null) {
                float updateGap = 12;
                SpacerBox.Spacer(composer, androidx.compose.foundation.layout.c.e(base, updateGap));
                Modifier updateClip = Clipping.clip(androidx.compose.foundation.layout.c.c(base, 1.0F), RoundedShapes.rounded(padding));
                long primary = Colors.primary;
                // The card is clipped to a 16 rounded shape, filled with primary at 0.1 alpha and
                // bordered with primary at 0.5 alpha.
                Modifier updateModifier = androidx.compose.foundation.layout.b.f(Borders.border(androidx.compose.foundation.a.b(updateClip,
                        ColorUtils.withAlpha(0.1F, primary), rectangle), borderWidth, ColorUtils.withAlpha(0.5F, primary), RoundedShapes.rounded(padding)), padding);
                ColumnPolicy updatePolicy = Columns.measurePolicy(top, start, composer, 0);
                int updateHash = composer.compoundKeyHash;
                CompositionLocalValues updateLocals = composer.currentCompositionLocalMap();
                Modifier updateMaterialized = Modifiers.materialize(composer, updateModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(composer, setPolicy, updatePolicy);
                NodeUpdater.set(composer, setLocals, updateLocals);
                if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), updateHash)) {
                    NodeHelpers.updateKeyHash(updateHash, composer, updateHash, setHash);
                }
                NodeUpdater.set(composer, setModifier, updateMaterialized);
                RowPolicy updateRowPolicy = Rows.measurePolicy(startArrangement, centerVertically, composer, 48);
                int updateRowHash = composer.compoundKeyHash;
                CompositionLocalValues updateRowLocals = composer.currentCompositionLocalMap();
                Modifier updateRowMaterialized = Modifiers.materialize(composer, base);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(composer, setPolicy, updateRowPolicy);
                NodeUpdater.set(composer, setLocals, updateRowLocals);
                if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), updateRowHash)) {
                    NodeHelpers.updateKeyHash(updateRowHash, composer, updateRowHash, setHash);
                }
                NodeUpdater.set(composer, setModifier, updateRowMaterialized);
                // Иконка строится один раз и кешируется
                VectorIcon updateIcon = SystemUpdateIcon.cached;
                if (updateIcon == null) {
                    // The icon is built from three closed subpaths, each started by moveTo and
                    // ended by close, and filled with a solid black brush; primary is passed as
                    // its tint when it is drawn.
                    VectorIconBuilder builder = new VectorIconBuilder("Filled.SystemUpdate", false);
                    int fillType = VectorDefaults.defaultFillType;
                    SolidColorBrush brush = new SolidColorBrush(ColorUtils.BLACK);
                    PathCommands path = new PathCommands(1);
                    path.moveTo(17.0F, 1.01F);
                    path.lineTo(7.0F, 1.0F);
                    path.relativeCurveTo(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                    path.verticalLineToRelative(18.0F);
                    path.relativeCurveTo(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                    path.horizontalLineToRelative(10.0F);
                    path.relativeCurveTo(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                    path.lineTo(19.0F, 3.0F);
                    path.relativeCurveTo(0.0F, -1.1F, -0.9F, -1.99F, -2.0F, -1.99F);
                    path.close();
                    path.moveTo(17.0F, 19.0F);
                    path.lineTo(7.0F, 19.0F);
                    path.lineTo(7.0F, 5.0F);
                    path.horizontalLineToRelative(10.0F);
                    path.verticalLineToRelative(14.0F);
                    path.close();
                    path.moveTo(16.0F, 13.0F);
                    path.horizontalLineToRelative(-3.0F);
                    path.lineTo(13.0F, 8.0F);
                    path.horizontalLineToRelative(-2.0F);
                    path.verticalLineToRelative(5.0F);
                    path.lineTo(8.0F, 13.0F);
                    path.relativeLineTo(4.0F, 4.0F);
                    path.relativeLineTo(4.0F, -4.0F);
                    path.close();
                    VectorIconBuilder.addPath(builder, path.nodes, brush);
                    updateIcon = builder.build();
                    SystemUpdateIcon.cached = updateIcon;
                }
                IconView.Icon(updateIcon, null, null, primary, composer, 3120, 4);
                SpacerBox.Spacer(composer, androidx.compose.foundation.layout.c.m(10));
                // optString returns an empty string when version_name is absent, and in that case
                // the heading shows no version number.
                TextDisplay.Text(Localizer.get("Доступна версия %1$s",
                        update.optString("version_name")), null, primary, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                        ((TextStyles) composer.consume(typographyLocal)).title, composer, 384, 0, 65530);
                composer.end(true);
                // A changelog that is missing or blank is not shown; for example, "   " counts as
                // blank and hides the text together with its spacer.
                String changelog = update.optString("changelog");
                composer.startReplaceGroup(-1944694960);
                Checks.checkNotNull(changelog);
                if (!StringsHelper.isBlank(changelog)) {
                    SpacerBox.Spacer(composer, androidx.compose.foundation.layout.c.e(base, 6));
                    TextStyle changelogStyle = ((TextStyles) composer.consume(typographyLocal)).body;
                    TextDisplay.Text(changelog, null, Colors.secondaryText, 0L, null, 0L, null, 0L, 0, false, 0, 0, changelogStyle, composer, 384, 0, 65530);
                }
                composer.end(false);
                SpacerBox.Spacer(composer, androidx.compose.foundation.layout.c.e(base, updateGap));
                String downloadText = Localizer.get("Скачать обновление");
                Modifier downloadModifier = androidx.compose.foundation.layout.c.c(base, 1.0F);
                composer.startReplaceGroup(-1633490746);
                // The download handler is rebuilt when the Context or the update object changes,
                // so it always holds the JSONObject shown in this card.
                boolean downloadChanged = composer.changedInstance(context) | composer.changedInstance(update);
                Object downloadSlot = composer.rememberedValue();
                if (downloadChanged || downloadSlot == empty) {
                    downloadSlot = new DownloadHandler(update, 0, context);
                    composer.updateRememberedValue(downloadSlot);
                }
                ClickAction onDownload = (ClickAction) downloadSlot;
                composer.end(false);
                PrimaryButton.Button(downloadText, downloadModifier, false, onDownload, composer, 48, 4);
                // Closes the update card column.
                composer.end(true);
            }
            composer.end(false);
            // The security section receives the expansion flag, security value, both security
            // texts, the scope, the view model and the shared checking flag.
            SectionHeader(Localizer.get("Безопасность"),
                    ComposableLambdas.remember(-986776791, new SecurityContent(securityExpanded, securityValue, scope, viewModel, securityFirstText, securitySecondText, checking), composer),
                    composer, 48);
            // The support section receives only the Context.
            SectionHeader(Localizer.get("Поддержка"),
                    ComposableLambdas.remember(-697071150, new SupportContent(0, context), composer), composer, 48);
            // The about section receives showDialog and showLicenseScreen, the two states that
            // turn on the dialog and the full-screen agreement above.
            SectionHeader(Localizer.get("О приложении"),
                    ComposableLambdas.remember(1180197745, new ScreenContentLambda(context, showDialog, showLicenseScreen, 0), composer), composer, 48);
            SpacerBox.Spacer(composer, androidx.compose.foundation.layout.c.e(base, 20));
            // The bottom button is disabled while checking is true.
            boolean bottomEnabled = !readFlag(checking);
            Modifier bottomModifier = androidx.compose.foundation.layout.c.e(androidx.compose.foundation.layout.c.c(base, 1.0F), 50);
            RoundedShape bottomShape = RoundedShapes.rounded(largeGap);
            ButtonShape defaultShape = ButtonStyles.defaultShape;
            long danger = Colors.danger;
            long transparent = ColorUtils.TRANSPARENT;
            // The theme's button palette is copied, and danger is the only colour given that is
            // not transparent.
            ButtonPalette bottomColors = ButtonStyles.colorsFrom((ColorScheme) composer.consume(ColorSchemeLocals.LOCAL)).copy(transparent, danger, transparent, transparent);
            composer.startReplaceGroup(-1633490746);
            boolean bottomChanged = composer.changedInstance(scope) | composer.changedInstance(viewModel);
            Object bottomSlot = composer.rememberedValue();
            // This handler uses the same class as the download handler, with code 1 and the scope
            // and view model in place of the update and Context. It is rebuilt when either of
            // those instances changes.
            if (bottomChanged || bottomSlot == empty) {
                bottomSlot = new DownloadHandler(scope, 1, viewModel);
                composer.updateRememberedValue(bottomSlot);
            }
            ClickAction onBottomClick = (ClickAction) bottomSlot;
            composer.end(false);
            OutlinedButtons.Button(onBottomClick, bottomModifier, bottomEnabled, bottomShape, bottomColors, null, null, ProfileLambdas.bottomButtonContent, composer, 805306416, 480);
            SpacerBox.Spacer(composer, androidx.compose.foundation.layout.c.e(base, padding));
            // Closes the outer screen column.
            composer.end(true);
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // On the normal exit the restart lambda carries code 1, so the composer can run this
            // screen again with the same entry and flags.
            restartScope.block = new ContentLambda(entry, changed, 1);
        }
    }

    public static final boolean readFlag(MutableState state) {
        // The value is unboxed, so the state must hold a Boolean. The only state this file passes
        // in is checking, which is created as FALSE.
        return (Boolean) state.getValue();
    }

    /** Открывает ссылку во внешнем приложении; ошибку возвращает как результат, а не бросает */
    public static final Object openUrl(Context context, String url) {
        try {
            // Opens the URL with a standard VIEW intent.
            context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
            return Unit.INSTANCE;
        } catch (Throwable e) {
            // If startActivity throws, for example when no app can handle the intent, the error is
            // wrapped in a failure result, and callers must inspect the returned object.
            return Results.failure(e);
        }
    }

    /** Разделительная линия с отступом слева между строками настроек */
    public static final void Divider(int changed, Composer composer) {
        composer.startRestartGroup(-501764871);
        // Divider has no inputs besides changed, so it is skipped whenever changed is 0 and
        // skipping is allowed.
        if (changed == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            long color = Colors.outline;
            // The 64 start inset matches where ActionRow's text begins: 14 padding plus the 38
            // badge plus the 12 spacer equals 64.
            DividerBox.Line(androidx.compose.foundation.layout.b.j(ModifierCompanion.INSTANCE, 64, 0.0F, 0.0F, 0.0F, 14), 0.0F, color, composer, 390);
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new DividerLambda(changed, 0);
        }
    }

    /** Заголовок секции над сгруппированным во фрейме содержимым */
    public static final void SectionHeader(String title, SectionContent content, Composer composer, int changed) {
        composer.startRestartGroup(-286267379);
        // The title is compared here, while the content's state comes only from the caller's bits.
        // For example, the calls in AboutContent pass 48, and 48 & 0x13 = 16; with an unchanged
        // title adding 2, the result is 18, so the body is skipped.
        if (((changed | (composer.changed(title) ? 4 : 2)) & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ModifierCompanion base = ModifierCompanion.INSTANCE;
            SpacerBox.Spacer(composer, androidx.compose.foundation.layout.c.e(base, 20));
            // Locale.ROOT makes the upper-casing the same whatever the device language.
            String upperTitle = title.toUpperCase(Locale.ROOT);
            Checks.checkExpressionNotNull("toUpperCase(...)", upperTitle);
            TextStyle label = ((TextStyles) composer.consume(TypographyLocals.LOCAL)).label;
            long secondary = Colors.secondaryText;
            TextDisplay.Text(upperTitle, androidx.compose.foundation.layout.b.j(base, 6, 0.0F, 0.0F, 8, 6), secondary, 0L, null, 0L, null, 0L, 0,
                    false, 0, 0, label, composer, 432, 0, 65528);
            // The content is framed in a full-width card clipped to a 16 rounded shape on the
            // surface colour.
            Modifier cardModifier = androidx.compose.foundation.a.b(Clipping.clip(androidx.compose.foundation.layout.c.c(base, 1.0F), RoundedShapes.rounded(16)),
                    Colors.surface, Shapes.RECTANGLE);
            ColumnPolicy policy = Columns.measurePolicy(Arrangements.TOP, Alignments.START, composer, 0);
            int keyHash = composer.compoundKeyHash;
            CompositionLocalValues locals = composer.currentCompositionLocalMap();
            Modifier materialized = Modifiers.materialize(composer, cardModifier);
            UiNode.companion.getClass();
            NodeFactory constructor = NodeOps.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, NodeOps.SET_MEASURE_POLICY, policy);
            NodeUpdater.set(composer, NodeOps.SET_LOCALS, locals);
            NodeSetter setHash = NodeOps.SET_KEY_HASH;
            if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), keyHash)) {
                NodeHelpers.updateKeyHash(keyHash, composer, keyHash, setHash);
            }
            NodeUpdater.set(composer, NodeOps.SET_MODIFIER, materialized);
            // The content runs inside the card column, so each child it emits stacks vertically
            // within the frame.
            content.invoke(ColumnScopeImpl.INSTANCE, composer, 54);
            composer.end(true);
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new SectionLambda(title, content, changed, 0);
        }
    }

    /** Круг-бейдж для иконки в строке */
    public static final void IconBadge(VectorIcon icon, long tint, int size, Composer composer, int changed) {
        composer.startRestartGroup(323206956);
        int dirty;
        // Each parameter has its own flag field: 0x6 for icon, 0x30 for tint and 0x180 for size. A
        // parameter is compared only when the caller left its field empty; a match adds the lower
        // bit (2, 16, 128) and a difference adds the higher one (4, 32, 256).
        if ((changed & 6) == 0) {
            dirty = (composer.changed(icon) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(tint) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(size) ? 256 : 128;
        }
        // All three parameters unchanged gives 2 + 16 + 128 = 146. The 0x93 mask also takes in bit
        // 0, which must be clear for the skip to happen.
        if ((dirty & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ModifierCompanion base = ModifierCompanion.INSTANCE;
            float sizeDp = size;
            // The badge is a circle of the given size, filled with the tint at 0.15 alpha; the
            // icon inside is 0.52 of that size, so 48 gives 24.96 and 38 gives 19.76.
            Modifier badgeModifier = androidx.compose.foundation.a.b(Clipping.clip(androidx.compose.foundation.layout.c.j(base, sizeDp), RoundedShapes.CIRCLE),
                    ColorUtils.withAlpha(0.15F, tint), Shapes.RECTANGLE);
            BoxPolicy policy = Boxes.measurePolicy(Alignments.CENTER, false);
            int keyHash = composer.compoundKeyHash;
            CompositionLocalValues locals = composer.currentCompositionLocalMap();
            Modifier materialized = Modifiers.materialize(composer, badgeModifier);
            UiNode.companion.getClass();
            NodeFactory constructor = NodeOps.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, NodeOps.SET_MEASURE_POLICY, policy);
            NodeUpdater.set(composer, NodeOps.SET_LOCALS, locals);
            NodeSetter setHash = NodeOps.SET_KEY_HASH;
            if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), keyHash)) {
                NodeHelpers.updateKeyHash(keyHash, composer, keyHash, setHash);
            }
            NodeUpdater.set(composer, NodeOps.SET_MODIFIER, materialized);
            // The icon's flag bits are passed through unchanged, and the tint bits in 0x70 are
            // shifted left by 6 into 0x1c00, the slot of Icon's fourth argument, which is the
            // tint.
            IconView.Icon(icon, null, androidx.compose.foundation.layout.c.j(base, sizeDp * 0.52F), tint, composer,
                    dirty & 0xe | 0x30 | dirty << 6 & 0x1c00, 0);
            composer.end(true);
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new BadgeLambda(icon, tint, size, changed);
        }
    }

    /** Строка с иконкой, заголовком, необязательным подзаголовком и конечной иконкой; вся строка нажимаема */
    public static final void ActionRow(VectorIcon icon, String title, String subtitle, VectorIcon trailingIcon, ClickAction onClick, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(1256706412);
        // Unlike the other parameters, the icon is always compared, whatever bits the caller set.
        int dirty = (composer.changed(icon) ? 4 : 2) | changed;
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(title) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(subtitle) ? 256 : 128;
        }
        VectorIcon trailing = trailingIcon;
        if ((changed & 0xc00) == 0) {
            // When defaults bit 8 says trailingIcon was omitted, the value counts as unchanged
            // (1024) and is not compared.
            dirty |= (defaults & 8) == 0 && composer.changed(trailingIcon) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onClick) ? 16384 : 8192;
        }
        // The skip needs every parameter unchanged: 2 + 16 + 128 + 1024 + 8192 = 9362, with bit 0
        // clear under the 0x2493 mask.
        if ((dirty & 0x2493) == 9362 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startDefaults();
            // When rerun from its restart scope with valid defaults, the defaults group is skipped
            // and the passed trailing value is kept. Otherwise an omitted trailing icon is
            // replaced by ChevronIcon, and its change bits are cleared in both cases.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((defaults & 8) != 0) {
                    dirty &= ~0x1c00;
                }
            } else if ((defaults & 8) != 0) {
                trailing = ChevronIcon.get();
                dirty &= ~0x1c00;
            }
            composer.endDefaults();
            ModifierCompanion base = ModifierCompanion.INSTANCE;
            // The whole row is made clickable with onClick before the 14 padding is added, so the
            // padded area also responds to taps.
            Modifier rowModifier = androidx.compose.foundation.layout.b.f(androidx.compose.foundation.a.f(androidx.compose.foundation.layout.c.c(base,
                    1.0F), false, null, onClick, 7), 14);
            VerticalAlignment centerVertically = Alignments.CENTER_VERTICALLY;
            RowPolicy rowPolicy = Rows.measurePolicy(Arrangements.START, centerVertically, composer, 48);
            int rowHash = composer.compoundKeyHash;
            CompositionLocalValues rowLocals = composer.currentCompositionLocalMap();
            Modifier rowMaterialized = Modifiers.materialize(composer, rowModifier);
            UiNode.companion.getClass();
            NodeFactory constructor = NodeOps.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setPolicy = NodeOps.SET_MEASURE_POLICY;
            NodeUpdater.set(composer, setPolicy, rowPolicy);
            NodeSetter setLocals = NodeOps.SET_LOCALS;
            NodeUpdater.set(composer, setLocals, rowLocals);
            NodeSetter setHash = NodeOps.SET_KEY_HASH;
            if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), rowHash)) {
                NodeHelpers.updateKeyHash(rowHash, composer, rowHash, setHash);
            }
            NodeSetter setModifier = NodeOps.SET_MODIFIER;
            NodeUpdater.set(composer, setModifier, rowMaterialized);
            // The icon's change bits are forwarded; 0x1b0 fills the tint and size fields, so
            // IconBadge compares only the icon.
            IconBadge(icon, Colors.primary, 38, composer, dirty & 0xe | 0x1b0);
            SpacerBox.Spacer(composer, androidx.compose.foundation.layout.c.m(12));
            if (!(1.0F > 0.0)) {
                throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero");
            }
            // With weight 1 and fill set, the text column takes all the width left between the
            // badge and the trailing icon.
            LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
            ColumnPolicy columnPolicy = Columns.measurePolicy(Arrangements.TOP, Alignments.START, composer, 0);
            int columnHash = composer.compoundKeyHash;
            CompositionLocalValues columnLocals = composer.currentCompositionLocalMap();
            Modifier columnMaterialized = Modifiers.materialize(composer, weight);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, setPolicy, columnPolicy);
            NodeUpdater.set(composer, setLocals, columnLocals);
            if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), columnHash)) {
                NodeHelpers.updateKeyHash(columnHash, composer, columnHash, setHash);
            }
            NodeUpdater.set(composer, setModifier, columnMaterialized);
            CompositionLocalKey typographyLocal = TypographyLocals.LOCAL;
            // Shifting right by 3 and masking with 0xe moves the title's bits from 0x70 into the
            // first parameter's field of Text.
            TextDisplay.Text(title, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((TextStyles) composer.consume(typographyLocal)).title, composer, dirty >> 3 & 0xe, 0, 65534);
            composer.startReplaceGroup(1134065382);
            if (subtitle != null) {
                TextStyle body = ((TextStyles) composer.consume(typographyLocal)).body;
                TextDisplay.Text(subtitle, null, Colors.secondaryText, 0L, null, 0L, null, 0L, 0, false, 0, 0, body, composer, 384, 0, 65530);
            }
            composer.end(false);
            composer.end(true);
            composer.startReplaceGroup(-2105464652);
            // No trailing icon is drawn only when a caller passes null explicitly; an omitted one
            // has already become the chevron.
            if (trailing != null) {
                IconView.Icon(trailing, null, null, Colors.secondaryText, composer, 3120, 4);
            }
            composer.end(false);
            composer.end(true);
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The restart lambda receives the resolved trailing icon and the original defaults, so
            // a rerun follows the same defaults path.
            restartScope.block = new ActionLambda(icon, title, subtitle, trailing, onClick, changed, defaults);
        }
    }

    /** Значение из реестра по ключу или null */
    public static final Object lookup(Registry registry, Key key) {
        // The entry stored in the registry's map under key is returned. A missing key and a stored
        // null both give null.
        Object value = registry.entries.get(key);
        return value == null ? null : value;
    }
}
