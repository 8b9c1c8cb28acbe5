/*
 * Builds a playback screen for one recording through LibVLC, with loading, error, export-progress
 * and export-setup overlays drawn over the video, plus a small icon-and-text helper.
 * showRecordingPlayer creates every piece of screen state once in composer slots, including the
 * LibVLC instance and its MediaPlayer, and passes the same holders to the queue, open, listener,
 * lifecycle, auto-hide, controls and sheet handlers, so a write in one is what the others and
 * later passes read. The value from ExportQueue.getStateView() decides which panels and texts
 * appear. openExportSheet fills the clip range and pending export type, and a non-null pending
 * type is what makes the setup sheet appear. startExport and startFullExport hand a job to
 * ExportQueue.enqueue and, on success, stop playback and switch the state holders into export
 * mode.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import androidx.compose.foundation.layout.HorizontalAlignElement;

import java.util.Arrays;

import org.videolan.libvlc.LibVLC;
import org.videolan.libvlc.MediaPlayer;

/**
 * Has no instance members: every entry point is static and takes its state holders as arguments,
 * so the callers own every holder passed in.
 */
public abstract class RecordingScreen {

    /**
     * Emits one column holding the icon, a spacer and the message text. onClick goes into the
     * column's modifier chain and tint goes only to the icon. When the dirty bits show nothing
     * changed and composer.D() is true, the body is skipped. In both cases an nP holding the same
     * five arguments is left on the scope returned by composer.u().
     */
    public static final void showInfoMessage(yx icon, String message, long tint, Vt onClick, Nf composer, int $changed) {
        composer.Y(-1906478908);
        // Each parameter owns a field of bits in dirty: icon uses the low field (4 when
        // composer.f(icon) is true, else 2), message uses 0x70 (32 or 16) and onClick uses 0x1C00
        // (2048 or 1024). tint gets no composer check, so its 0x380 field comes only from
        // $changed. For example, with $changed 0 and all three checks false, dirty is 2 | 16 |
        // 1024 = 1042.
        int dirty = $changed | (composer.f(icon) ? 4 : 2) | (composer.f(message) ? 32 : 16) | (composer.h(onClick) ? 2048 : 1024);
        // 0x493 keeps bits 0 and 1 and the lowest bit of each later field, and 1170 is 2 + 16 +
        // 128 + 1024. A skip therefore needs icon's field to read 2, the other fields their low
        // value, and composer.D() to be true. With $changed 0, dirty is 1042 and lacks 128, so the
        // body is emitted; for a skip, tint's 128 must come through $changed.
        if ((dirty & 0x493) == 1170 && composer.D()) {
            composer.R();
        } else {
            DG companion = DG.d;
            GG modifier = androidx.compose.foundation.layout.c.n(androidx.compose.foundation.layout.b.g(androidx.compose.foundation.a.f(Fu0.a(companion,
                    VU.a(12)), false, null, onClick, 7), 10, 6), 64, 0.0F, 2);
            J9 centerHorizontally = qd.t;
            Td columnPolicy = Rd.a(p7.c, centerHorizontally, composer, 48);
            // compositeKey, localMap and materialized are read before the node is opened with
            // a0(). The cv0.c calls that follow write them into that node.
            int compositeKey = composer.P;
            ON localMap = composer.m();
            GG materialized = ev0.d(composer, modifier);
            Ff.b.getClass();
            Wf factory = Ef.b;
            composer.a0();
            // Only composer.O decides between composer.l(factory) and composer.j0(); the property
            // writes below run after either branch.
            if (composer.O) {
                composer.l(factory);
            } else {
                composer.j0();
            }
            cv0.c(composer, Ef.f, columnPolicy);
            cv0.c(composer, Ef.e, localMap);
            j5 setCompositeKey = Ef.g;
            // The key is written when composer.O is true, or when Vy.a finds that the value read
            // from composer.M() differs from compositeKey; otherwise S5.q is not called.
            if (composer.O || !Vy.a(composer.M(), compositeKey)) {
                S5.q(compositeKey, composer, compositeKey, setCompositeKey);
            }
            cv0.c(composer, Ef.d, materialized);
            // Flags for ox.a: dirty & 0xe forwards icon's field and dirty & 0x70 forwards
            // message's field in place, since message is also ox.a's second argument. The
            // constants 0x180 and 0xc00 fill the third and fourth fields, the modifier and tint.
            ox.a(icon, message, androidx.compose.foundation.layout.c.j(companion, 26), tint, composer, dirty & 0xe | 0x180 | dirty & 0x70 | 0xc00, 0);
            Ss0.a(composer, androidx.compose.foundation.layout.c.e(companion, 4));
            // W50.b takes message as its first argument, so message's bits move from the 0x70
            // field down to the 0xe field: dirty >> 3 & 0xe turns 32 into 4 and 16 into 2. The
            // 0x180 covers the third argument, Bd.c.
            W50.b(message, null, Bd.c, 0L, null, 0L, null, 0L, 0, false, 1, 0, ((h80) composer.k(i80.a)).n, composer,
                    dirty >> 3 & 0xe | 0x180, 3072, 57338);
            composer.q(true);
        }
        // This runs after both branches, so a skipped call still leaves an nP with the original
        // $changed on the scope. When u() returns null, nothing is stored.
        GS scope = composer.u();
        if (scope != null) {
            scope.d = new nP(icon, message, tint, onClick, $changed);
        }
    }

