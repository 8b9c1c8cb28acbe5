/*
 * Builds the screens for watching a camera's live RTSP stream, with a connect screen as the
 * fallback. liveVideoScreen collects the controller's connection-state flow while the lifecycle is
 * at least STARTED. From that state it picks one of three views: the video through rtspPlayer, a
 * spinner, or connectionScreen. Over the video it layers a top overlay, a captured-text list, a
 * control panel placed by orientation, and an animated message. rtspPlayer keeps one LibVLC and
 * one MediaPlayer per composition and ties them to lifecycle stop and start events. Every
 * composable opens a restart group, skips when its inputs report unchanged, and otherwise rebuilds
 * and registers a restarter that holds its own arguments.
 */
package unnamed;

import android.content.Context;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;


import java.util.Arrays;
import java.util.ListIterator;

import org.videolan.libvlc.LibVLC;
import org.videolan.libvlc.MediaPlayer;
import org.videolan.libvlc.util.VLCVideoLayout;

/**
 * Has only static members, so callers use it without an instance.
 */
public abstract class RtspScreens {

    /**
     * Draws a column holding an icon, a title, a hint, an optional error line, the connect button
     * and an outlined secondary button. changedFlags carries the caller's change bits and is ORed
     * into this function's own bits.
     */
    public static final void connectionScreen(boolean showError, ClickAction onConnect, UiComposer composer, int changedFlags) {
        // This key pairs with endRestartGroup after the if/else. Both the skip path and the draw
        // path reach that call, so the group always closes.
        composer.startRestartGroup(1835685973);
        // Each parameter adds one of two values. showError adds 4 if changed and 2 if not;
        // onConnect adds 32 if changed and 16 if not. These sit next to whatever changedFlags
        // already holds.
        int dirty = changedFlags | (composer.changedBoolean(showError) ? 4 : 2) | (composer.changedInstance(onConnect) ? 32 : 16);
        // 0x13 masks 1, 2 and 16. With changedFlags 0 and both parameters unchanged, dirty is 2|16
        // = 18, and 18 & 0x13 = 18, so the body is skipped. A changed parameter gives 4 or 32
        // instead, the masked value no longer equals 18, and the screen is redrawn.
        if ((dirty & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Read here because the remembered secondary action below is rebuilt when this Context
            // instance changes.
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.b);
            DispatcherSet modifier = DispatcherSet.instance;
            ComposedModifier padded = androidx.compose.foundation.layout.b.f(modifier, 32);
            HorizontalAlignment centerHorizontally = Alignments.centerHorizontally;
            BoxAlignment columnPolicy = BoxLayout.columnMeasurePolicy(AlignmentCenter.centered, centerHorizontally, composer, 48);
            int keyHash = composer.compoundKeyHash;
            // The key hash and local map are captured before startNode, so they describe this
            // node's position rather than the child's.
            ComposeNode localMap = composer.currentLocalMap();
            ComposedModifier materialized = ComposedLayout.materializeModifier(composer, padded);
            RvalFormatter.companion.getClass();
            ComposeNodeInit constructor = ComposeNodeFactory.constructor;
            composer.startNode();
            // On first composition a node is created; on later passes the existing node at this
            // slot is reused and only updated.
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeUpdater.set(composer, ComposeNodeFactory.setMeasurePolicy, columnPolicy);
            ComposeUpdater.set(composer, ComposeNodeFactory.setLocalMap, localMap);
            SetFunction setKeyHash = ComposeNodeFactory.setCompositeKeyHash;
            // The key hash is pushed only on insert or when the stored hash differs, which avoids
            // a redundant update on each recomposition.
            if (composer.inserting || !Preconditions.areEqual(composer.rememberedValue(), keyHash)) {
                ComposeSkip.applyCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            ComposeUpdater.set(composer, ComposeNodeFactory.setModifier, materialized);
            IconImage icon = AppIcons.appIcon();
            long tint = AppColors.primary;
            IconDisplay.show(icon, null, androidx.compose.foundation.layout.c.j(modifier, 64), tint, composer, 3504, 0);
            SpacerBox.spacer(composer, androidx.compose.foundation.layout.c.e(modifier, 20));
            String title = StringDecoder.decode("Подключитесь к регистратору");
            LocalKey typographyKey = LocalTypography.key;
            TextStyleSpec titleStyle = ((ThemeHolder) composer.consume(typographyKey)).titleStyle;
            TextDisplay.text(title, null, AppColors.textPrimary, 0L, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 384, 0, 65530);
            SpacerBox.spacer(composer, androidx.compose.foundation.layout.c.e(modifier, 8));
            String hint = StringDecoder.decode("Подключите телефон к Wi-Fi регистратора (FORTHING-…), затем нажмите «Подключиться».");
            TextStyleSpec bodyStyle = ((ThemeHolder) composer.consume(typographyKey)).bodyStyle;
            TextDisplay.text(hint, null, AppColors.textSecondary, 0L, null, 0L, new TextAlignment(3), 0L, 0, false, 0, 0, bodyStyle, composer, 384, 0, 65018);
            // The error text sits in its own replaceable group. Toggling showError then adds or
            // removes only that group, and its endGroup must run whichever way the if goes.
            composer.startReplaceGroup(52651251);
            if (showError) {
                SpacerBox.spacer(composer, androidx.compose.foundation.layout.c.e(modifier, 10));
                TextDisplay.text(StringDecoder.decode("Не удалось подключиться. Проверьте Wi-Fi."),
                        null, AppColors.textError, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((ThemeHolder) composer.consume(typographyKey)).bodyStyle, composer, 384, 0, 65530);
            }
            composer.endGroup(false);
            SpacerBox.spacer(composer, androidx.compose.foundation.layout.c.e(modifier, 24));
            // dirty << 6 moves onConnect's bits (16, 32, 64) into the 0x1c00 range for the
            // button's fourth argument. A changed onConnect gives 32 << 6 = 2048 (0x800), which
            // survives the mask. showError's 4 << 6 = 256 falls outside 0x1c00 and is dropped.
            ControlWidgets.primaryButton(StringDecoder.decode("Подключиться"),
                    androidx.compose.foundation.layout.c.c(modifier, 0.75F), false, onConnect, composer, dirty << 6 & 0x1c00 | 0x30, 4);
            SpacerBox.spacer(composer, androidx.compose.foundation.layout.c.e(modifier, 10));
            composer.startReplaceGroup(-1633490746);
            // The ContextAction is rebuilt only when the Context instance changes or the slot is
            // still empty. Otherwise the same instance is handed to the button on each pass.
            boolean contextChanged = composer.changedInstance(context);
            Object actionValue = composer.rememberedValue();
            if (contextChanged || actionValue == EmptySlot.marker) {
                actionValue = new ContextAction(context, 5);
                composer.updateRememberedValue(actionValue);
            }
            ClickAction secondaryAction = (ClickAction) actionValue;
            composer.endGroup(false);
            ButtonWidgets.outlinedButton(secondaryAction, androidx.compose.foundation.layout.c.c(modifier, 0.75F), false, null, null, null, null, ScreenLambdas.secondaryButtonContent, composer,
                    805306416, 508);
            // Closes the column node opened by startNode above. true marks a node group, unlike
            // the plain replace groups closed with false.
            composer.endGroup(true);
        }
        // The scope is null when nothing read during this pass can trigger a recomposition of this
        // function alone. Otherwise the restarter replays the call with the same showError,
        // onConnect and changedFlags.
        DerivedStateRecord restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new ConnectionScreenRestarter(showError, onConnect, changedFlags, 0);
        }
    }

