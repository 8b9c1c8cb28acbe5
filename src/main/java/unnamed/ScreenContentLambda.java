/*
 * Provides the bodies of four Compose content lambdas, each taking a scope, a Composer and a
 * changed-flags integer, and picks one by kind. Kind 0 draws an about list with version, language
 * and license rows, kind 1 a connection banner, kind 2 an export progress panel, and any other
 * kind a row of selectable chips. The three constructors fill the same three untyped fields, but
 * each branch casts them to different types, so the fields a caller fills must match what that
 * branch reads. Each branch emits layout nodes through the Composer, caches click actions in
 * remembered slots, and must close every group and node it opens in matching order. Every path
 * returns the shared unit value.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.compose.foundation.layout.LayoutWeightElement;

import java.util.ArrayList;

import ru.wnvd.dashcam.data.DownloadService;

public final class ScreenContentLambda implements TernaryFunction {
    // Selects which of the composable bodies invoke renders.
    public final int kind;
    /**
     * These fields are untyped because each kind casts them differently. Kind 0 reads firstArg and
     * thirdArg as filters and secondArg as a Context. Kind 1 reads a connection-state filter, a
     * click callback and a camera downloader. Kind 2 reads the export-state filter, a Boolean
     * filter and a String filter. The chip kind reads the selected Integer, the option list and a
     * selection callback.
     */
    public final Object firstArg;
    public final Object thirdArg;
    public final Object secondArg;

    /**
     * Builds the connection-banner lambda. The callback and downloader are kept so the retry
     * action can be rebuilt from them when either one changes identity.
     */
    public ScreenContentLambda(Filter filter, ClickCallback clickCallback, CameraDownloader cameraDownloader) {
        this.kind = 1;
        this.firstArg = filter;
        this.secondArg = clickCallback;
        this.thirdArg = cameraDownloader;
    }

    /**
     * Builds the export-panel lambda. filter2 goes to thirdArg, which is read as the nullable
     * status message. filter3 goes to secondArg, which is read as the Boolean that chooses the
     * message color, so swapping the two arguments causes a ClassCastException.
     */
    public ScreenContentLambda(Filter filter, Filter filter2, Filter filter3) {
        this.kind = 2;
        this.firstArg = filter;
        this.thirdArg = filter2;
        this.secondArg = filter3;
    }

    /**
     * General constructor for any kind. The first argument lands in secondArg and the second in
     * firstArg. For kind 0, obj is the Context and obj2 the language filter. For the chip kind,
     * obj is the option list and obj2 the selected value. Any kind other than 0, 1 or 2 runs the
     * chip branch.
     */
    public ScreenContentLambda(Object obj, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.secondArg = obj;
        this.firstArg = obj2;
        this.thirdArg = obj3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ModifierCompanion modifierCompanion = ModifierCompanion.instance;
        Shape shape = ShapeDefaults.rectangle;
        UnitValue unit = UnitValue.instance;
        // A remembered slot that still holds this sentinel has never been written. Each cache
        // block below builds its action only then, or when its keys report a change.
        ComposerSentinel empty = SentinelHolder.empty;
        switch (this.kind) {
            case 0: {
                GroupScope groupScope = (GroupScope) obj;
                Composer composer = (Composer) obj2;
                int changedFlags = ((Number) obj3).intValue();
                Preconditions.checkParameter("$this$Group", groupScope);
                // The body is skipped only when the flags masked with 0x11 equal 16 and the
                // composer allows skipping. For example, flags 16 give 16 and skip, while flags 17
                // give 17 and run the body.
                if ((changedFlags & 0x11) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ImageVector versionIcon = IconCatalog.versionIcon();
                    String versionTitle = StringDecoder.resolve("Версия");
                    // The replace group keeps the remembered slot at a fixed position. The
                    // Supplier has no key, so it is created on the first pass and reused on every
                    // later one.
                    composer.startReplaceGroup(1849434622);
                    Object rememberedValue = composer.rememberedValue();
                    if (rememberedValue == empty) {
                        rememberedValue = new Supplier(0);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    ClickAction versionAction = (ClickAction) rememberedValue;
                    composer.endGroup(false);
                    AboutScreen.ActionRow(versionIcon, versionTitle, "3.4", null, versionAction, composer, 28032, 0);
                    long dividerColor = ColorPalette.divider;
                    // The divider has only a start padding of 64. Its color comes from
                    // ColorPalette.divider.
                    Dividers.horizontal(androidx.compose.foundation.layout.b.j(ModifierCompanion.instance, 64, 0.0f, 0.0f, 0.0f, 14),
                            0.0f, dividerColor, composer, 390);
                    // The icon is built on first use and stored in LanguageIconHolder.icon, so
                    // later compositions reuse the same ImageVector instead of running the path
                    // commands again.
                    ImageVector languageIcon = LanguageIconHolder.icon;
                    if (languageIcon == null) {
                        ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("Filled.Language", false);
                        int defaultTint = VectorDefaults.defaultTint;
                        SolidBrush solidBrush = new SolidBrush(VectorColors.defaultColor);
                        // The path is a series of subpaths at fixed coordinates. Each moveTo
                        // starts a new subpath and close ends it. All of them are filled with the
                        // single default-color brush created above.
                        PathBuilder pathBuilder = ComposeHelpers.startPath(11.99f, 2.0f);
                        pathBuilder.curveTo(6.47f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f);
                        pathBuilder.reflectiveCurveToRelative(4.47f, 10.0f, 9.99f, 10.0f);
                        pathBuilder.curveTo(17.52f, 22.0f, 22.0f, 17.52f, 22.0f, 12.0f);
                        pathBuilder.reflectiveCurveTo(17.52f, 2.0f, 11.99f, 2.0f);
                        pathBuilder.close();
                        pathBuilder.moveTo(18.92f, 8.0f);
                        pathBuilder.horizontalLineToRelative(-2.95f);
                        pathBuilder.relativeCurveTo(-0.32f, -1.25f, -0.78f, -2.45f, -1.38f, -3.56f);
                        pathBuilder.relativeCurveTo(1.84f, 0.63f, 3.37f, 1.91f, 4.33f, 3.56f);
                        pathBuilder.close();
                        pathBuilder.moveTo(12.0f, 4.04f);
                        pathBuilder.relativeCurveTo(0.83f, 1.2f, 1.48f, 2.53f, 1.91f, 3.96f);
                        pathBuilder.horizontalLineToRelative(-3.82f);
                        pathBuilder.relativeCurveTo(0.43f, -1.43f, 1.08f, -2.76f, 1.91f, -3.96f);
                        pathBuilder.close();
                        pathBuilder.moveTo(4.26f, 14.0f);
                        pathBuilder.curveTo(4.1f, 13.36f, 4.0f, 12.69f, 4.0f, 12.0f);
                        pathBuilder.reflectiveCurveToRelative(0.1f, -1.36f, 0.26f, -2.0f);
                        pathBuilder.horizontalLineToRelative(3.38f);
                        pathBuilder.relativeCurveTo(-0.08f, 0.66f, -0.14f, 1.32f, -0.14f, 2.0f);
                        pathBuilder.relativeCurveTo(0.0f, 0.68f, 0.06f, 1.34f, 0.14f, 2.0f);
                        pathBuilder.lineTo(4.26f, 14.0f);
                        pathBuilder.close();
                        pathBuilder.moveTo(5.08f, 16.0f);
                        pathBuilder.horizontalLineToRelative(2.95f);
                        pathBuilder.relativeCurveTo(0.32f, 1.25f, 0.78f, 2.45f, 1.38f, 3.56f);
                        pathBuilder.relativeCurveTo(-1.84f, -0.63f, -3.37f, -1.9f, -4.33f, -3.56f);
                        pathBuilder.close();
                        pathBuilder.moveTo(8.03f, 8.0f);
                        pathBuilder.lineTo(5.08f, 8.0f);
                        pathBuilder.relativeCurveTo(0.96f, -1.66f, 2.49f, -2.93f, 4.33f, -3.56f);
                        pathBuilder.curveTo(8.81f, 5.55f, 8.35f, 6.75f, 8.03f, 8.0f);
                        pathBuilder.close();
                        pathBuilder.moveTo(12.0f, 19.96f);
                        pathBuilder.relativeCurveTo(-0.83f, -1.2f, -1.48f, -2.53f, -1.91f, -3.96f);
                        pathBuilder.horizontalLineToRelative(3.82f);
                        pathBuilder.relativeCurveTo(-0.43f, 1.43f, -1.08f, 2.76f, -1.91f, 3.96f);
                        pathBuilder.close();
                        pathBuilder.moveTo(14.34f, 14.0f);
                        pathBuilder.lineTo(9.66f, 14.0f);
                        pathBuilder.relativeCurveTo(-0.09f, -0.66f, -0.16f, -1.32f, -0.16f, -2.0f);
                        pathBuilder.relativeCurveTo(0.0f, -0.68f, 0.07f, -1.35f, 0.16f, -2.0f);
                        pathBuilder.horizontalLineToRelative(4.68f);
                        pathBuilder.relativeCurveTo(0.09f, 0.65f, 0.16f, 1.32f, 0.16f, 2.0f);
                        pathBuilder.relativeCurveTo(0.0f, 0.68f, -0.07f, 1.34f, -0.16f, 2.0f);
                        pathBuilder.close();
                        pathBuilder.moveTo(14.59f, 19.56f);
                        pathBuilder.relativeCurveTo(0.6f, -1.11f, 1.06f, -2.31f, 1.38f, -3.56f);
                        pathBuilder.horizontalLineToRelative(2.95f);
                        pathBuilder.relativeCurveTo(-0.96f, 1.65f, -2.49f, 2.93f, -4.33f, 3.56f);
                        pathBuilder.close();
                        pathBuilder.moveTo(16.36f, 14.0f);
                        pathBuilder.relativeCurveTo(0.08f, -0.66f, 0.14f, -1.32f, 0.14f, -2.0f);
                        pathBuilder.relativeCurveTo(0.0f, -0.68f, -0.06f, -1.34f, -0.14f, -2.0f);
                        pathBuilder.horizontalLineToRelative(3.38f);
                        pathBuilder.relativeCurveTo(0.16f, 0.64f, 0.26f, 1.31f, 0.26f, 2.0f);
                        pathBuilder.reflectiveCurveToRelative(-0.1f, 1.36f, -0.26f, 2.0f);
                        pathBuilder.horizontalLineToRelative(-3.38f);
                        pathBuilder.close();
                        // pathBuilder.nodes holds every accumulated command. They become one
                        // filled path, and build then produces the cached vector.
                        ImageVectorBuilder.addPath(imageVectorBuilder, pathBuilder.nodes, solidBrush);
                        languageIcon = imageVectorBuilder.build();
                        LanguageIconHolder.icon = languageIcon;
                    }
                    Context context = (Context) this.secondArg;
                    Preconditions.checkParameter("ctx", context);
                    // Mode 0 is Context.MODE_PRIVATE. The saved choice is read from the "ui"
                    // preferences under "lang", and a null result keeps "auto".
                    SharedPreferences sharedPreferences = context.getSharedPreferences("ui", 0);
                    String lang = "auto";
                    String string = sharedPreferences.getString("lang", "auto");
                    if (string != null) {
                        lang = string;
                    }
                    String languageName;
                    // The hashCode switch narrows the match and equals confirms it. For example,
                    // "ar".hashCode() is 97 * 31 + 114 = 3121. A code with no case, such as
                    // "auto", gets the resolved phone-default label. So does a string whose hash
                    // matches a case but whose text differs.
                    switch (lang.hashCode()) {
                        case 3121:
                            if (lang.equals("ar")) {
                                languageName = "العربية";
                            } else {
                                languageName = StringDecoder.resolve("Как на телефоне");
                            }
                            break;
                        case 3201:
                            if (lang.equals("de")) {
                                languageName = "Deutsch";
                            } else {
                                languageName = StringDecoder.resolve("Как на телефоне");
                            }
                            break;
                        case 3241:
                            if (lang.equals("en")) {
                                languageName = "English";
                            } else {
                                languageName = StringDecoder.resolve("Как на телефоне");
                            }
                            break;
                        case 3651:
                            if (lang.equals("ru")) {
                                languageName = "Русский";
                            } else {
                                languageName = StringDecoder.resolve("Как на телефоне");
                            }
                            break;
                        default:
                            languageName = StringDecoder.resolve("Как на телефоне");
                            break;
                    }
                    // This action has no key, so it is built from firstArg on the first pass and
                    // reused afterwards, even if this lambda later holds a different filter. The
                    // license action below follows the same rule with thirdArg.
                    composer.startReplaceGroup(5004770);
                    Object languageValue = composer.rememberedValue();
                    if (languageValue == empty) {
                        languageValue = new FilterAction((Filter) this.firstArg, 2);
                        composer.updateRememberedValue(languageValue);
                    }
                    ClickAction languageAction = (ClickAction) languageValue;
                    composer.endGroup(false);
                    AboutScreen.ActionRow(languageIcon, "Язык · Language · Sprache", languageName, null, languageAction, composer,
                            24624, 8);
                    AboutScreen.Divider(0, composer);
                    // Built once in the same way as the language icon and cached in
                    // GavelIconHolder.icon. It consists of four closed shapes, each added as its
                    // own path with a brush of the same color.
                    ImageVector gavelIcon = GavelIconHolder.icon;
                    if (gavelIcon == null) {
                        ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("Filled.Gavel", false);
                        int defaultTint = VectorDefaults.defaultTint;
                        long fillColor;
                        SolidBrush solidBrush = new SolidBrush(fillColor = VectorColors.defaultColor);
                        ArrayList arrayList = new ArrayList<>(32);
                        arrayList.add(new MoveTo(5.25f, 8.069f));
                        arrayList.add(new RelativeLineTo(2.83f, -2.827f));
                        arrayList.add(new RelativeLineTo(14.134f, 14.15f));
                        arrayList.add(new RelativeLineTo(-2.83f, 2.827f));
                        // One Close instance ends all four command lists.
                        Close close = Close.INSTANCE;
                        arrayList.add(close);
                        ImageVectorBuilder.addPath(imageVectorBuilder, arrayList, solidBrush);
                        SolidBrush solidBrush2 = new SolidBrush(fillColor);
                        ArrayList arrayList2 = new ArrayList<>(32);
                        arrayList2.add(new MoveTo(9.486f, 3.827f));
                        arrayList2.add(new RelativeLineTo(2.828f, -2.829f));
                        arrayList2.add(new RelativeLineTo(5.658f, 5.656f));
                        arrayList2.add(new RelativeLineTo(-2.828f, 2.829f));
                        arrayList2.add(close);
                        ImageVectorBuilder.addPath(imageVectorBuilder, arrayList2, solidBrush2);
                        SolidBrush solidBrush3 = new SolidBrush(fillColor);
                        ArrayList arrayList3 = new ArrayList<>(32);
                        arrayList3.add(new MoveTo(0.999f, 12.315f));
                        arrayList3.add(new RelativeLineTo(2.828f, -2.828f));
                        arrayList3.add(new RelativeLineTo(5.657f, 5.657f));
                        arrayList3.add(new RelativeLineTo(-2.828f, 2.828f));
                        arrayList3.add(close);
                        ImageVectorBuilder.addPath(imageVectorBuilder, arrayList3, solidBrush3);
                        SolidBrush solidBrush4 = new SolidBrush(fillColor);
                        ArrayList arrayList4 = new ArrayList<>(32);
                        arrayList4.add(new MoveTo(1.0f, 21.0f));
                        // The base is a 12 by 2 rectangle, drawn from (1, 21) with relative
                        // horizontal and vertical lines.
                        arrayList4.add(new RelativeHorizontalLineTo(12.0f));
                        arrayList4.add(new RelativeVerticalLineTo(2.0f));
                        arrayList4.add(new RelativeHorizontalLineTo(-12.0f));
                        arrayList4.add(close);
                        ImageVectorBuilder.addPath(imageVectorBuilder, arrayList4, solidBrush4);
                        gavelIcon = imageVectorBuilder.build();
                        GavelIconHolder.icon = gavelIcon;
                    }
                    String licenseTitle = StringDecoder.resolve("Лицензионное соглашение");
                    composer.startReplaceGroup(5004770);
                    Object licenseValue = composer.rememberedValue();
                    if (licenseValue == empty) {
                        licenseValue = new FilterAction((Filter) this.thirdArg, 3);
                        composer.updateRememberedValue(licenseValue);
                    }
                    ClickAction licenseAction = (ClickAction) licenseValue;
                    composer.endGroup(false);
                    AboutScreen.ActionRow(gavelIcon, licenseTitle, null, null, licenseAction, composer, 24960, 8);
                }
                return unit;
            }
            case 1: {
                VisibilityScope visibilityScope = (VisibilityScope) obj;
                Composer composer = (Composer) obj2;
                ((Number) obj3).intValue();
                Preconditions.checkParameter("$this$AnimatedVisibility", visibilityScope);
                // Only CONNECTING counts as connecting. Every other state value gets the error
                // tint, the offline icon, the disconnected message and the retry button.
                boolean connecting = (ConnectionState) ((Filter) this.firstArg).getValue() == ConnectionState.CONNECTING;
                // Full-width background filled with the warning or error color at 18 percent
                // alpha, using the default rectangle shape.
                Modifier background = androidx.compose.foundation.a.b(
                        androidx.compose.foundation.layout.c.c(modifierCompanion, 1.0f),
                        VectorColors.withAlpha(0.18f, connecting ? ColorPalette.warning : ColorPalette.error), shape);
                float iconSize = 16;
                Modifier padded = androidx.compose.foundation.layout.b.g(background, iconSize, 8);
                VerticalAlignment centerVertically = Alignments.centerVertically;
                // Emits a row node. startReusableNode comes first, then createNode when inserting
                // or useNode when reusing, then the measure policy, locals, key hash and modifier.
                // The children below belong to this node until endGroup(true) closes it, so moving
                // a child past that call would place it outside the banner.
                RowMeasurePolicy rowPolicy = RowLayout.measurePolicy(Arrangements.start, centerVertically, composer, 48);
                int keyHash = composer.compoundKeyHash;
                CompositionLocalMap localMap = composer.currentCompositionLocalMap();
                Modifier materialized = ComposedLayout.materialize(composer, padded);
                NodeConstructor constructor = ComposeNodeFactory.constructor;
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                ComposeUpdater.set(composer, ComposeNodeFactory.setMeasurePolicy, rowPolicy);
                ComposeUpdater.set(composer, ComposeNodeFactory.setLocalMap, localMap);
                NodeSetter setKeyHash = ComposeNodeFactory.setCompositeKeyHash;
                // The key hash is written only when inserting or when the remembered value differs
                // from the current hash. A reused node with an unchanged hash skips the update.
                if (composer.inserting || !Preconditions.areEqual(composer.rememberedValue(), keyHash)) {
                    ComposeHelpers.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
                }
                ComposeUpdater.set(composer, ComposeNodeFactory.setModifier, materialized);
                if (connecting) {
                    // Spinner and icon sit in replace groups with distinct keys, so flipping the
                    // state replaces one subtree with the other rather than reusing mismatched
                    // slots.
                    composer.startReplaceGroup(-952627471);
                    ProgressIndicators.circular(androidx.compose.foundation.layout.c.j(modifierCompanion, 14), ColorPalette.warning, 2, 0L,
                            0, composer, 438, 24);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceGroup(-952521358);
                    ImageVector offlineIcon = OfflineIcons.offline();
                    long errorColor = ColorPalette.error;
                    IconDisplay.display(offlineIcon, null, androidx.compose.foundation.layout.c.j(modifierCompanion, iconSize), errorColor,
                            composer, 3504, 0);
                    composer.endGroup(false);
                }
                SpacerBox.spacer(composer, androidx.compose.foundation.layout.c.m(10));
                // The message text follows the same connecting flag that chose the tint and the
                // indicator.
                String message = connecting
                        ? StringDecoder.resolve("Подключение к регистратору…")
                        : StringDecoder.resolve("Нет связи с регистратором");
                TextStyle bodyStyle = ((Typography) composer.consume(TypographyLocal.current)).body;
                if (!(1.0f > 0.0)) {
                    throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero");
                }
                // A weight of 1.0 with fill takes the remaining row width, which pushes the
                // optional retry button to the end.
                TextDisplay.display(message, new LayoutWeightElement(1.0f, true), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                        bodyStyle, composer, 0, 0, 65532);
                // This group opens in both states, so the structure around the optional retry
                // button stays the same whether or not the button is shown.
                composer.startReplaceGroup(-584903821);
                if (!connecting) {
                    composer.startReplaceGroup(-1633490746);
                    ClickCallback clickCallback = (ClickCallback) this.secondArg;
                    boolean callbackChanged = composer.changedInstance(clickCallback);
                    CameraDownloader cameraDownloader = (CameraDownloader) this.thirdArg;
                    // The non-short-circuit | runs both changedInstance checks on every pass, so
                    // the composer sees the same sequence of calls each time. A change in either
                    // the callback or the downloader rebuilds the retry action.
                    boolean invalid = callbackChanged | composer.changedInstance(cameraDownloader);
                    Object retryValue = composer.rememberedValue();
                    if (invalid || retryValue == empty) {
                        retryValue = new DownloadAction(clickCallback, 6, cameraDownloader);
                        composer.updateRememberedValue(retryValue);
                    }
                    ClickAction retryAction = (ClickAction) retryValue;
                    composer.endGroup(false);
                    ActionButton.show(retryAction, null, false, null, null, null, ButtonContent.RepeatButton, composer, 805306368, 510);
                }
                composer.endGroup(false);
                // endGroup(true) closes the row node opened by startReusableNode, not a plain
                // group.
                composer.endGroup(true);
                return unit;
            }
            case 2: {
                VisibilityScope visibilityScope = (VisibilityScope) obj;
                Composer composer = (Composer) obj2;
                ((Number) obj3).intValue();
                Preconditions.checkParameter("$this$AnimatedVisibility", visibilityScope);
                // Full-width column with the info color at 14 percent alpha as background. The
                // padding values 16 and 8 are reused later for icon size and spacing.
                Modifier fillWidth = androidx.compose.foundation.layout.c.c(modifierCompanion, 1.0f);
                long infoColor = ColorPalette.info;
                Modifier background = androidx.compose.foundation.a.b(fillWidth, VectorColors.withAlpha(0.14f, infoColor), shape);
                float iconSize = 16;
                float spacing = 8;
                Modifier padded = androidx.compose.foundation.layout.b.g(background, iconSize, spacing);
                ColumnMeasurePolicy columnPolicy = ColumnLayout.measurePolicy(Arrangements.top, Alignments.start, composer, 0);
                int keyHash = composer.compoundKeyHash;
                CompositionLocalMap localMap = composer.currentCompositionLocalMap();
                Modifier materialized = ComposedLayout.materialize(composer, padded);
                NodeConstructor constructor = ComposeNodeFactory.constructor;
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                // The setters are held in locals because the nested progress row below reuses the
                // same setters and the same constructor.
                NodeSetter setMeasurePolicy = ComposeNodeFactory.setMeasurePolicy;
                ComposeUpdater.set(composer, setMeasurePolicy, columnPolicy);
                NodeSetter setLocalMap = ComposeNodeFactory.setLocalMap;
                ComposeUpdater.set(composer, setLocalMap, localMap);
                NodeSetter setKeyHash = ComposeNodeFactory.setCompositeKeyHash;
                if (composer.inserting || !Preconditions.areEqual(composer.rememberedValue(), keyHash)) {
                    ComposeHelpers.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
                }
                NodeSetter setModifier = ComposeNodeFactory.setModifier;
                ComposeUpdater.set(composer, setModifier, materialized);
                Filter exportState = (Filter) this.firstArg;
                // While the export reports busy, the panel shows a progress row, a bar and a note.
                // Each part calls getValue again, so each one shows the filter's value at the
                // moment it reads it.
                if (((ExportState) exportState.getValue()).isBusy()) {
                    composer.startReplaceGroup(1537174038);
                    VerticalAlignment centerVertically = Alignments.centerVertically;
                    RowMeasurePolicy rowPolicy = RowLayout.measurePolicy(Arrangements.start, centerVertically, composer, 48);
                    int rowKeyHash = composer.compoundKeyHash;
                    CompositionLocalMap rowLocalMap = composer.currentCompositionLocalMap();
                    Modifier rowModifier = ComposedLayout.materialize(composer, modifierCompanion);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    ComposeUpdater.set(composer, setMeasurePolicy, rowPolicy);
                    ComposeUpdater.set(composer, setLocalMap, rowLocalMap);
                    if (composer.inserting || !Preconditions.areEqual(composer.rememberedValue(), rowKeyHash)) {
                        ComposeHelpers.updateCompositeKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
                    }
                    ComposeUpdater.set(composer, setModifier, rowModifier);
                    IconDisplay.display(SaveIcons.save(), null, androidx.compose.foundation.layout.c.j(modifierCompanion, iconSize),
                            infoColor, composer, 3504, 0);
                    SpacerBox.spacer(composer, androidx.compose.foundation.layout.c.m(spacing));
                    // The status line starts with the resolved prefix. The current item's display
                    // name is added after ": " only when an item is in progress.
                    StringBuilder builder = new StringBuilder();
                    builder.append(StringDecoder.resolve("Сохранение"));
                    QueueItem current = ((ExportState) exportState.getValue()).current;
                    if (current != null) {
                        builder.append(": ");
                        builder.append(current.displayName());
                    }
                    // Size details appear only when the total exceeds zero. The three positional
                    // placeholders receive the percent, the received size and the total size, each
                    // size formatted by ExportQueue.formatSize. In Java format syntax %% is a
                    // literal percent sign, so a percent of 42 renders as 42%.
                    if (((ExportState) exportState.getValue()).totalBytes > 0L) {
                        Object[] args = new Object[3];
                        args[0] = ((ExportState) exportState.getValue()).getPercent();
                        ExportQueue queueCompanion = ExportQueue.INSTANCE;
                        args[1] = ExportQueue.formatSize(((ExportState) exportState.getValue()).receivedBytes);
                        args[2] = ExportQueue.formatSize(((ExportState) exportState.getValue()).totalBytes);
                        builder.append(StringDecoder.resolve(" · %1$s%% (%2$s из %3$s)", args));
                    }
                    // The remaining-time part is added only for a positive estimate, and the
                    // queued count only for a non-empty queue. For example, three waiting items
                    // add the count text with 3.
                    if (((ExportState) exportState.getValue()).getEta() > 0L) {
                        builder.append(" · ~".concat(EtaFormatter.format(((ExportState) exportState.getValue()).getEta())));
                    }
                    if (!((ExportState) exportState.getValue()).queue.isEmpty()) {
                        builder.append(StringDecoder.resolve(" · ещё %1$s",
                                Integer.valueOf(((ExportState) exportState.getValue()).queue.size())));
                    }
                    String status = builder.toString();
                    CompositionLocal typographyLocal = TypographyLocal.current;
                    TextStyle bodyStyle = ((Typography) composer.consume(typographyLocal)).body;
                    if (!(1.0f > 0.0)) {
                        throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero");
                    }
                    // The text is weighted to take the space between the save icon and the cancel
                    // button. The arguments 2 and 1 are passed in the line and overflow positions
                    // of the display call.
                    TextDisplay.display(status, new LayoutWeightElement(1.0f, true), 0L, 0L, null, 0L, null, 0L, 2, false, 1, 0,
                            bodyStyle, composer, 0, 3120, 55292);
                    // The cancel action has no key, so one Supplier instance is created and kept
                    // for the life of this slot.
                    composer.startReplaceGroup(1849434622);
                    Object dismissValue = composer.rememberedValue();
                    if (dismissValue == empty) {
                        dismissValue = new Supplier(3);
                        composer.updateRememberedValue(dismissValue);
                    }
                    ClickAction dismissAction = (ClickAction) dismissValue;
                    composer.endGroup(false);
                    ActionButton.show(dismissAction, null, false, null, null, null, ButtonContent.CancelLinkButton, composer, 805306374, 510);
                    // Closes the row node. The bar and the note that follow are children of the
                    // column instead.
                    composer.endGroup(true);
                    // A percent of zero or more gives a determinate bar. Its progress comes from a
                    // provider that is rebuilt whenever composer.changed reports a different
                    // export filter. A negative percent falls back to the indeterminate bar.
                    if (((ExportState) exportState.getValue()).getPercent() >= 0) {
                        composer.startReplaceGroup(880902931);
                        composer.startReplaceGroup(5004770);
                        boolean stateChanged = composer.changed(exportState);
                        Object progressValue = composer.rememberedValue();
                        if (stateChanged || progressValue == empty) {
                            progressValue = new FilterAction(exportState, 18);
                            composer.updateRememberedValue(progressValue);
                        }
                        ClickAction progressProvider = (ClickAction) progressValue;
                        composer.endGroup(false);
                        ProgressIndicators.linearDeterminate(progressProvider,
                                androidx.compose.foundation.layout.c.c(modifierCompanion, 1.0f), infoColor, 0L, 0, 0.0f, null, composer,
                                432);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceGroup(880907281);
                        ProgressIndicators.linearIndeterminate(androidx.compose.foundation.layout.c.c(modifierCompanion, 1.0f),
                                infoColor, 0L, 0, 0.0f, composer, 54);
                        composer.endGroup(false);
                    }
                    // The note is shown only while busy, in the caption style and muted color,
                    // with a padding of 4 above it.
                    String note = StringDecoder.resolve("Регистратор отдаёт файлы по одному: пока идёт сохранение, просмотр и новые превью недоступны");
                    TextStyle captionStyle = ((Typography) composer.consume(typographyLocal)).caption;
                    long mutedColor = ColorPalette.textMuted;
                    TextDisplay.display(note, androidx.compose.foundation.layout.b.j(modifierCompanion, 0.0f, 4, 0.0f, 0.0f, 13),
                            mutedColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, captionStyle, composer, 432, 0, 65528);
                    composer.endGroup(false);
                } else {
                    // When not busy, the optional String message appears only if it is non-null.
                    // It uses the accent color when the Boolean filter holds true and the error
                    // color otherwise. An empty group is still opened and closed so the slot
                    // layout stays stable.
                    composer.startReplaceGroup(1538680111);
                    String value = (String) ((Filter) this.thirdArg).getValue();
                    if (value != null) {
                        TextStyle bodyStyle = ((Typography) composer.consume(TypographyLocal.current)).body;
                        TextDisplay.display(value, null,
                                ((Boolean) ((Filter) this.secondArg).getValue()).booleanValue() ? ColorPalette.accent : ColorPalette.error,
                                0L, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 0, 0, 65530);
                    }
                    composer.endGroup(false);
                }
                // Closes the column node opened at the start of this branch.
                composer.endGroup(true);
                return unit;
            }
            default: {
                FlowRowScope flowRowScope = (FlowRowScope) obj;
                Composer composer = (Composer) obj2;
                int changedFlags = ((Number) obj3).intValue();
                Preconditions.checkParameter("$this$FlowRow", flowRowScope);
                if ((changedFlags & 0x11) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Each option is a ValuePair of an Integer value and a String label. The size
                    // is read once before the loop.
                    ArrayList options = (ArrayList) this.secondArg;
                    int size = options.size();
                    int index = 0;
                    while (index < size) {
                        Object item = options.get(index);
                        index++;
                        ValuePair option = (ValuePair) item;
                        int optionValue = ((Number) option.first).intValue();
                        String label = (String) option.second;
                        Integer selectedValue = (Integer) this.firstArg;
                        // A chip is selected only when firstArg is non-null and equals the option
                        // value. For example, with options (0, A) and (1, B) and firstArg 1, only
                        // the second chip gets the accent background and label color. A null
                        // firstArg leaves every chip unselected.
                        boolean selected = selectedValue != null && optionValue == selectedValue.intValue();
                        Modifier background = androidx.compose.foundation.a.b(
                                WithShape.withShape(modifierCompanion, RoundedCorner.rounded(10)),
                                selected ? ColorPalette.accent : ColorPalette.surface, shape);
                        composer.startReplaceGroup(-1633490746);
                        SelectionCallback onSelect = (SelectionCallback) this.thirdArg;
                        // The action is keyed on the callback and this option's value, so each
                        // chip keeps its own ItemAction and rebuilds it only when either key
                        // changes. The | operator runs both checks on every pass.
                        boolean invalid = composer.changed(onSelect) | composer.changedInt(optionValue);
                        Object selectValue = composer.rememberedValue();
                        if (invalid || selectValue == empty) {
                            selectValue = new ItemAction(onSelect, optionValue);
                            composer.updateRememberedValue(selectValue);
                        }
                        ClickAction selectAction = (ClickAction) selectValue;
                        composer.endGroup(false);
                        // clickable is applied before the 16 and 9 padding, so the padded area is
                        // part of each chip's touch target.
                        Modifier chipModifier = androidx.compose.foundation.layout.b.g(
                                ClickableModifiers.clickable(background, selectAction, composer), 16, 9);
                        // Each chip is a box node that centers its label. The node is closed by
                        // endGroup(true) at the end of the same loop iteration, so nodes never
                        // nest across options.
                        BoxMeasurePolicy boxPolicy = BoxLayout.measurePolicy(Alignments.center, false);
                        int keyHash = composer.compoundKeyHash;
                        CompositionLocalMap localMap = composer.currentCompositionLocalMap();
                        Modifier materialized = ComposedLayout.materialize(composer, chipModifier);
                        NodeConstructor constructor = ComposeNodeFactory.constructor;
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        ComposeUpdater.set(composer, ComposeNodeFactory.setMeasurePolicy, boxPolicy);
                        ComposeUpdater.set(composer, ComposeNodeFactory.setLocalMap, localMap);
                        NodeSetter setKeyHash = ComposeNodeFactory.setCompositeKeyHash;
                        if (composer.inserting || !Preconditions.areEqual(composer.rememberedValue(), keyHash)) {
                            ComposeHelpers.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
                        }
                        ComposeUpdater.set(composer, ComposeNodeFactory.setModifier, materialized);
                        TextStyle bodyStyle = ((Typography) composer.consume(TypographyLocal.current)).body;
                        // A selected chip's label uses a fixed color from ColorFactory.fromArgb.
                        // Unselected chips use the primary text color.
                        TextDisplay.display(label, null, selected ? ColorFactory.fromArgb(4278195722L) : ColorPalette.textPrimary, 0L,
                                null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 0, 0, 65530);
                        composer.endGroup(true);
                    }
                }
                return unit;
            }
        }
    }
}