    /**
     * Builds the full screen for one recording: the video view, a tap layer, the loading, error
     * and export overlays, the animated controls, the export setup sheet and a transient message.
     * Every state holder is created on the first pass and reused after that, and the handlers
     * receive these same objects. onClose reaches both the back handler and the controls. onLocked
     * and isSeamlessLoop go only to the controls block.
     */
    public static final void showRecordingPlayer(ApiHolder downloader, SourceFile recording, boolean isSeamlessLoop, Vt onLocked,
            Vt onClose, Nf composer, int $changed) {
        // Both callbacks are passed with their names to Vy.f before composer.Y runs, so these
        // calls happen on every invocation, including skipped ones.
        Vy.f("onLocked", onLocked);
        Vy.f("onClose", onClose);
        composer.Y(-661532639);
        // Field layout as in showInfoMessage: downloader 4/2, recording 32/16, isSeamlessLoop
        // 256/128 and onLocked 2048/1024. onClose's 0xE000 field comes only from $changed.
        int dirty = $changed | (composer.h(downloader) ? 4 : 2) | (composer.f(recording) ? 32 : 16) | (composer.g(isSeamlessLoop) ? 256 : 128) | (composer.h(onLocked) ? 2048 : 1024);
        // 9362 is 2 + 16 + 128 + 1024 + 8192, which adds onClose's low bit to the showInfoMessage
        // pattern. The body is skipped only when all five fields hold their low value and
        // composer.D() is true.
        if ((dirty & 0x2493) == 9362 && composer.D()) {
            composer.R();
        } else {
            Context context = (Context) composer.k(AndroidCompositionLocals_androidKt.b);
            // findActivity returns null when no Activity is in the wrapper chain, and activity is
            // passed on unchecked to the back, open and controls handlers.
            Activity activity = findActivity(context);
            Object scopeSlot = composer.M();
            gv empty = If.a;
            // Every slot below uses this test. Only when composer.M() returns the marker If.a is a
            // new object built and stored with composer.g0; otherwise the stored object is cast
            // and reused. Here the new object is a Yf wrapped around the jh returned by Fm0.g.
            if (scopeSlot == empty) {
                jh coroutineScope = Fm0.g(composer);
                Yf scopeHolder = new Yf(coroutineScope);
                composer.g0(scopeHolder);
                scopeSlot = scopeHolder;
            }
            Xt launcher = ct0.c(composer);
            // The slots from the toast message through playbackStarted are read inside one group
            // opened with key 1849434622 and closed by composer.t(). CB.g(1849434622, composer)
            // takes the place that composer.M() has for the first slot.
            composer.W(1849434622);
            Object toastMessageSlot = composer.M();
            if (toastMessageSlot == empty) {
                // The message starts as null, so readMessage returns null and the message box at
                // the end of the screen is not emitted until a handler stores a string.
                toastMessageSlot = Os0.h(null);
                composer.g0(toastMessageSlot);
            }
            UH toastMessage = (UH) toastMessageSlot;
            Object isPlayingSlot = CB.g(1849434622, composer);
            if (isPlayingSlot == empty) {
                // isPlaying starts TRUE and is one of the three keys of the auto-hide effect
                // below.
                isPlayingSlot = Os0.h(Boolean.TRUE);
                composer.g0(isPlayingSlot);
            }
            UH isPlaying = (UH) isPlayingSlot;
            Object isLoadingSlot = CB.g(1849434622, composer);
            if (isLoadingSlot == empty) {
                // isLoading starts TRUE, so the first pass already shows the loading overlay as
                // long as hasError and exportInProgress are FALSE.
                isLoadingSlot = Os0.h(Boolean.TRUE);
                composer.g0(isLoadingSlot);
            }
            UH isLoading = (UH) isLoadingSlot;
            Object hasErrorSlot = CB.g(1849434622, composer);
            if (hasErrorSlot == empty) {
                hasErrorSlot = Os0.h(Boolean.FALSE);
                composer.g0(hasErrorSlot);
            }
            UH hasError = (UH) hasErrorSlot;
            Object controlsVisibleSlot = CB.g(1849434622, composer);
            if (controlsVisibleSlot == empty) {
                controlsVisibleSlot = Os0.h(Boolean.TRUE);
                composer.g0(controlsVisibleSlot);
            }
            UH controlsVisible = (UH) controlsVisibleSlot;
            Object optionsVisibleSlot = CB.g(1849434622, composer);
            if (optionsVisibleSlot == empty) {
                optionsVisibleSlot = Os0.h(Boolean.FALSE);
                composer.g0(optionsVisibleSlot);
            }
            UH optionsVisible = (UH) optionsVisibleSlot;
            Object positionFractionSlot = CB.g(1849434622, composer);
            if (positionFractionSlot == empty) {
                // loadProgress is compared against the range 1 to 99 below and printed with a
                // percent sign, so it is held as a percent rather than a fraction;
                // positionFraction uses the same float holder type.
                positionFractionSlot = Tm0.a(0.0F);
                composer.g0(positionFractionSlot);
            }
            dN positionFraction = (dN) positionFractionSlot;
            Object isBufferingSlot = CB.g(1849434622, composer);
            if (isBufferingSlot == empty) {
                isBufferingSlot = Os0.h(Boolean.FALSE);
                composer.g0(isBufferingSlot);
            }
            UH isBuffering = (UH) isBufferingSlot;
            Object durationSlot = CB.g(1849434622, composer);
            if (durationSlot == empty) {
                // durationMs starts at 0. Until a length is written, openExportSheet refuses to
                // open and the sheet slider falls back to a one-second maximum.
                durationSlot = Ms0.b(0L);
                composer.g0(durationSlot);
            }
            fN durationMs = (fN) durationSlot;
            Object loadProgressSlot = CB.g(1849434622, composer);
            if (loadProgressSlot == empty) {
                loadProgressSlot = Tm0.a(0.0F);
                composer.g0(loadProgressSlot);
            }
            dN loadProgress = (dN) loadProgressSlot;
            Object loadingSinceSlot = CB.g(1849434622, composer);
            if (loadingSinceSlot == empty) {
                // loadingSince starts at 0 and is the key of the slow-hint timer, so each new
                // value stored in it gives Fm0.c a new key.
                loadingSinceSlot = Ms0.b(0L);
                composer.g0(loadingSinceSlot);
            }
            fN loadingSince = (fN) loadingSinceSlot;
            Object currentTimeSlot = CB.g(1849434622, composer);
            if (currentTimeSlot == empty) {
                currentTimeSlot = Ms0.b(0L);
                composer.g0(currentTimeSlot);
            }
            fN currentTimeMs = (fN) currentTimeSlot;
            Object interactionCountSlot = CB.g(1849434622, composer);
            if (interactionCountSlot == empty) {
                interactionCountSlot = Ks0.b(0);
                composer.g0(interactionCountSlot);
            }
            eN interactionCount = (eN) interactionCountSlot;
            Object seekTargetSlot = CB.g(1849434622, composer);
            if (seekTargetSlot == empty) {
                // Unlike the other time holders, seekTargetMs starts at -1 rather than 0. Among
                // the handlers here, only qP and oP receive it.
                seekTargetSlot = Ms0.b(-1L);
                composer.g0(seekTargetSlot);
            }
            fN seekTargetMs = (fN) seekTargetSlot;
            Object isAttachedSlot = CB.g(1849434622, composer);
            if (isAttachedSlot == empty) {
                // isAttached is shared by just two users here: the open handler oP and the view
                // factory HD.
                isAttachedSlot = Os0.h(Boolean.FALSE);
                composer.g0(isAttachedSlot);
            }
            UH isAttached = (UH) isAttachedSlot;
            Object vlcSlot = CB.g(1849434622, composer);
            if (vlcSlot == empty) {
                // Created once per screen with the standard VLC options: 2000 ms of network and
                // file caching, reconnection for HTTP streams, and late frames kept rather than
                // dropped.
                vlcSlot = new LibVLC(context,
                        ud.a(new String[]{"--network-caching=2000", "--http-reconnect", "--file-caching=2000",
                        "--no-drop-late-frames"}));
                composer.g0(vlcSlot);
            }
            LibVLC vlc = (LibVLC) vlcSlot;
            Object playerSlot = CB.g(1849434622, composer);
            if (playerSlot == empty) {
                // The single MediaPlayer is bound to vlc. Both live in slots, so they survive
                // later passes, and player is part of the change key of most handlers below.
                playerSlot = new MediaPlayer(vlc);
                composer.g0(playerSlot);
            }
            MediaPlayer player = (MediaPlayer) playerSlot;
            Object playbackStartedSlot = CB.g(1849434622, composer);
            if (playbackStartedSlot == empty) {
                // qP, oP, rP and both jP lifecycle handlers all receive this same playbackStarted
                // holder.
                playbackStartedSlot = Os0.h(Boolean.FALSE);
                composer.g0(playbackStartedSlot);
            }
            UH playbackStarted = (UH) playbackStartedSlot;
            composer.t();
            // queueState wraps the current value of ExportQueue.getStateView(). readQueueState
            // casts that value to ExportState, and the result decides the busy texts, the slow hint,
            // the error details and the export card.
            UH queueState = Os0.b(ExportQueue.getStateView(), composer);
            composer.W(1849434622);
            Object exportInProgressSlot = composer.M();
            if (exportInProgressSlot == empty) {
                // exportInProgress is set TRUE by startExport, and while it is TRUE the loading
                // overlay is not shown.
                exportInProgressSlot = Os0.h(Boolean.FALSE);
                composer.g0(exportInProgressSlot);
            }
            UH exportInProgress = (UH) exportInProgressSlot;
            Object savedPositionSlot = CB.g(1849434622, composer);
            if (savedPositionSlot == empty) {
                savedPositionSlot = Ms0.b(0L);
                composer.g0(savedPositionSlot);
            }
            fN savedPositionMs = (fN) savedPositionSlot;
            Object pendingExportTypeSlot = CB.g(1849434622, composer);
            if (pendingExportTypeSlot == empty) {
                pendingExportTypeSlot = Os0.h(null);
                composer.g0(pendingExportTypeSlot);
            }
            UH pendingExportType = (UH) pendingExportTypeSlot;
            Object clipRangeSlot = CB.g(1849434622, composer);
            if (clipRangeSlot == empty) {
                // The clip range starts as 0..0. openExportSheet writes a real range just before
                // it sets pendingExportType, the value that makes the sheet appear.
                clipRangeSlot = Os0.h(new gd(0.0F, 0.0F));
                composer.g0(clipRangeSlot);
            }
            UH clipRange = (UH) clipRangeSlot;
            Object includePhotosSlot = CB.g(1849434622, composer);
            if (includePhotosSlot == empty) {
                // Both option flags default to TRUE. Their controls are shown only for the REPORT
                // type, but both holders are passed to pP for every type, and includePhotos also
                // goes to oP.
                includePhotosSlot = Os0.h(Boolean.TRUE);
                composer.g0(includePhotosSlot);
            }
            UH includePhotos = (UH) includePhotosSlot;
            Object includeLocationSlot = CB.g(1849434622, composer);
            if (includeLocationSlot == empty) {
                includeLocationSlot = Os0.h(Boolean.TRUE);
                composer.g0(includeLocationSlot);
            }
            UH includeLocation = (UH) includeLocationSlot;
            composer.t();
            // queueBusy is read on every pass and given to Fm0.c as the key of the queue effect,
            // so the key changes whenever the busy state flips.
            Boolean queueBusy = readQueueState(queueState).isBusy();
            composer.W(-1224400529);
            // The single | makes both composer.f and composer.h run on every pass whatever the
            // first returns, so the number and order of these calls never depend on earlier
            // results. The same holds for every other change flag here that is built with |.
            boolean queueChanged = composer.f(queueState) | composer.h(player);
            Object queueEffectSlot = composer.M();
            if (queueChanged || queueEffectSlot == empty) {
                // qP is rebuilt when queueState or player reports a change. It receives the
                // holders it shares with the rest of the screen: exportInProgress,
                // playbackStarted, toastMessage, savedPositionMs, seekTargetMs and isLoading.
                queueEffectSlot = new qP(player, queueState, exportInProgress, playbackStarted, toastMessage, savedPositionMs,
                        seekTargetMs, isLoading, null);
                composer.g0(queueEffectSlot);
            }
            Zt queueEffect = (Zt) queueEffectSlot;
            composer.t();
            Fm0.c(composer, queueEffect, queueBusy);
            composer.W(-1633490746);
            boolean activityChanged = composer.h(activity);
            Object backSlot = composer.M();
            if (activityChanged || backSlot == empty) {
                // mP gets activity and onClose with mode 0. Only a change in activity, or an empty
                // slot, rebuilds it, so a new onClose alone keeps the lambda built earlier.
                backSlot = new mP(activity, onClose, 0);
                composer.g0(backSlot);
            }
            Vt onBackPressed = (Vt) backSlot;
            composer.t();
            // The back handler is passed to it0.a with false as the first argument on every pass.
            it0.a(false, onBackPressed, composer, 0);
            x80 unit = x80.a;
            composer.W(-1224400529);
            // downloader.cameraDownloader is cast on every pass; a field holding another type
            // throws ClassCastException here.
            CameraDownloader cameraDownloader = (CameraDownloader) downloader.cameraDownloader;
            boolean cameraChanged = composer.h(cameraDownloader) | composer.h(player);
            // recordingDirty == 32 is true when composer.f(recording) returned true, or when
            // $changed set exactly that value in the field. It then counts as a recording change
            // in every handler key that follows.
            int recordingDirty = dirty & 0x70;
            // oP is rebuilt when the camera downloader, player, recording, vlc or activity
            // changes, so a new recording always yields a new open handler.
            boolean openChanged = cameraChanged | recordingDirty == 32 | composer.h(vlc) | composer.h(activity);
            Object openSlot = composer.M();
            if (openChanged || openSlot == empty) {
                openSlot = new oP(cameraDownloader, player, recording, vlc, loadProgress, isLoading, loadingSince, hasError,
                        isPlaying, seekTargetMs, controlsVisible, isAttached, activity, playbackStarted);
                composer.g0(openSlot);
            }
            Xt openMedia = (Xt) openSlot;
            composer.t();
            // unit, x80.a, is also the key passed with the player listener below.
            Fm0.a(unit, openMedia, composer);
            composer.W(-1224400529);
            boolean playerChanged = composer.h(player);
            Object listenerSlot = composer.M();
            if (playerChanged || listenerSlot == empty) {
                // rP receives the player plus the holders for the started flag, length, buffering,
                // current time and position fraction, which are the values xP reads for the
                // controls.
                listenerSlot = new rP(player, playbackStarted, durationMs, isBuffering, currentTimeMs, positionFraction, null);
                composer.g0(listenerSlot);
            }
            Zt playerListener = (Zt) listenerSlot;
            composer.t();
            Fm0.c(composer, playerListener, unit);
            composer.W(1849434622);
            Object pausedOnStopSlot = composer.M();
            // pausedOnStop has its own group and is shared only by the two lifecycle handlers
            // below.
            if (pausedOnStopSlot == empty) {
                pausedOnStopSlot = Os0.h(Boolean.FALSE);
                composer.g0(pausedOnStopSlot);
            }
            UH pausedOnStop = (UH) pausedOnStopSlot;
            composer.t();
            NC stopEvent = NC.ON_STOP;
            composer.W(-1746271574);
            boolean stopChanged = composer.h(player);
            Object stopSlot = composer.M();
            if (stopChanged || stopSlot == empty) {
                // The stop and start handlers are the same class, jP, with modes 0 and 1 over the
                // same player, playbackStarted and pausedOnStop. The retry button reuses jP with
                // mode 2 and different holders.
                stopSlot = new jP(player, playbackStarted, pausedOnStop, 0);
                composer.g0(stopSlot);
            }
            Vt onStop = (Vt) stopSlot;
            composer.t();
            // rA0.a is called with the event constant, null and the handler. It runs for ON_STOP
            // first and then for ON_START, in that order on every pass.
            rA0.a(stopEvent, null, onStop, composer, 6);
            NC startEvent = NC.ON_START;
            composer.W(-1746271574);
            boolean startChanged = composer.h(player);
            Object startSlot = composer.M();
            if (startChanged || startSlot == empty) {
                startSlot = new jP(player, playbackStarted, pausedOnStop, 1);
                composer.g0(startSlot);
            }
            Vt onStart = (Vt) startSlot;
            composer.t();
            rA0.a(startEvent, null, onStart, composer, 6);
            Boolean controlsShown = (Boolean) controlsVisible.getValue();
            Boolean playing = (Boolean) isPlaying.getValue();
            Integer interactions = readInteractionCount(interactionCount);
            composer.W(-1746271574);
            Object autoHideSlot = composer.M();
            if (autoHideSlot == empty) {
                // sP is built once and never rebuilt, so the only inputs that change for it are
                // the three keys passed to Fm0.d: controls visible, playing and the interaction
                // count. interactionCount is also passed to the toggle S0 and to xP.
                autoHideSlot = new sP(controlsVisible, isPlaying, hasError, null);
                composer.g0(autoHideSlot);
            }
            Zt autoHide = (Zt) autoHideSlot;
            composer.t();
            Fm0.d(controlsShown, playing, interactions, autoHide, composer);
            DG companion = DG.d;
            GG fillMax = androidx.compose.foundation.layout.c.b();
            int backgroundKey = Bd.h;
            // All of the overlays below are emitted after this root node opens and before the
            // final composer.s() of the body.
            GG rootModifier = androidx.compose.foundation.a.c(fillMax, Ou0.a());
            FF rootPolicy = ma.e(qd.g, false);
            int rootKey = cv0.a(composer);
            ON rootLocals = composer.z();
            GG rootMaterialized = ev0.d(composer, rootModifier);
            Ff.b.getClass();
            Wf rootFactory = Ef.a();
            composer.a0();
            // This block and each later layout block repeat the node sequence of showInfoMessage,
            // with composer.C() in place of composer.O and Ef accessor methods in place of its
            // fields.
            if (composer.C()) {
                composer.l(rootFactory);
            } else {
                composer.j0();
            }
            cv0.c(composer, Ef.c(), rootPolicy);
            cv0.c(composer, Ef.e(), rootLocals);
            j5 rootSetKey = Ef.b();
            if (composer.C() || !Vy.a(composer.M(), rootKey)) {
                S5.q(rootKey, composer, rootKey, rootSetKey);
            }
            cv0.c(composer, Ef.d(), rootMaterialized);
            androidx.compose.foundation.layout.a box = androidx.compose.foundation.layout.a.a;
            composer.W(-1224400529);
            // HD is rebuilt for a new player, recording or vlc; its mode 2 and the isAttached
            // holder never change.
            boolean viewChanged = composer.h(player) | recordingDirty == 32 | composer.h(vlc);
            Object viewFactorySlot = composer.M();
            if (viewChanged || viewFactorySlot == empty) {
                viewFactorySlot = new HD(player, recording, vlc, isAttached, 2);
                composer.g0(viewFactorySlot);
            }
            Xt viewFactory = (Xt) viewFactorySlot;
            composer.t();
            // The video view is emitted first among the root's children, before the tap layer and
            // every overlay.
            androidx.compose.ui.viewinterop.a.b(viewFactory, androidx.compose.foundation.layout.c.b(), null, composer, 48);
            GG overlayModifier = androidx.compose.foundation.layout.c.b();
            composer.W(1849434622);
            Object interactionSourceSlot = composer.M();
            if (interactionSourceSlot == empty) {
                interactionSourceSlot = Cz0.a();
                composer.g0(interactionSourceSlot);
            }
            AH interactionSource = (AH) interactionSourceSlot;
            Object toggleSlot = CB.g(-1633490746, composer);
            if (toggleSlot == empty) {
                // toggleControls is S0 with mode 7 over controlsVisible and interactionCount. It
                // is built once, so it always works on these same two holders.
                toggleSlot = new S0(controlsVisible, 7, interactionCount);
                composer.g0(toggleSlot);
            }
            Vt toggleControls = (Vt) toggleSlot;
            composer.t();
            // Transparent layer over the video that toggles the controls on tap
            ma.a(androidx.compose.foundation.a.e(overlayModifier, interactionSource, null, false, null, toggleControls, 28), composer, 0);
            composer.W(876767772);
            boolean loading = readLoading(isLoading);
            L9 center = qd.k;
            J9 centerHorizontally = qd.t;
            // The loading overlay needs loading, no error and no export all at once, so an error
            // or a started export hides it even while isLoading stays TRUE.
            if (loading && !(Boolean) hasError.getValue() && !(Boolean) exportInProgress.getValue()) {
                GG loadingModifier = androidx.compose.foundation.layout.b.f(box.a(center), 24);
                Td loadingColumn = Rd.a(p7.c, centerHorizontally, composer, 48);
                int loadingKey = cv0.a(composer);
                ON loadingLocals = composer.z();
                GG loadingMaterialized = ev0.d(composer, loadingModifier);
                Wf loadingFactory = Ef.a();
                composer.a0();
                if (composer.C()) {
                    composer.l(loadingFactory);
                } else {
                    composer.j0();
                }
                cv0.c(composer, Ef.c(), loadingColumn);
                cv0.c(composer, Ef.e(), loadingLocals);
                j5 loadingSetKey = Ef.b();
                if (composer.C() || !Vy.a(composer.M(), loadingKey)) {
                    S5.q(loadingKey, composer, loadingKey, loadingSetKey);
                }
                cv0.c(composer, Ef.d(), loadingMaterialized);
                composer.W(1849434622);
                Object slowHintSlot = composer.M();
                if (slowHintSlot == empty) {
                    slowHintSlot = Os0.h(Boolean.FALSE);
                    composer.g0(slowHintSlot);
                }
                UH showSlowHint = (UH) slowHintSlot;
                composer.t();
                // since is read on every pass and keys the tP timer, which is built once with
                // showSlowHint and loadingSince. A new loadingSince value is therefore what
                // restarts it, not a new tP.
                Long since = readLoadingSince(loadingSince);
                composer.W(-1633490746);
                Object slowTimerSlot = composer.M();
                if (slowTimerSlot == empty) {
                    slowTimerSlot = new tP(showSlowHint, loadingSince, null);
                    composer.g0(slowTimerSlot);
                }
                Zt slowTimer = (Zt) slowTimerSlot;
                composer.t();
                Fm0.c(composer, slowTimer, since);
                // The progress indicator and the percent label are emitted inside one inner node
                // built with qd.k.
                FF progressBox = ma.e(center, false);
                int progressKey = cv0.a(composer);
                ON progressLocals = composer.z();
                GG progressMaterialized = ev0.d(composer, companion);
                Wf progressFactory = Ef.a();
                composer.a0();
                if (composer.C()) {
                    composer.l(progressFactory);
                } else {
                    composer.j0();
                }
                cv0.c(composer, Ef.c(), progressBox);
                cv0.c(composer, Ef.e(), progressLocals);
                j5 progressSetKey = Ef.b();
                if (composer.C() || !Vy.a(composer.M(), progressKey)) {
                    S5.q(progressKey, composer, progressKey, progressSetKey);
                }
                cv0.c(composer, Ef.d(), progressMaterialized);
                float progress = loadProgress.g();
                // Values from 1 to 99 inclusive select hR.a, fed by the L7 lambda over
                // loadProgress; any other value, such as 0, 0.5 or 100, selects hR.b, which takes
                // no value. For example, 42.7 selects hR.a and produces the label 42% below.
                if (1.0F <= progress && progress <= 99.0F) {
                    composer.W(-1549284248);
                    composer.W(5004770);
                    Object progressValueSlot = composer.M();
                    if (progressValueSlot == empty) {
                        progressValueSlot = new L7(5, loadProgress);
                        composer.g0(progressValueSlot);
                    }
                    Vt progressValue = (Vt) progressValueSlot;
                    composer.t();
                    hR.a(progressValue, androidx.compose.foundation.layout.c.j(companion, 56), UM.a(), 4, Qu0.b(872415231), 0, 0.0F, composer,
                            28086);
                    composer.t();
                } else {
                    composer.W(-1549278358);
                    GG indicatorModifier = androidx.compose.foundation.layout.c.j(companion, 56);
                    long indicatorColor = UM.a();
                    hR.b(indicatorModifier, indicatorColor, 4, 0L, 0, composer, 438, 24);
                    composer.t();
                }
                composer.W(-1549274537);
                float percent = loadProgress.g();
                // Uses the same 1 to 99 test as the indicator choice. The int cast truncates, so
                // 42.7 prints 42% and 99.9 is not printed at all.
                if (1.0F <= percent && percent <= 99.0F) {
                    W50.b((int) loadProgress.g() + "%", null, Ou0.b(), 0L, null, 0L, null, 0L, 0, false, 0, 0,
                            ((h80) composer.k(i80.a)).m, composer, 384, 0, 65530);
                }
                composer.t();
                composer.s();
                // 12 serves twice: as the spacer height under the indicator, and as the first
                // padding argument of the hint and status boxes.
                float hintPadding = 12;
                Ss0.a(composer, androidx.compose.foundation.layout.c.e(companion, hintPadding));
                composer.W(-383602170);
                // The slow hint needs both the timer's flag and an idle queue. While the queue is
                // busy, the status line below shows its busy text instead.
                if (readSlowHint(showSlowHint) && !readQueueState(queueState).isBusy()) {
                    String hint = StringDecoder.get("\u0420\u0435\u0433\u0438\u0441\u0442\u0440\u0430\u0442\u043e\u0440 \u043e\u0442\u0434\u0430\u0451\u0442 \u0432\u0438\u0434\u0435\u043e \u043c\u0435\u0434\u043b\u0435\u043d\u043d\u043e. \u041c\u043e\u0436\u043d\u043e \u043f\u043e\u0434\u043e\u0436\u0434\u0430\u0442\u044c \u0438\u043b\u0438 \u0441\u043e\u0445\u0440\u0430\u043d\u0438\u0442\u044c \u043d\u0443\u0436\u043d\u044b\u0439 \u043e\u0442\u0440\u0435\u0437\u043e\u043a \u043a\u043d\u043e\u043f\u043a\u043e\u0439 \u00ab\u041c\u043e\u043c\u0435\u043d\u0442\u00bb.");
                    long hintColor = UM.c();
                    q60 hintStyle = ((h80) composer.k(i80.a)).a();
                    W50.b(hint, androidx.compose.foundation.layout.b.g(androidx.compose.foundation.a.b(androidx.compose.foundation.layout.b.j(companion,
                            0.0F, 0.0F, 0.0F, 8, 7), Qu0.c(2566914048L), VU.a(10)), hintPadding, 6), hintColor, 0L, null, 0L, null, 0L,
                            0, false, 0, 0, hintStyle, composer, 384, 0, 65528);
                }
                composer.t();
                // A busy queue selects the first fixed text and an idle one the second.
                String status = readQueueState(queueState).isBusy()
                        ? StringDecoder.get("\u0420\u0435\u0433\u0438\u0441\u0442\u0440\u0430\u0442\u043e\u0440 \u0437\u0430\u043d\u044f\u0442 \u0441\u043e\u0445\u0440\u0430\u043d\u0435\u043d\u0438\u0435\u043c \u2014 \u0432\u0438\u0434\u0435\u043e \u0437\u0430\u0433\u0440\u0443\u0437\u0438\u0442\u0441\u044f \u043f\u043e\u0441\u043b\u0435")
                        : StringDecoder.get("\u0417\u0430\u0433\u0440\u0443\u0436\u0430\u044e \u0432\u0438\u0434\u0435\u043e \u0441 \u0440\u0435\u0433\u0438\u0441\u0442\u0440\u0430\u0442\u043e\u0440\u0430\u2026");
                long statusColor = Ou0.b();
                q60 statusStyle = ((h80) composer.k(i80.a)).a();
                W50.b(status, androidx.compose.foundation.layout.b.g(androidx.compose.foundation.a.b(companion, Qu0.c(2566914048L),
                        VU.a(10)), hintPadding, 6), statusColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, statusStyle, composer, 384, 0, 65528);
                composer.s();
            }
            composer.t();
            composer.W(876822648);
            // The error panel does not test isLoading. The loading overlay already requires
            // hasError to be FALSE, so at most one of the two is shown.
            if ((Boolean) hasError.getValue()) {
                GG errorModifier = androidx.compose.foundation.layout.b.f(box.a(center), 32);
                Td errorColumn = Rd.a(p7.c, centerHorizontally, composer, 48);
                int errorKey = cv0.a(composer);
                ON errorLocals = composer.z();
                GG errorMaterialized = ev0.d(composer, errorModifier);
                Wf errorFactory = Ef.a();
                composer.a0();
                if (composer.C()) {
                    composer.l(errorFactory);
                } else {
                    composer.j0();
                }
                cv0.c(composer, Ef.c(), errorColumn);
                cv0.c(composer, Ef.e(), errorLocals);
                j5 errorSetKey = Ef.b();
                if (composer.C() || !Vy.a(composer.M(), errorKey)) {
                    S5.q(errorKey, composer, errorKey, errorSetKey);
                }
                cv0.c(composer, Ef.d(), errorMaterialized);
                yx errorIcon = ky0.a();
                long errorTint = UM.b();
                ox.a(errorIcon, null, androidx.compose.foundation.layout.c.j(companion, 48), errorTint, composer, 3504, 0);
                Ss0.a(composer, androidx.compose.foundation.layout.c.e(companion, 10));
                String errorTitle = StringDecoder.get("\u041d\u0435 \u0443\u0434\u0430\u043b\u043e\u0441\u044c \u0432\u043e\u0441\u043f\u0440\u043e\u0438\u0437\u0432\u0435\u0441\u0442\u0438 \u0437\u0430\u043f\u0438\u0441\u044c");
                long errorTitleColor = Ou0.b();
                I20 typography = i80.a;
                W50.b(errorTitle, null, errorTitleColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((h80) composer.k(typography)).c(), composer, 384, 0, 65530);
                // As with the loading status, a busy queue selects the first detail text and an
                // idle one the second.
                String errorDetails = readQueueState(queueState).isBusy()
                        ? StringDecoder.get("\u0420\u0435\u0433\u0438\u0441\u0442\u0440\u0430\u0442\u043e\u0440 \u0441\u0435\u0439\u0447\u0430\u0441 \u043e\u0442\u0434\u0430\u0451\u0442 \u0444\u0430\u0439\u043b \u0434\u043b\u044f \u0441\u043e\u0445\u0440\u0430\u043d\u0435\u043d\u0438\u044f \u2014 \u043e\u043d \u043f\u0435\u0440\u0435\u0434\u0430\u0451\u0442 \u0444\u0430\u0439\u043b\u044b \u043f\u043e \u043e\u0434\u043d\u043e\u043c\u0443. \u041f\u0440\u043e\u0441\u043c\u043e\u0442\u0440 \u0441\u0442\u0430\u043d\u0435\u0442 \u0434\u043e\u0441\u0442\u0443\u043f\u0435\u043d \u043f\u043e\u0441\u043b\u0435 \u043e\u043a\u043e\u043d\u0447\u0430\u043d\u0438\u044f \u0441\u043e\u0445\u0440\u0430\u043d\u0435\u043d\u0438\u044f.")
                        : StringDecoder.get("\u041f\u0440\u043e\u0432\u0435\u0440\u044c\u0442\u0435 \u0441\u0432\u044f\u0437\u044c \u0441 \u0440\u0435\u0433\u0438\u0441\u0442\u0440\u0430\u0442\u043e\u0440\u043e\u043c. \u0417\u0430\u043f\u0438\u0441\u044c, \u043a\u043e\u0442\u043e\u0440\u0430\u044f \u043f\u0438\u0448\u0435\u0442\u0441\u044f \u043f\u0440\u044f\u043c\u043e \u0441\u0435\u0439\u0447\u0430\u0441, \u043c\u043e\u0436\u0435\u0442 \u0431\u044b\u0442\u044c \u043d\u0435\u0434\u043e\u0441\u0442\u0443\u043f\u043d\u0430.");
                long errorDetailsColor = UM.c();
                q60 errorDetailsStyle = ((h80) composer.k(typography)).a();
                W50.b(errorDetails, null, errorDetailsColor, 0L, null, 0L, X40.a(), 0L, 0, false, 0, 0, errorDetailsStyle, composer, 384, 0, 65018);
                Ss0.a(composer, androidx.compose.foundation.layout.c.e(companion, 14));
                String retryLabel = StringDecoder.get("\u041f\u043e\u0432\u0442\u043e\u0440\u0438\u0442\u044c");
                composer.W(-1746271574);
                boolean retryChanged = composer.h(player);
                Object retrySlot = composer.M();
                if (retryChanged || retrySlot == empty) {
                    // Retry is jP with mode 2 over player, hasError and isLoading. Only a new
                    // player rebuilds it.
                    retrySlot = new jP(player, hasError, isLoading, 2);
                    composer.g0(retrySlot);
                }
                Vt onRetry = (Vt) retrySlot;
                composer.t();
                Yu0.c(retryLabel, null, false, onRetry, composer, 0, 6);
                composer.s();
            }
            composer.t();
            // An error forces the controls block to be shown even while controlsVisible is FALSE,
            // so it appears next to the error panel.
            boolean showControls = (Boolean) controlsVisible.getValue() || (Boolean) hasError.getValue();
            Ep enterTransition = Ap.a(null, 3);
            pq exitTransition = Ap.b(null, 3);
            GG controlsModifier = androidx.compose.foundation.layout.c.b();
            // xP receives nearly every state holder, plus launcher, context, activity, onClose and
            // onLocked. Unlike the slot-stored handlers above, it is built fresh on every pass and
            // wrapped by av0.b with key 1132143619.
            androidx.compose.animation.a.c(showControls, controlsModifier, enterTransition, exitTransition, null,
                    av0.b(1132143619,
                    new xP(activity, onClose, recording, optionsVisible, interactionCount, player, isPlaying, currentTimeMs,
                    positionFraction, isBuffering, durationMs, isSeamlessLoop, onLocked, launcher, context, cameraDownloader,
                    toastMessage, savedPositionMs, isLoading, hasError, exportInProgress, controlsVisible, clipRange,
                    pendingExportType), composer), composer, 200112, 16);
            composer.W(876978161);
            boolean exporting = (Boolean) exportInProgress.getValue();
            ExportType crash = ExportType.REPORT;
            J9 start = qd.s;
            // The progress card needs both exportInProgress and a busy queue. After startExport
            // succeeds but before the queue reports busy, neither this card nor the loading
            // overlay is shown.
            if (exporting && readQueueState(queueState).isBusy()) {
                GG cardBase = androidx.compose.foundation.layout.c.d(androidx.compose.foundation.layout.b.f(box.a(center), 24));
                long cardColor = Qu0.c(4060745235L);
                float cardRadius = 18;
                GG cardModifier = androidx.compose.foundation.layout.b.f(androidx.compose.foundation.a.b(cardBase, cardColor, VU.a(cardRadius)), cardRadius);
                Td cardColumn = Rd.a(p7.c, start, composer, 0);
                int cardKey = cv0.a(composer);
                ON cardLocals = composer.z();
                GG cardMaterialized = ev0.d(composer, cardModifier);
                Wf cardFactory = Ef.a();
                composer.a0();
                if (composer.C()) {
                    composer.l(cardFactory);
                } else {
                    composer.j0();
                }
                cv0.c(composer, Ef.c(), cardColumn);
                cv0.c(composer, Ef.e(), cardLocals);
                j5 cardSetKey = Ef.b();
                if (composer.C() || !Vy.a(composer.M(), cardKey)) {
                    S5.q(cardKey, composer, cardKey, cardSetKey);
                }
                cv0.c(composer, Ef.d(), cardMaterialized);
                QueueItem currentJob = readQueueState(queueState).current;
                String cardTitle;
                // A busy queue with no current job yet gets the fixed title for the null case.
                if (currentJob == null) {
                    cardTitle = StringDecoder.get("\u041e\u0436\u0438\u0434\u0430\u043d\u0438\u0435 \u043e\u0447\u0435\u0440\u0435\u0434\u0438\u2026");
                } else {
                    ExportType jobType = currentJob.type;
                    // The title is chosen by job type: SEGMENT, REPORT and SHARE each have their own
                    // text, and every other type gets the last one.
                    cardTitle = jobType == ExportType.SEGMENT
                            ? StringDecoder.get("\u0421\u043e\u0445\u0440\u0430\u043d\u0435\u043d\u0438\u0435 \u043e\u0442\u0440\u0435\u0437\u043a\u0430")
                            : jobType == crash
                            ? StringDecoder.get("\u0421\u0431\u043e\u0440\u043a\u0430 \u043f\u0430\u043a\u0435\u0442\u0430 \u0434\u043b\u044f \u0414\u0422\u041f")
                            : jobType == ExportType.SHARE
                            ? StringDecoder.get("\u041f\u043e\u0434\u0433\u043e\u0442\u043e\u0432\u043a\u0430 \u043a \u043e\u0442\u043f\u0440\u0430\u0432\u043a\u0435")
                            : StringDecoder.get("\u0421\u043e\u0445\u0440\u0430\u043d\u0435\u043d\u0438\u0435 \u0432 \u0433\u0430\u043b\u0435\u0440\u0435\u044e");
                }
                long cardTitleColor = Ou0.b();
                I20 typography = i80.a;
                W50.b(cardTitle, null, cardTitleColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((h80) composer.k(typography)).c(), composer, 384, 0, 65530);
                Ss0.a(composer, androidx.compose.foundation.layout.c.e(companion, 10));
                // A negative percent selects hR.d, which takes no value. A percent of 0 or more
                // selects hR.c, fed by I0 with mode 22 over queueState.
                if (readQueueState(queueState).getPercent() >= 0) {
                    composer.W(-192692281);
                    composer.W(5004770);
                    boolean queueStateChanged = composer.f(queueState);
                    Object percentSlot = composer.M();
                    if (queueStateChanged || percentSlot == empty) {
                        percentSlot = new I0(queueState, 22);
                        composer.g0(percentSlot);
                    }
                    Vt percentValue = (Vt) percentSlot;
                    composer.t();
                    hR.c(percentValue, androidx.compose.foundation.layout.c.d(companion), UM.a(), 0L, 0, 0.0F, null, composer, 432);
                    composer.t();
                } else {
                    composer.W(-192687867);
                    hR.d(androidx.compose.foundation.layout.c.d(companion), UM.a(), 0L, 0, 0.0F, composer, 54);
                    composer.t();
                }
                Ss0.a(composer, androidx.compose.foundation.layout.c.e(companion, 8));
                StringBuilder builder = new StringBuilder();
                // When totalBytes is above 0, the format gets the percent and the downloaded and
                // total sizes, each size passed through ExportQueue.formatSize. Otherwise a fixed
                // text replaces the line, so sizes are never printed for a total of 0 or less.
                if (readQueueState(queueState).totalBytes > 0L) {
                    builder.append(StringDecoder.get("%1$s%% \u00b7 %2$s \u0438\u0437 %3$s", Integer.valueOf(readQueueState(queueState).getPercent()),
                            ExportQueue.formatSize(readQueueState(queueState).receivedBytes), ExportQueue.formatSize(readQueueState(queueState).totalBytes)));
                } else {
                    builder.append(StringDecoder.get("\u041e\u0436\u0438\u0434\u0430\u043d\u0438\u0435 \u0440\u0435\u0433\u0438\u0441\u0442\u0440\u0430\u0442\u043e\u0440\u0430\u2026"));
                }
                // A positive eta appends " · ~" followed by EtaFormatter.format(eta); an eta of 0
                // or less appends nothing.
                if (readQueueState(queueState).getEta() > 0L) {
                    builder.append(" \u00b7 ~".concat(EtaFormatter.format(readQueueState(queueState).getEta())));
                }
                W50.b(builder.toString(), null, UM.c(), 0L, null, 0L, null, 0L, 0, false, 0, 0, ((h80) composer.k(typography)).a(),
                        composer, 384, 0, 65530);
                // This note is shown whenever the card is shown, with no condition of its own.
                String slowNote = StringDecoder.get("\u0420\u0435\u0433\u0438\u0441\u0442\u0440\u0430\u0442\u043e\u0440 \u043e\u0442\u0434\u0430\u0451\u0442 \u0444\u0430\u0439\u043b\u044b \u043c\u0435\u0434\u043b\u0435\u043d\u043d\u043e (~0,5 \u041c\u0411/\u0441). \u041c\u043e\u0436\u043d\u043e \u0437\u0430\u043a\u0440\u044b\u0442\u044c \u043f\u043b\u0435\u0435\u0440 \u0438\u043b\u0438 \u0441\u0432\u0435\u0440\u043d\u0443\u0442\u044c \u043f\u0440\u0438\u043b\u043e\u0436\u0435\u043d\u0438\u0435 \u2014 \u0441\u043e\u0445\u0440\u0430\u043d\u0435\u043d\u0438\u0435 \u043f\u0440\u043e\u0434\u043e\u043b\u0436\u0438\u0442\u0441\u044f, \u043f\u0440\u043e\u0433\u0440\u0435\u0441\u0441 \u0432 \u0443\u0432\u0435\u0434\u043e\u043c\u043b\u0435\u043d\u0438\u0438.");
                long slowNoteColor = UM.c();
                q60 slowNoteStyle = ((h80) composer.k(typography)).b();
                W50.b(slowNote, androidx.compose.foundation.layout.b.j(companion, 0.0F, 6, 0.0F, 0.0F, 13), slowNoteColor, 0L, null, 0L, null,
                        0L, 0, false, 0, 0, slowNoteStyle, composer, 432, 0, 65528);
                composer.W(1849434622);
                Object cancelSlot = composer.M();
                if (cancelSlot == empty) {
                    // onCancel is N0 with mode 5. It is built once and receives no state from this
                    // screen.
                    cancelSlot = new N0(5);
                    composer.g0(cancelSlot);
                }
                Vt onCancel = (Vt) cancelSlot;
                composer.t();
                J9 end = qd.u;
                // The cancel control gets a HorizontalAlignElement over qd.u, while the card's
                // column itself uses qd.s.
                Ct0.c(onCancel, new HorizontalAlignElement(end), false, null, null, null, ButtonContent.CancelQuaternaryButton, composer, 805306374, 508);
                composer.s();
            }
            composer.t();
            ExportType pending = readPendingExportType(pendingExportType);
            composer.W(877042381);
            // A non-null pendingExportType emits the setup sheet. openExportSheet sets it together
            // with the clip range.
            if (pending != null) {
                boolean isCrash;
                // Only REPORT sets isCrash. Every other type gets the sheet without the photo and
                // location rows.
                if (pending == crash) {
                    isCrash = true;
                } else {
                    isCrash = false;
                }
                z1 contract = new z1(0);
                composer.W(-1224400529);
                boolean resultChanged = composer.h(context) | composer.h(cameraDownloader) | recordingDirty == 32 | composer.h(player);
                Object resultSlot = composer.M();
                if (resultChanged || resultSlot == empty) {
                    // The oP result handler is rebuilt for a new context, downloader, recording or
                    // player. It holds clipRange and includePhotos but not includeLocation.
                    oP onResult = new oP(context, clipRange, includePhotos, cameraDownloader, recording, player, durationMs, toastMessage,
                            savedPositionMs, isLoading, hasError, exportInProgress, controlsVisible, pendingExportType);
                    composer.g0(onResult);
                    resultSlot = onResult;
                }
                Xt resultCallback = (Xt) resultSlot;
                composer.t();
                // Dp0.a pairs contract z1(0) with the result handler. The returned oF is both a
                // change key and an argument of the confirm handler.
                oF permissionLauncher = Dp0.a(contract, resultCallback, composer, 0);
                GG sheetBase = aw0.b(androidx.compose.foundation.layout.c.d(box.a(qd.n)));
                float sheetPadding = 12;
                GG sheetModifier = androidx.compose.foundation.layout.b.f(androidx.compose.foundation.a.b(androidx.compose.foundation.layout.b.i(sheetBase,
                        sheetPadding, sheetPadding, sheetPadding, 28), Qu0.c(4060745235L), VU.a(18)), 16);
                Td sheetColumn = Rd.a(p7.c, start, composer, 0);
                int sheetKey = cv0.a(composer);
                ON sheetLocals = composer.z();
                GG sheetMaterialized = ev0.d(composer, sheetModifier);
                Wf sheetFactory = Ef.a();
                composer.a0();
                if (composer.C()) {
                    composer.l(sheetFactory);
                } else {
                    composer.j0();
                }
                cv0.c(composer, Ef.c(), sheetColumn);
                cv0.c(composer, Ef.e(), sheetLocals);
                j5 sheetSetKey = Ef.b();
                if (composer.C() || !Vy.a(composer.M(), sheetKey)) {
                    S5.q(sheetKey, composer, sheetKey, sheetSetKey);
                }
                cv0.c(composer, Ef.d(), sheetMaterialized);
                String sheetTitle = isCrash ? StringDecoder.get("\u041f\u0430\u043a\u0435\u0442 \u0434\u043b\u044f \u0414\u0422\u041f")
                        : StringDecoder.get("\u0421\u043e\u0445\u0440\u0430\u043d\u0438\u0442\u044c \u043c\u043e\u043c\u0435\u043d\u0442");
                long sheetTitleColor = Ou0.b();
                I20 typography = i80.a;
                W50.b(sheetTitle, null, sheetTitleColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((h80) composer.k(typography)).c(), composer, 384, 0, 65530);
                W50.b(isCrash ? StringDecoder.get("\u041e\u0442\u0440\u0435\u0437\u043e\u043a \u0432\u0438\u0434\u0435\u043e, \u0444\u043e\u0442\u043e \u0440\u0435\u0433\u0438\u0441\u0442\u0440\u0430\u0442\u043e\u0440\u0430 \u0440\u044f\u0434\u043e\u043c \u043f\u043e \u0432\u0440\u0435\u043c\u0435\u043d\u0438 \u0438 PDF-\u0441\u0432\u043e\u0434\u043a\u0430 \u2014 \u043e\u0434\u043d\u0438\u043c \u0430\u0440\u0445\u0438\u0432\u043e\u043c \u0434\u043b\u044f \u0441\u0442\u0440\u0430\u0445\u043e\u0432\u043e\u0439 \u0438\u043b\u0438 \u0413\u0418\u0411\u0414\u0414.")
                        : StringDecoder.get("\u0421\u043a\u0430\u0447\u0430\u0435\u0442\u0441\u044f \u0442\u043e\u043b\u044c\u043a\u043e \u0432\u044b\u0431\u0440\u0430\u043d\u043d\u044b\u0439 \u043e\u0442\u0440\u0435\u0437\u043e\u043a \u2014 \u0432 \u0440\u0430\u0437\u044b \u0431\u044b\u0441\u0442\u0440\u0435\u0435, \u0447\u0435\u043c \u0432\u0435\u0441\u044c \u0440\u043e\u043b\u0438\u043a."),
                        null, UM.c(), 0L, null, 0L, null, 0L, 0, false, 0, 0, ((h80) composer.k(typography)).a(), composer, 384, 0, 65530);
                gd selectedRange = (gd) clipRange.getValue();
                // The slider's upper bound is in seconds and at least 1: a duration of 0 ms gives
                // 0.0 and so 1.0, while 95 000 ms gives 95.0. The selected range is not limited
                // here; it comes from openExportSheet and the change handler.
                float durationSeconds = readDuration(durationMs) / 1000.0F;
                float sliderMax = durationSeconds < 1.0F ? 1.0F : durationSeconds;
                gd sliderBounds = new gd(0.0F, sliderMax);
                y00 sliderColors = F00.g(UM.a(), UM.a(), composer);
                GG sliderModifier = androidx.compose.foundation.layout.b.j(companion, 0.0F, 6, 0.0F, 0.0F, 13);
                composer.W(5004770);
                Object rangeChangeSlot = composer.M();
                if (rangeChangeSlot == empty) {
                    // P0 with mode 11 over clipRange is the slider's change handler, and it is
                    // built once.
                    rangeChangeSlot = new P0(clipRange, 11);
                    composer.g0(rangeChangeSlot);
                }
                Xt onRangeChange = (Xt) rangeChangeSlot;
                composer.t();
                Z00.a(selectedRange, onRangeChange, sliderModifier, false, sliderBounds, sliderColors, composer, 432);
                Object[] rangeArgs = new Object[3];
                // The three labels are start, end and length. Each is converted from seconds to
                // milliseconds and truncated to long, so a range of 12.5 to 42.5 gives 0:12, 0:42
                // and 0:30.
                float rangeStart = ((Number) ((gd) clipRange.getValue()).c()).floatValue();
                float millisPerSecond = 1000;
                rangeArgs[0] = formatTime((long) (rangeStart * millisPerSecond));
                rangeArgs[1] = formatTime((long) (((Number) ((gd) clipRange.getValue()).e()).floatValue() * millisPerSecond));
                rangeArgs[2] = formatTime((long) ((((Number) ((gd) clipRange.getValue()).e()).floatValue()
                        - ((Number) ((gd) clipRange.getValue()).c()).floatValue()) * millisPerSecond));
                W50.b(StringDecoder.get("%1$s \u2013 %2$s \u00b7 \u0434\u043b\u0438\u0442\u0435\u043b\u044c\u043d\u043e\u0441\u0442\u044c %3$s",
                        rangeArgs), null, Ou0.b(), 0L, null, 0L, null, 0L, 0, false, 0, 0, ((h80) composer.k(typography)).m, composer, 384, 0,
                        65530);
                composer.W(583958878);
                // The photo and location rows appear only for REPORT. Each row is a Gc.a control
                // bound to its own holder, with P0 modes 12 and 13 as the change handlers.
                if (isCrash) {
                    K9 centerVertically = qd.q;
                    nr0 rowStart = p7.a;
                    bV photosRow = aV.b(rowStart, centerVertically, composer, 48);
                    int photosKey = cv0.a(composer);
                    ON photosLocals = composer.z();
                    GG photosMaterialized = ev0.d(composer, companion);
                    Wf photosFactory = Ef.a();
                    composer.a0();
                    if (composer.C()) {
                        composer.l(photosFactory);
                    } else {
                        composer.j0();
                    }
                    cv0.c(composer, Ef.c(), photosRow);
                    cv0.c(composer, Ef.e(), photosLocals);
                    j5 photosSetKey = Ef.b();
                    if (composer.C() || !Vy.a(composer.M(), photosKey)) {
                        S5.q(photosKey, composer, photosKey, photosSetKey);
                    }
                    cv0.c(composer, Ef.d(), photosMaterialized);
                    boolean photosChecked = (Boolean) includePhotos.getValue();
                    composer.W(5004770);
                    Object photosChangeSlot = composer.M();
                    if (photosChangeSlot == empty) {
                        photosChangeSlot = new P0(includePhotos, 12);
                        composer.g0(photosChangeSlot);
                    }
                    Xt onPhotosChange = (Xt) photosChangeSlot;
                    composer.t();
                    Gc.a(photosChecked, onPhotosChange, null, false, null, composer, 48, 60);
                    String photosLabel = StringDecoder.get("\u0424\u043e\u0442\u043e \u0440\u0435\u0433\u0438\u0441\u0442\u0440\u0430\u0442\u043e\u0440\u0430 \u0440\u044f\u0434\u043e\u043c \u043f\u043e \u0432\u0440\u0435\u043c\u0435\u043d\u0438");
                    long photosLabelColor = Ou0.b();
                    q60 photosLabelStyle = ((h80) composer.k(typography)).a();
                    W50.b(photosLabel, null, photosLabelColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, photosLabelStyle, composer, 384, 0, 65530);
                    composer.s();
                    bV locationRow = aV.b(rowStart, centerVertically, composer, 48);
                    int locationKey = cv0.a(composer);
                    ON locationLocals = composer.z();
                    GG locationMaterialized = ev0.d(composer, companion);
                    Wf locationFactory = Ef.a();
                    composer.a0();
                    if (composer.C()) {
                        composer.l(locationFactory);
                    } else {
                        composer.j0();
                    }
                    cv0.c(composer, Ef.c(), locationRow);
                    cv0.c(composer, Ef.e(), locationLocals);
                    j5 locationSetKey = Ef.b();
                    if (composer.C() || !Vy.a(composer.M(), locationKey)) {
                        S5.q(locationKey, composer, locationKey, locationSetKey);
                    }
                    cv0.c(composer, Ef.d(), locationMaterialized);
                    boolean locationChecked = (Boolean) includeLocation.getValue();
                    composer.W(5004770);
                    Object locationChangeSlot = composer.M();
                    if (locationChangeSlot == empty) {
                        locationChangeSlot = new P0(includeLocation, 13);
                        composer.g0(locationChangeSlot);
                    }
                    Xt onLocationChange = (Xt) locationChangeSlot;
                    composer.t();
                    Gc.a(locationChecked, onLocationChange, null, false, null, composer, 48, 60);
                    W50.b(StringDecoder.get("\u041c\u0435\u0441\u0442\u043e \u2014 \u043f\u043e \u0434\u0430\u043d\u043d\u044b\u043c \u0442\u0435\u043b\u0435\u0444\u043e\u043d\u0430"),
                            null, Ou0.b(), 0L, null, 0L, null, 0L, 0, false, 0, 0, ((h80) composer.k(typography)).a(), composer, 384, 0,
                            65530);
                    composer.s();
                }
                composer.t();
                // The buttons are spaced by sheetPadding, the same 12 used on three sides of the
                // sheet.
                n7 buttonSpacing = p7.g(sheetPadding);
                GG buttonsModifier = androidx.compose.foundation.layout.b.j(companion, 0.0F, 8, 0.0F, 0.0F, 13);
                bV buttonsRow = aV.b(buttonSpacing, qd.p, composer, 6);
                int buttonsKey = cv0.a(composer);
                ON buttonsLocals = composer.z();
                GG buttonsMaterialized = ev0.d(composer, buttonsModifier);
                Wf buttonsFactory = Ef.a();
                composer.a0();
                if (composer.C()) {
                    composer.l(buttonsFactory);
                } else {
                    composer.j0();
                }
                cv0.c(composer, Ef.c(), buttonsRow);
                cv0.c(composer, Ef.e(), buttonsLocals);
                j5 buttonsSetKey = Ef.b();
                if (composer.C() || !Vy.a(composer.M(), buttonsKey)) {
                    S5.q(buttonsKey, composer, buttonsKey, buttonsSetKey);
                }
                cv0.c(composer, Ef.d(), buttonsMaterialized);
                dV rowScope = dV.a;
                composer.W(5004770);
                Object dismissSlot = composer.M();
                if (dismissSlot == empty) {
                    // onDismiss is I0 with mode 23 over pendingExportType, and it is built once.
                    dismissSlot = new I0(pendingExportType, 23);
                    composer.g0(dismissSlot);
                }
                Vt onDismiss = (Vt) dismissSlot;
                composer.t();
                Ct0.b(onDismiss, cV.a(rowScope, companion), false, null, null, null, null, ButtonContent.CancelTertiaryButton, composer, 805306374, 508);
                composer.W(-1224400529);
                // The confirm handler is rebuilt when the launcher, the crash flag, the oF
                // launcher, context, downloader, recording, player or the pending type changes.
                // composer.d receives the enum's ordinal as an int for that last check.
                boolean confirmChanged = composer.f(launcher) | composer.g(isCrash) | composer.h(permissionLauncher) | composer.h(context)
                        | composer.h(cameraDownloader) | recordingDirty == 32 | composer.h(player) | composer.d(pending.ordinal());
                Object confirmSlot = composer.M();
                if (confirmChanged || confirmSlot == empty) {
                    // pP receives every holder that startExport takes, plus both option flags, the
                    // clip range, the pending type and both launchers.
                    pP onConfirm = new pP(launcher, clipRange, toastMessage, isCrash, permissionLauncher, pending, includeLocation,
                            includePhotos, context, cameraDownloader, recording, player, durationMs, savedPositionMs, isLoading, hasError,
                            exportInProgress, controlsVisible, pendingExportType);
                    composer.g0(onConfirm);
                    confirmSlot = onConfirm;
                }
                Vt confirm = (Vt) confirmSlot;
                composer.t();
                GG confirmModifier = cV.a(rowScope, companion);
                LM buttonDefaults = cb.a;
                Ct0.a(confirm, confirmModifier, false, null, cb.a(UM.a(), 0L, composer, 14), null, null, null,
                        av0.b(-920950208, new Oq(4, isCrash), composer), composer, 805306368, 492);
                composer.s();
                composer.s();
            }
            composer.t();
            String message = readMessage(toastMessage);
            composer.W(877151746);
            // The message box is emitted only for a non-null message. The yP clear effect is keyed
            // by the text itself, so showing the same text twice in a row gives the same key.
            if (message != null) {
                Yu0.b(box.a(center), av0.b(166807968, new Me(message, 5), composer), composer, 48, 0);
                composer.W(5004770);
                Object clearSlot = composer.M();
                if (clearSlot == empty) {
                    clearSlot = new yP(toastMessage, null);
                    composer.g0(clearSlot);
                }
                Zt clearMessage = (Zt) clearSlot;
                composer.t();
                Fm0.c(composer, clearMessage, message);
            }
            composer.t();
            composer.s();
        }
        // Whether the body ran or was skipped, an hO with the same five arguments, $changed and
        // mode 1 is handed to the scope through f. This matches the nP at the end of
        // showInfoMessage.
        GS recomposeScope = composer.u();
        if (recomposeScope != null) {
            recomposeScope.f(new hO(downloader, recording, isSeamlessLoop, onLocked, onClose, $changed, 1));
        }
    }