    /**
     * commentLiveSnapper.controller must be a CameraDownloader, because the cast throws for any
     * other type. locked and onLocked are forwarded to the overlays and controls; the three-way
     * choice between video, spinner and connect screen does not depend on them.
     */
    public static final void liveVideoScreen(ApiHolder commentLiveSnapper, boolean locked, ClickAction onLocked, UiComposer composer, int changedFlags) {
        // The null check runs before any group is opened, so a failure leaves the composer's
        // groups untouched.
        Preconditions.checkNotNullParameter("onLocked", onLocked);
        composer.startRestartGroup(-2058780141);
        // Same scheme as connectionScreen but with mask 0x93. The result equals 146 (128 + 16 + 2)
        // only when both parameters report unchanged (2 and 16) and changedFlags itself carries
        // 128, since nothing here sets that bit.
        if (((changedFlags | (composer.changedInstance(commentLiveSnapper) ? 4 : 2) | (composer.changedBoolean(locked) ? 32 : 16)) & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Read once per pass; it later chooses between the side column and the bottom
            // controls.
            boolean landscape = OrientationUtil.isLandscape(composer);
            Object[] keys = new Object[4];
            CameraDownloader downloader = (CameraDownloader) commentLiveSnapper.controller;
            StateStream stateFlow = downloader.publicState;
            // The four keys are the flow, the lifecycle, the minimum state STARTED and the
            // coroutine context. The same four decide both when the producer is rebuilt and when
            // the collecting task restarts.
            keys[0] = stateFlow;
            LifecycleOwnerRef lifecycleOwner = (LifecycleOwnerRef) composer.consume(LifecycleLocals.localOwner);
            LifecycleState minState = LifecycleState.STARTED;
            DefaultContext coroutineContext = DefaultContext.instance;
            // The flow's current value seeds the state, so the first frame already shows the
            // present connection state before collection begins.
            Object initial = stateFlow.getValue();
            LifecycleRef lifecycle = lifecycleOwner.getLifecycleRef();
            keys[1] = lifecycle;
            keys[2] = minState;
            keys[3] = coroutineContext;
            // Uses | rather than ||, so changed or changedInstance is evaluated for every key and
            // each stored key value is compared and updated.
            boolean producerKeysChanged = composer.changedInstance(lifecycle) | composer.changed(minState) | composer.changedInstance(coroutineContext) | composer.changedInstance(stateFlow);
            Object producerValue = composer.rememberedValue();
            EmptyMarker empty = EmptySlot.marker;
            if (producerKeysChanged || producerValue == empty) {
                producerValue = new LifecycleRepeater(lifecycle, minState, coroutineContext, stateFlow, null);
                composer.updateRememberedValue(producerValue);
            }
            SuspendFunction2 producer = (SuspendFunction2) producerValue;
            // Remembered without keys, so the state holder outlives producer changes and keeps the
            // last value it was given.
            Object stateValue = composer.rememberedValue();
            DefaultPolicy policy = DefaultPolicy.structural;
            if (stateValue == empty) {
                stateValue = ComposeStateKt.mutableStateOf(initial, policy);
                composer.updateRememberedValue(stateValue);
            }
            Filter connectionState = (Filter) stateValue;
            Object[] producerKeys = Arrays.copyOf(keys, 4);
            boolean producerChanged = composer.changedInstance(producer);
            Object collectorValue = composer.rememberedValue();
            if (producerChanged || collectorValue == empty) {
                collectorValue = new StateCollector(producer, connectionState, null);
                composer.updateRememberedValue(collectorValue);
            }
            SuspendFunction2 collector = (SuspendFunction2) collectorValue;
            EffectContext effectContext = composer.parentContext.getEffectContext();
            Object[] effectKeys = Arrays.copyOf(producerKeys, producerKeys.length);
            boolean keysChanged = false;
            // |= never short-circuits, so composer.changed runs once for every key even after an
            // earlier one already reported a change.
            for (Object key : effectKeys) {
                keysChanged |= composer.changed(key);
            }
            Object task = composer.rememberedValue();
            // A new LaunchedTask is stored when any key changed or the slot is empty. The
            // collector then runs against the current lifecycle, context and flow.
            if (keysChanged || task == empty) {
                composer.updateRememberedValue(new LaunchedTask(effectContext, collector));
            }
            Object scopeValue = composer.rememberedValue();
            // The coroutine scope is created once and shared by the snapshotter, the connect
            // action and the control panel.
            if (scopeValue == empty) {
                ClickCallback newScope = RememberUtils.createScope(composer);
                ScopeHolder scopeHolder = new ScopeHolder(newScope);
                composer.updateRememberedValue(scopeHolder);
                scopeValue = scopeHolder;
            }
            ClickCallback scope = ((ScopeHolder) scopeValue).scope;
            UiController uiController = (UiController) composer.consume(UiLocals.localController);
            composer.startReplaceGroup(1849434622);
            // message holds a String or null. A non-null value shows the bottom message, and the
            // item clicks, the controls and the dismiss effect all share this one holder.
            Object messageValue = composer.rememberedValue();
            if (messageValue == empty) {
                messageValue = ComposeStateKt.mutableStateOf(null, policy);
                composer.updateRememberedValue(messageValue);
            }
            Filter message = (Filter) messageValue;
            // menuOpen starts false and is handed both to the top-left overlay and to the
            // controls.
            Object toggleValue = ComposerGroups.restartGroup(composer, false, 1849434622);
            if (toggleValue == empty) {
                toggleValue = ComposeStateKt.mutableStateOf(Boolean.FALSE, policy);
                composer.updateRememberedValue(toggleValue);
            }
            Filter menuOpen = (Filter) toggleValue;
            composer.endGroup(false);
            int connected;
            // connected is 1 only in CONNECTED. It gates the top overlays and the control panel,
            // while showVideo below decides what fills the center.
            if ((ConnectionState) connectionState.getValue() == ConnectionState.CONNECTED) {
                connected = 1;
            } else {
                connected = 0;
            }
            composer.startReplaceGroup(1849434622);
            // Remembered with no keys and starting false. It is handed to the watcher together
            // with the connection state.
            Object hadConnectionValue = composer.rememberedValue();
            if (hadConnectionValue == empty) {
                hadConnectionValue = ComposeStateKt.mutableStateOf(Boolean.FALSE, policy);
                composer.updateRememberedValue(hadConnectionValue);
            }
            Filter hadConnection = (Filter) hadConnectionValue;
            composer.endGroup(false);
            ConnectionState currentState = (ConnectionState) connectionState.getValue();
            composer.startReplaceGroup(-1633490746);
            // The watcher object is rebuilt only when the state holder changes, while the effect
            // below is keyed on the current state value. A move from CONNECTING to CONNECTED
            // therefore runs it again.
            boolean stateChanged = composer.changed(connectionState);
            Object watcherValue = composer.rememberedValue();
            if (stateChanged || watcherValue == empty) {
                watcherValue = new ConnectionWatcher(connectionState, hadConnection, null);
                composer.updateRememberedValue(watcherValue);
            }
            SuspendFunction2 watcher = (SuspendFunction2) watcherValue;
            composer.endGroup(false);
            RememberUtils.launchedEffect(composer, watcher, currentState);
            // Keep the video while reconnecting after an earlier successful connection.
            int showVideo = connected == 0 && ((ConnectionState) connectionState.getValue() != ConnectionState.CONNECTING || !((Boolean) hadConnection.getValue()).booleanValue()) ? 0
                    : 1;
            View view = (View) composer.consume(AndroidCompositionLocals_androidKt.f);
            UnitKey unitKey = UnitKey.instance;
            composer.startReplaceGroup(5004770);
            // The remembered ViewEffect follows the current View instance. The effect key passed
            // below is the constant UnitKey instance rather than the view.
            boolean viewChanged = composer.changedInstance(view);
            Object viewEffectValue = composer.rememberedValue();
            if (viewChanged || viewEffectValue == empty) {
                viewEffectValue = new ViewEffect(6, view);
                composer.updateRememberedValue(viewEffectValue);
            }
            UnaryAction viewEffect = (UnaryAction) viewEffectValue;
            composer.endGroup(false);
            RememberUtils.disposableEffect(unitKey, viewEffect, composer);
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.b);
            composer.startReplaceGroup(1849434622);
            // capturing starts false and drives both the snapshot effect key and whether the
            // captured-text list appears.
            Object capturingValue = composer.rememberedValue();
            if (capturingValue == empty) {
                capturingValue = ComposeStateKt.mutableStateOf(Boolean.FALSE, policy);
                composer.updateRememberedValue(capturingValue);
            }
            Filter capturing = (Filter) capturingValue;
            // videoLayout starts null. It is filled through the layout callback given to
            // rtspPlayer and is read by the snapshot effect.
            Object layoutValue = ComposerGroups.restartGroup(composer, false, 1849434622);
            if (layoutValue == empty) {
                layoutValue = ComposeStateKt.mutableStateOf(null, policy);
                composer.updateRememberedValue(layoutValue);
            }
            Filter videoLayout = (Filter) layoutValue;
            // PageList is remembered without keys, so captured entries persist across
            // recompositions for as long as this screen stays composed.
            Object pagesValue = ComposerGroups.restartGroup(composer, false, 1849434622);
            if (pagesValue == empty) {
                pagesValue = new PageList();
                composer.updateRememberedValue(pagesValue);
            }
            PageList pages = (PageList) pagesValue;
            composer.endGroup(false);
            // getBooleanState unboxes the value; capturing is seeded with FALSE, so the value is
            // present.
            Boolean capturingKey = getBooleanState(capturing);
            VLCVideoLayout layout = (VLCVideoLayout) videoLayout.getValue();
            composer.startReplaceGroup(-1224400529);
            // The snapshotter is rebuilt when the Context or the scope changes. It receives the
            // shared pages, capturing and videoLayout holders rather than copies of their values.
            boolean snapshotChanged = composer.changedInstance(context) | composer.changedInstance(scope);
            Object snapshotterValue = composer.rememberedValue();
            if (snapshotChanged || snapshotterValue == empty) {
                snapshotterValue = new PlateLiveEffect(new PreviewSnapshotter(pages, context, scope, capturing, videoLayout));
                composer.updateRememberedValue(snapshotterValue);
            }
            SuspendFunction2 snapshotter = (SuspendFunction2) snapshotterValue;
            composer.endGroup(false);
            // Keyed on the capture flag and the current layout. Turning capture on or off, or a
            // new VLCVideoLayout appearing, restarts the snapshot work.
            RememberUtils.launchedEffectTwoKeys(capturingKey, layout, snapshotter, composer);
            DispatcherSet modifier = DispatcherSet.instance;
            FillElement fillMaxSize = androidx.compose.foundation.layout.c.c;
            // The outer container fills the screen, paints AppColors.background and aligns
            // children to the top start by default.
            ComposedModifier background = androidx.compose.foundation.a.b(fillMaxSize, AppColors.background, BackgroundShapes.plain);
            LayoutAlignment topStart = Alignments.topStart;
            ColumnMeasurePolicy outerPolicy = ColumnLayout.measurePolicy(topStart, false);
            int outerHash = composer.compoundKeyHash;
            ComposeNode outerLocals = composer.currentLocalMap();
            ComposedModifier outerModifier = ComposedLayout.materializeModifier(composer, background);
            RvalFormatter.companion.getClass();
            // A second reference to the same state holder, used by the switch and the ERROR test.
            ReadableState readableState = connectionState;
            ComposeNodeInit constructor = ComposeNodeFactory.constructor;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            SetFunction setMeasurePolicy = ComposeNodeFactory.setMeasurePolicy;
            ComposeUpdater.set(composer, setMeasurePolicy, outerPolicy);
            SetFunction setLocalMap = ComposeNodeFactory.setLocalMap;
            ComposeUpdater.set(composer, setLocalMap, outerLocals);
            SetFunction setKeyHash = ComposeNodeFactory.setCompositeKeyHash;
            if (composer.inserting || !Preconditions.areEqual(composer.rememberedValue(), outerHash)) {
                ComposeSkip.applyCompositeKeyHash(outerHash, composer, outerHash, setKeyHash);
            }
            SetFunction setModifier = ComposeNodeFactory.setModifier;
            ComposeUpdater.set(composer, setModifier, outerModifier);
            // The shared alignment scope used below to place overlays at top start, top end and
            // bottom center of the outer container.
            androidx.compose.foundation.layout.a boxScope = androidx.compose.foundation.layout.a.a;
            // The inner container centers its single child: the video, the spinner or the connect
            // screen.
            ColumnMeasurePolicy innerPolicy = ColumnLayout.measurePolicy(Alignments.center, false);
            int innerHash = composer.compoundKeyHash;
            ComposeNode innerLocals = composer.currentLocalMap();
            ComposedModifier innerModifier = ComposedLayout.materializeModifier(composer, fillMaxSize);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeUpdater.set(composer, setMeasurePolicy, innerPolicy);
            ComposeUpdater.set(composer, setLocalMap, innerLocals);
            if (composer.inserting || !Preconditions.areEqual(composer.rememberedValue(), innerHash)) {
                ComposeSkip.applyCompositeKeyHash(innerHash, composer, innerHash, setKeyHash);
            }
            ComposeUpdater.set(composer, setModifier, innerModifier);
            HorizontalAlignment centerHorizontally = Alignments.centerHorizontally;
            // showVideo is 1 also while reconnecting after an earlier connection. The player stays
            // composed instead of being torn down and rebuilt.
            if (showVideo != 0) {
                composer.startReplaceGroup(1430149601);
                String url = downloader.getRtspUrl();
                // A null rtspUrl falls back to the fixed address below. An empty string is used
                // as is.
                if (url == null) {
                    // Default stream address on the camera's host (the camera address setting).
                    url = "rtsp://" + CameraAddress.host() + ":554/ch1/sub";
                }
                // The connector is passed to rtspPlayer, where it is one of the inputs of the
                // release action and of the skip test.
                StreamClient client = downloader.getConnector();
                composer.startReplaceGroup(5004770);
                Object layoutCallbackValue = composer.rememberedValue();
                // Remembered with no keys. It receives the videoLayout holder, the same holder the
                // snapshot effect reads.
                if (layoutCallbackValue == empty) {
                    layoutCallbackValue = new LayoutCallback(videoLayout, 9);
                    composer.updateRememberedValue(layoutCallbackValue);
                }
                UnaryAction onLayout = (UnaryAction) layoutCallbackValue;
                composer.endGroup(false);
                // 384 is 256 + 128. It supplies the 128 that rtspPlayer's skip test requires, so
                // the player can skip when url and client are unchanged.
                rtspPlayer(url, client, onLayout, composer, 384);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(1430367376);
                ConnectionState shownState = (ConnectionState) readableState.getValue();
                // Only CONNECTING gets the spinner. Every other state falls to the connect screen.
                switch (shownState) {
                    case CONNECTING:
                        {
                            composer.startReplaceGroup(-1062235883);
                            // The spinner column centers its content horizontally and holds the
                            // indicator, a spacer and the connecting text.
                            BoxAlignment spinnerPolicy = BoxLayout.columnMeasurePolicy(AlignmentCenter.centered, centerHorizontally, composer, 48);
                            int spinnerHash = composer.compoundKeyHash;
                            ComposeNode spinnerLocals = composer.currentLocalMap();
                            ComposedModifier spinnerModifier = ComposedLayout.materializeModifier(composer, modifier);
                            composer.startNode();
                            if (composer.inserting) {
                                composer.createNode(constructor);
                            } else {
                                composer.useNode();
                            }
                            ComposeUpdater.set(composer, setMeasurePolicy, spinnerPolicy);
                            ComposeUpdater.set(composer, setLocalMap, spinnerLocals);
                            if (composer.inserting || !Preconditions.areEqual(composer.rememberedValue(), spinnerHash)) {
                                ComposeSkip.applyCompositeKeyHash(spinnerHash, composer, spinnerHash, setKeyHash);
                            }
                            ComposeUpdater.set(composer, setModifier, spinnerModifier);
                            ProgressIndicator.spinner(null, AppColors.primary, 0.0F, 0L, 0, composer, 48, 29);
                            SpacerBox.spacer(composer, androidx.compose.foundation.layout.c.e(modifier, 14));
                            TextDisplay.text(StringDecoder.decode("Подключение к регистратору…"),
                                    null, AppColors.textSecondary, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 384, 0, 131066);
                            // The true call closes the spinner column node; the following false
                            // call closes this case's replace group.
                            composer.endGroup(true);
                            composer.endGroup(false);
                            break;
                        }
                    default:
                        {
                            composer.startReplaceGroup(-1062227372);
                            // failed is true only for ERROR. Other states show the connect screen
                            // without the error line.
                            boolean failed = (ConnectionState) readableState.getValue() == ConnectionState.ERROR;
                            composer.startReplaceGroup(-1633490746);
                            // The connect action is rebuilt when the scope or the downloader
                            // changes. It captures the downloader, so pressing the button acts on
                            // the same controller the state comes from.
                            boolean connectChanged = composer.changedInstance(scope) | composer.changedInstance(downloader);
                            Object connectValue = composer.rememberedValue();
                            if (connectChanged || connectValue == empty) {
                                connectValue = new ScopeAction(scope, 5, downloader);
                                composer.updateRememberedValue(connectValue);
                            }
                            ClickAction onConnect = (ClickAction) connectValue;
                            composer.endGroup(false);
                            // Passing 0 flags leaves the skip decision entirely to
                            // connectionScreen's own changed checks on failed and onConnect.
                            connectionScreen(failed, onConnect, composer, 0);
                            composer.endGroup(false);
                            break;
                        }
                }
                composer.endGroup(false);
            }
            // Closes the inner centering node. Everything after this is placed in the outer
            // container as overlays.
            composer.endGroup(true);
            composer.startReplaceGroup(1987321602);
            Filter toggle;
            PageList pageList;
            // The top overlays appear only when connected. While reconnecting, the video may stay
            // visible without them.
            if (connected != 0) {
                ComposedModifier topModifier = InsetModifiers.topInsets(boxScope.a(topStart));
                float edgePadding = 12;
                // toggle is assigned here so the controls below can use it. The else branch
                // assigns it too, which keeps it definitely assigned.
                ControlWidgets.surface(androidx.compose.foundation.layout.b.f(topModifier, edgePadding), ComposableLambdas.lambda(-567741870, new StateContent(toggle = menuOpen, 3), composer), composer,
                        48, 0);
                composer.startReplaceGroup(1987328967);
                // The list is shown only while capture is on and at least one entry exists. With
                // no entries nothing is composed, even when capturing.
                if ((Boolean) capturing.getValue() && !pages.isEmpty()) {
                    TextActions textActions = (TextActions) composer.consume(UiLocals.localTextActions);
                    composer.startReplaceGroup(1849434622);
                    Object tickValue = composer.rememberedValue();
                    if (tickValue == empty) {
                        // tick starts at 0. The ticker effect receives it, and every list item
                        // reads it.
                        tickValue = IntStates.create(0);
                        composer.updateRememberedValue(tickValue);
                    }
                    IntState tick = (IntState) tickValue;
                    Object tickerValue = ComposerGroups.restartGroup(composer, false, -1633490746);
                    if (tickerValue == empty) {
                        tickerValue = new TickerEffect(pageList = pages, tick, null);
                        composer.updateRememberedValue(tickerValue);
                    } else {
                        pageList = pages;
                    }
                    SuspendFunction2 ticker = (SuspendFunction2) tickerValue;
                    composer.endGroup(false);
                    // Keyed on the constant UnitKey, so the effect itself is not keyed on the
                    // entries.
                    RememberUtils.launchedEffect(composer, ticker, unitKey);
                    ComposedModifier listModifier = androidx.compose.foundation.layout.b.j(InsetModifiers.topInsets(boxScope.a(topStart)), edgePadding, 64, 0.0F, 0.0F, 12);
                    ArrangementSpec defaultArrangement = AlignmentCenter.defaultArrangement;
                    // Entries are stacked with a gap of 6 and aligned to the start.
                    BoxAlignment listPolicy = BoxLayout.columnMeasurePolicy(new SpacedArrangement(6), Alignments.start, composer, 6);
                    int listHash = composer.compoundKeyHash;
                    ComposeNode listLocals = composer.currentLocalMap();
                    ComposedModifier listMaterialized = ComposedLayout.materializeModifier(composer, listModifier);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    ComposeUpdater.set(composer, setMeasurePolicy, listPolicy);
                    ComposeUpdater.set(composer, setLocalMap, listLocals);
                    if (composer.inserting || !Preconditions.areEqual(composer.rememberedValue(), listHash)) {
                        ComposeSkip.applyCompositeKeyHash(listHash, composer, listHash, setKeyHash);
                    }
                    ComposeUpdater.set(composer, setModifier, listMaterialized);
                    composer.startReplaceGroup(1842443324);
                    // The cast below requires the list's iterator to be a StateListIterator; any
                    // other iterator type would throw.
                    ListIterator iterator = pageList.listIterator();
                    while (true) {
                        StateListIterator stateIterator = (StateListIterator) iterator;
                        if (!stateIterator.hasNext()) {
                            break;
                        }
                        TimedEntry entry = (TimedEntry) stateIterator.next();
                        String text = (String) entry.text;
                        long timestamp = ((Number) entry.timestamp).longValue();
                        // Age in whole seconds, truncated by integer division. A timestamp 2500 ms
                        // old gives 2; one 999 ms old gives 0.
                        int ageSeconds = (int) ((System.currentTimeMillis() - timestamp) / 1000);
                        // Reading the tick makes the item recompose as the age changes.
                        tick.getIntValue();
                        composer.startReplaceGroup(-1746271574);
                        // The click action is rebuilt when the text actions or this item's text
                        // change. Otherwise the stored action for this slot is reused.
                        boolean itemChanged = composer.changedInstance(textActions) | composer.changed(text);
                        Object clickValue = composer.rememberedValue();
                        Filter messageState;
                        if (!itemChanged && clickValue != empty) {
                            messageState = message;
                        } else {
                            clickValue = new ItemClickAction(textActions, text, messageState = message, 1);
                            composer.updateRememberedValue(clickValue);
                        }
                        ClickAction onItemClick = (ClickAction) clickValue;
                        composer.endGroup(false);
                        ControlWidgets.surface(androidx.compose.foundation.a.f(modifier, false, null, onItemClick, 7),
                                ComposableLambdas.lambda(-1651803392, new EntryContent(text, ageSeconds), composer), composer, 48, 0);
                        // message is reassigned to the same holder, so later code still refers to
                        // the single shared message state.
                        message = messageState;
                    }
                    composer.endGroup(false);
                    composer.endGroup(true);
                } else {
                    pageList = pages;
                }
                composer.endGroup(false);
                // The top-end overlay shows content built from locked and sits inside the top
                // insets.
                ControlWidgets.surface(androidx.compose.foundation.layout.b.f(InsetModifiers.topInsets(boxScope.a(Alignments.topEnd)), edgePadding),
                        ComposableLambdas.lambda(1261280137, new FlagContent(2, locked), composer), composer, 48, 0);
            } else {
                // Aliases are set so pageList and toggle are definitely assigned on every path,
                // even though only the connected branch reads them.
                pageList = pages;
                toggle = menuOpen;
            }
            composer.endGroup(false);
            composer.startReplaceGroup(1987388134);
            LayoutAlignment bottomCenter = Alignments.bottomCenter;
            Filter messageState;
            if (connected != 0) {
                // Landscape puts the controls at the center of the end edge; portrait puts them at
                // the bottom center.
                LayoutAlignment controlsAlignment = landscape ? Alignments.centerEnd : bottomCenter;
                // One controls content is built and shared by both layouts. Only the wrapper
                // index, 0 or 1, differs between them.
                LambdaContent controls = ComposableLambdas.lambda(423045019, new ControlsContent(locked, onLocked, uiController, scope, downloader, messageState = message, capturing, pageList, toggle), composer);
                if (landscape) {
                    composer.startReplaceGroup(1481663701);
                    ComposedModifier sideModifier = androidx.compose.foundation.layout.b.j(boxScope.a(controlsAlignment), 0.0F, 0.0F, 16, 0.0F, 11);
                    HorizontalAlignment end = Alignments.end;
                    ArrangementSpec defaultArrangement = AlignmentCenter.defaultArrangement;
                    // The side column aligns items to the end and spaces them by 10.
                    BoxAlignment sidePolicy = BoxLayout.columnMeasurePolicy(new SpacedArrangement(10), end, composer, 54);
                    int sideHash = composer.compoundKeyHash;
                    ComposeNode sideLocals = composer.currentLocalMap();
                    ComposedModifier sideMaterialized = ComposedLayout.materializeModifier(composer, sideModifier);
                    RvalFormatter.companion.getClass();
                    ComposeNodeInit sideConstructor = ComposeNodeFactory.constructor;
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(sideConstructor);
                    } else {
                        composer.useNode();
                    }
                    ComposeUpdater.set(composer, ComposeNodeFactory.setMeasurePolicy, sidePolicy);
                    ComposeUpdater.set(composer, ComposeNodeFactory.setLocalMap, sideLocals);
                    SetFunction sideKeyHash = ComposeNodeFactory.setCompositeKeyHash;
                    if (composer.inserting || !Preconditions.areEqual(composer.rememberedValue(), sideHash)) {
                        ComposeSkip.applyCompositeKeyHash(sideHash, composer, sideHash, sideKeyHash);
                    }
                    ComposeUpdater.set(composer, ComposeNodeFactory.setModifier, sideMaterialized);
                    composer.startReplaceGroup(2099545500);
                    // The hint is shown only while the screen is locked.
                    if (locked) {
                        ControlWidgets.surface(null, ScreenLambdas.landscapeHint, composer, 48, 1);
                    }
                    composer.endGroup(false);
                    // The controls sit below the optional hint in the side column.
                    ControlWidgets.surface(null, ComposableLambdas.lambda(-644962918, new ControlsWrapper(controls, 0), composer), composer, 48, 1);
                    composer.endGroup(true);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceGroup(1482230474);
                    // The bottom container respects the bottom insets and stacks the optional hint
                    // above the controls.
                    ComposedModifier bottomModifier = androidx.compose.foundation.layout.b.j(InsetModifiers.bottomInsets(boxScope.a(bottomCenter)), 0.0F, 0.0F, 0.0F, 20, 7);
                    BoxAlignment bottomPolicy = BoxLayout.columnMeasurePolicy(AlignmentCenter.centered, centerHorizontally, composer, 48);
                    int bottomHash = composer.compoundKeyHash;
                    ComposeNode bottomLocals = composer.currentLocalMap();
                    ComposedModifier bottomMaterialized = ComposedLayout.materializeModifier(composer, bottomModifier);
                    RvalFormatter.companion.getClass();
                    ComposeNodeInit bottomConstructor = ComposeNodeFactory.constructor;
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(bottomConstructor);
                    } else {
                        composer.useNode();
                    }
                    ComposeUpdater.set(composer, ComposeNodeFactory.setMeasurePolicy, bottomPolicy);
                    ComposeUpdater.set(composer, ComposeNodeFactory.setLocalMap, bottomLocals);
                    SetFunction bottomKeyHash = ComposeNodeFactory.setCompositeKeyHash;
                    if (composer.inserting || !Preconditions.areEqual(composer.rememberedValue(), bottomHash)) {
                        ComposeSkip.applyCompositeKeyHash(bottomHash, composer, bottomHash, bottomKeyHash);
                    }
                    ComposeUpdater.set(composer, ComposeNodeFactory.setModifier, bottomMaterialized);
                    composer.startReplaceGroup(-494902625);
                    // Same rule as landscape: the hint is shown only when locked, with 12
                    // below it.
                    if (locked) {
                        ControlWidgets.surface(androidx.compose.foundation.layout.b.j(modifier, 0.0F, 0.0F, 0.0F, 12, 7), ScreenLambdas.portraitHint, composer, 54, 0);
                    }
                    composer.endGroup(false);
                    // Same controls content as landscape, wrapped with index 1.
                    ControlWidgets.surface(null, ComposableLambdas.lambda(530952227, new ControlsWrapper(controls, 1), composer), composer, 48, 1);
                    composer.endGroup(true);
                    composer.endGroup(false);
                }
            } else {
                // Keeps messageState definitely assigned when disconnected, so the message overlay
                // still works without controls.
                messageState = message;
            }
            composer.endGroup(false);
            // Visibility follows only whether a message is set, whatever the connection state.
            boolean hasMessage = (String) messageState.getValue() != null;
            EnterSpec fadeIn = Transitions.enter(null, 3);
            composer.startReplaceGroup(1849434622);
            Object offsetValue = composer.rememberedValue();
            if (offsetValue == empty) {
                // Remembered once and used to build the slide part of the enter transition.
                offsetValue = new OffsetFunction(10);
                composer.updateRememberedValue(offsetValue);
            }
            UnaryAction initialOffset = (UnaryAction) offsetValue;
            composer.endGroup(false);
            Object springDefault = SpringDefaults.value;
            // Packs 1 and 1 into one long; it serves as the spring's visibility threshold for the
            // offset animation.
            long visibilityThreshold = IntOffsets.pack(1, 1);
            SpringAnimation spring = AnimationSpecs.spring(1, new IntOffsetValue(visibilityThreshold));
            SlideOffset slideOffset = new SlideOffset(initialOffset, 2);
            // The enter transition is the fade from Transitions.enter combined with a slide driven
            // by the spring above.
            EnterSpec enter = fadeIn.plus(new EnterSpec(new TransitionData(null, new SlideSpec(slideOffset, spring), null, null, null, 61)));
            ExitSpec exit = Transitions.exit(null, 3);
            // The message box sits at the bottom center, inside the bottom insets, with 130 given
            // as its bottom spacing so it clears the controls.
            androidx.compose.animation.a.c(hasMessage,
                    androidx.compose.foundation.layout.b.j(InsetModifiers.bottomInsets(boxScope.a(bottomCenter)), 0.0F, 0.0F, 0.0F, 130, 7), enter, exit, null,
                    ComposableLambdas.lambda(1464165361, new StateContent(messageState, 5), composer), composer, 200064, 16);
            String currentMessage = (String) messageState.getValue();
            composer.startReplaceGroup(1987505796);
            // The dismiss effect exists only while a message is set. It is keyed on the text, so a
            // different message starts it afresh.
            if (currentMessage != null) {
                composer.startReplaceGroup(5004770);
                Object dismissValue = composer.rememberedValue();
                if (dismissValue == empty) {
                    dismissValue = new MessageDismisser(messageState, null);
                    composer.updateRememberedValue(dismissValue);
                }
                SuspendFunction2 dismiss = (SuspendFunction2) dismissValue;
                composer.endGroup(false);
                RememberUtils.launchedEffect(composer, dismiss, currentMessage);
            }
            composer.endGroup(false);
            // Closes the outer full-screen node opened at the top of the draw path.
            composer.endGroup(true);
        }
        // The restarter replays this screen with the same snapshot holder, lock flag, callback and
        // flags.
        DerivedStateRecord restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new LiveScreenRestarter(commentLiveSnapper, locked, onLocked, changedFlags, 0);
        }
    }

    /**
     * Unboxes the state's Boolean value.
     */
    public static final boolean getBooleanState(Filter state) {
        return (Boolean) state.getValue();
    }

    /**
     * Hosts a libVLC video view for url. client and onLayout are handed to the release and factory
     * actions, and the player's lifetime matches this call's place in composition.
     */
    public static final void rtspPlayer(String url, StreamClient client, UnaryAction onLayout, UiComposer composer, int changedFlags) {
        composer.startRestartGroup(-2120642570);
        // url adds 4 or 2 and client adds 32 or 16. 128 can only come from changedFlags, which the
        // live screen supplies as part of 384.
        int dirty = changedFlags | (composer.changed(url) ? 4 : 2) | (composer.changedInstance(client) ? 32 : 16);
        if ((dirty & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            EmptyMarker empty = EmptySlot.marker;
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.b);
            composer.startReplaceGroup(1849434622);
            Object vlcValue = composer.rememberedValue();
            if (vlcValue == empty) {
                // Created once per composition. The options request RTSP over TCP and a 300 ms
                // network cache, and a later url change does not rebuild it.
                vlcValue = new LibVLC(context, OptionLists.of(new String[]{"--rtsp-tcp", "--network-caching=300"}));
                composer.updateRememberedValue(vlcValue);
            }
            LibVLC vlc = (LibVLC) vlcValue;
            Object playerValue = ComposerGroups.restartGroup(composer, false, 1849434622);
            if (playerValue == empty) {
                // Bound to the remembered LibVLC and likewise created once, so the stream's player
                // survives url changes.
                playerValue = new MediaPlayer(vlc);
                composer.updateRememberedValue(playerValue);
            }
            MediaPlayer player = (MediaPlayer) playerValue;
            composer.endGroup(false);
            UnitKey unitKey = UnitKey.instance;
            composer.startReplaceGroup(-1224400529);
            // The release action is rebuilt when client, player or vlc change. Its effect is keyed
            // on the constant UnitKey.
            boolean releaseChanged = composer.changedInstance(client) | composer.changedInstance(player) | composer.changedInstance(vlc);
            Object releaseValue = composer.rememberedValue();
            if (releaseChanged || releaseValue == empty) {
                releaseValue = new PlayerLambda(onLayout, client, vlc, player);
                composer.updateRememberedValue(releaseValue);
            }
            UnaryAction release = (UnaryAction) releaseValue;
            composer.endGroup(false);
            RememberUtils.disposableEffect(unitKey, release, composer);
            composer.startReplaceGroup(1849434622);
            Object flagValue = composer.rememberedValue();
            if (flagValue == empty) {
                // playerFlag starts false and is shared by the stop and start handlers, so both
                // read and write the same state.
                flagValue = ComposeStateKt.mutableStateOf(Boolean.FALSE, DefaultPolicy.structural);
                composer.updateRememberedValue(flagValue);
            }
            Filter playerFlag = (Filter) flagValue;
            composer.endGroup(false);
            LifecycleEvent onStop = LifecycleEvent.ON_STOP;
            composer.startReplaceGroup(-1633490746);
            boolean stopChanged = composer.changedInstance(player);
            Object stopValue = composer.rememberedValue();
            if (stopChanged || stopValue == empty) {
                // Handler variant 1 is registered for ON_STOP and variant 0 for ON_START. Both are
                // rebuilt only when the player instance changes.
                stopValue = new LifecycleHandler(player, playerFlag, 1);
                composer.updateRememberedValue(stopValue);
            }
            ClickAction stopAction = (ClickAction) stopValue;
            composer.endGroup(false);
            LifecycleEffects.onEvent(onStop, null, stopAction, composer, 6);
            LifecycleEvent onStart = LifecycleEvent.ON_START;
            composer.startReplaceGroup(-1633490746);
            boolean startChanged = composer.changedInstance(player);
            Object startValue = composer.rememberedValue();
            if (startChanged || startValue == empty) {
                startValue = new LifecycleHandler(player, playerFlag, 0);
                composer.updateRememberedValue(startValue);
            }
            ClickAction startAction = (ClickAction) startValue;
            composer.endGroup(false);
            LifecycleEffects.onEvent(onStart, null, startAction, composer, 6);
            composer.startReplaceGroup(-1224400529);
            // (dirty & 0xe) == 4 holds exactly when url reported a change. With url unchanged the
            // masked bits give 2, so only a player or vlc change rebuilds the factory.
            boolean factoryChanged = (dirty & 0xe) == 4 | (composer.changedInstance(player) | composer.changedInstance(vlc));
            Object factoryValue = composer.rememberedValue();
            if (factoryChanged || factoryValue == empty) {
                PlayerLambda factory = new PlayerLambda(player, onLayout, vlc, url, 0);
                composer.updateRememberedValue(factory);
                factoryValue = factory;
            }
            UnaryAction viewFactory = (UnaryAction) factoryValue;
            composer.endGroup(false);
            // The factory builds the view that shows the player's output, and the view fills the
            // available space.
            androidx.compose.ui.viewinterop.a.b(viewFactory, androidx.compose.foundation.layout.c.c, null, composer, 48);
        }
        // The restarter keeps url, client and onLayout so this player can recompose on its own.
        DerivedStateRecord restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new PlayerRestarter(url, client, onLayout, changedFlags, 0);
        }
    }

    /**
     * Unboxes the shared flag's Boolean.
     */
    public static final boolean getPlayerFlag(Filter state) {
        return (Boolean) state.getValue();
    }

    // Depth-first search for the first TextureView in the view tree.
    public static final TextureView findTextureView(View view) {
        // A TextureView root is returned directly without looking at any children.
        if (view instanceof TextureView) {
            return (TextureView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            int childCount = group.getChildCount();
            // Children are visited in index order and each subtree is searched fully before the
            // next child. The first match found is returned.
            for (int index = 0; index < childCount; index++) {
                View childAt = group.getChildAt(index);
                Preconditions.checkNotNullExpressionValue("getChildAt(...)", childAt);
                TextureView found = findTextureView(childAt);
                if (found != null) {
                    return found;
                }
            }
        }
        // Reached when the view is neither a TextureView nor a group containing one, including an
        // empty group.
        return null;
    }
}