    /**
     * Returns null while no message is pending, which is the test used for the message box.
     */
    public static final String readMessage(UH state) {
        return (String) state.getValue();
    }

    /**
     * Unboxes the holder's Boolean; a null value would throw NullPointerException here.
     */
    public static final boolean readSlowHint(UH state) {
        return (Boolean) state.getValue();
    }

    /**
     * Returns the duration in milliseconds exactly as held, without conversion.
     */
    public static final long readDuration(fN state) {
        return state.g();
    }

    /**
     * Returns the value used as the slow-hint timer's key.
     */
    public static final long readLoadingSince(fN state) {
        return state.g();
    }

    /**
     * Returns the unboxed count used as a key for the auto-hide effect.
     */
    public static final int readInteractionCount(eN state) {
        return state.g();
    }

    /**
     * Unboxes the same way as readSlowHint and readLoading.
     */
    public static final boolean readFlag(UH state) {
        return (Boolean) state.getValue();
    }

    /**
     * Casts the latest queue value. The screen calls it again at each place where it needs isBusy,
     * the current job, the percent or the byte counts.
     */
    public static final ExportState readQueueState(UH state) {
        return (ExportState) state.getValue();
    }

    /**
     * Returns null when no sheet is pending.
     */
    public static final ExportType readPendingExportType(UH state) {
        return (ExportType) state.getValue();
    }

    public static final boolean readLoading(UH state) {
        return (Boolean) state.getValue();
    }

    /**
     * Autoboxes value and stores it in the holder.
     */
    public static final void writeFlag(UH state, boolean value) {
        state.setValue(value);
    }

    /**
     * Queues the export and switches the screen into export mode only if ExportQueue.enqueue
     * accepts it. On refusal, only toastMessage is written and the player is not touched.
     */
    public static final void startExport(
            Context context,
            CameraDownloader downloader,
            SourceFile recording,
            MediaPlayer player,
            fN durationMs,
            UH toastMessage,
            fN savedPositionMs,
            UH isLoading,
            UH hasError,
            UH exportInProgress,
            UH controlsVisible,
            ExportType exportType,
            double clipStartOverride,
            double clipDurationOverride,
            ExportOptions exportOptions,
            boolean withLocation) {
        // The duration is passed to the queue in seconds as a double, so 95 000 ms becomes 95.0. A
        // false result means the job was not taken, and the fixed message is stored instead.
        if (!ExportQueue.enqueue(context, downloader, recording, exportType, clipStartOverride, clipDurationOverride,
                durationMs.g() / 1000.0, withLocation, exportOptions)) {
            toastMessage.setValue(StringDecoder.get("\u042d\u0442\u043e\u0442 \u0444\u0430\u0439\u043b \u0443\u0436\u0435 \u0441\u043e\u0445\u0440\u0430\u043d\u044f\u0435\u0442\u0441\u044f"));
            return;
        }
        // getTime() is read before stop() runs, so the stored position is taken while the player
        // still has its media.
        savedPositionMs.h(player.getTime());
        player.stop();
        // Loading and error are cleared, so neither overlay shows. exportInProgress TRUE together
        // with a busy queue then shows the progress card, and controlsVisible TRUE keeps the
        // controls block up.
        Boolean off = Boolean.FALSE;
        isLoading.setValue(off);
        hasError.setValue(off);
        Boolean on = Boolean.TRUE;
        exportInProgress.setValue(on);
        controlsVisible.setValue(on);
    }

    /**
     * Calls startExport with -1.0 as both clip overrides, null options and withLocation true;
     * every other argument is passed through unchanged.
     */
    public static void startFullExport(
            Context context,
            CameraDownloader downloader,
            SourceFile recording,
            MediaPlayer player,
            fN durationMs,
            UH toastMessage,
            fN savedPositionMs,
            UH isLoading,
            UH hasError,
            UH exportInProgress,
            UH controlsVisible,
            ExportType exportType) {
        startExport(context, downloader, recording, player, durationMs, toastMessage, savedPositionMs, isLoading, hasError,
                exportInProgress, controlsVisible, exportType, -1.0, -1.0, null, true);
    }

    /**
     * Prepares the setup sheet around the current position. It fills clipRange, sets
     * pendingExportType, the value that makes showRecordingPlayer emit the sheet, and sets
     * keepVisible to TRUE. While the duration is 0 or below, it only stores a message and returns.
     */
    public static final void openExportSheet(
            fN durationMs,
            UH toastMessage,
            fN positionMs,
            UH clipRange,
            UH pendingExportType,
            UH keepVisible,
            ExportType exportType) {
        if (durationMs.g() <= 0L) {
            toastMessage.setValue(StringDecoder.get("\u0414\u043e\u0436\u0434\u0438\u0442\u0435\u0441\u044c, \u043f\u043e\u043a\u0430 \u0432\u0438\u0434\u0435\u043e \u0437\u0430\u0433\u0440\u0443\u0437\u0438\u0442\u0441\u044f"));
            return;
        }
        // Duration and position are converted to float seconds, the same unit the sheet slider
        // uses.
        float playerDurationSec = durationMs.g() / 1000.0F;
        float posSec = positionMs.g() / 1000.0F;
        float zero = 0.0F;
        // The position passes through bn0.b with bounds 0 and the duration in seconds, and the
        // window below is built around the value it returns.
        float clampedSec = bn0.b(posSec, 0.0F, playerDurationSec);
        gd rangeValue;
        // Crash packages take 30 s around the moment, ordinary clips 10 s before and 20 s after
        if (exportType == ExportType.REPORT) {
            // Each end is held inside 0 to duration. For a crash at 80 s in a 95 s video, the raw
            // window is 50 to 110, which is cut to 50..95.
            float from = clampedSec - 30.0F;
            float rangeStart = !(from < 0.0F) ? from : zero;
            float to = clampedSec + 30.0F;
            float rangeEnd = !(to > playerDurationSec) ? to : playerDurationSec;
            rangeValue = new gd(rangeStart, rangeEnd);
        } else {
            // For a clip at 5 s in a 95 s video, the raw window is -5 to 25. The start becomes 0,
            // so the range is 0..25 and only 25 s long.
            float from = clampedSec - 10.0F;
            float rangeStart = !(from < 0.0F) ? from : zero;
            float to = clampedSec + 20.0F;
            float rangeEnd = !(to > playerDurationSec) ? to : playerDurationSec;
            rangeValue = new gd(rangeStart, rangeEnd);
        }
        // The range is written before the pending type, so when the sheet is emitted it reads the
        // new range, not the previous one.
        clipRange.setValue(rangeValue);
        pendingExportType.setValue(exportType);
        keepVisible.setValue(Boolean.TRUE);
    }

    /**
     * Returns the first Activity found by peeling ContextWrapper layers through getBaseContext, or
     * null once the chain reaches a context that is not a wrapper. For a ContextThemeWrapper
     * around an Activity, this takes one step.
     */
    public static final Activity findActivity(Context context) {
        Context it = context;
        while (it instanceof ContextWrapper) {
            // An Activity is itself a ContextWrapper, so it must be tested inside the loop before
            // any further unwrapping.
            if (!(it instanceof Activity)) {
                it = ((ContextWrapper) it).getBaseContext();
            } else {
                return (Activity) it;
            }
        }
        return null;
    }

    /**
     * Formats milliseconds as minutes and two-digit seconds. Minutes are not wrapped into hours,
     * and partial seconds are dropped.
     */
    public static final String formatTime(long millis) {
        // Zero and negative inputs return 0:00 without formatting.
        if (millis <= 0) {
            return "0:00";
        }
        // Integer division truncates: 999 ms becomes 0 s, and 61 500 ms becomes 61 s, shown as
        // 1:01.
        long sec = millis / 1000;
        // Minutes can grow past 59: 3 725 000 ms is 3725 s, which gives 62:05. String.format here
        // uses the default locale.
        return String.format("%d:%02d", Arrays.copyOf(new Object[]{Long.valueOf(sec / ((long) 60)), Long.valueOf(sec % ((long) 60))}, 2));
    }
}
