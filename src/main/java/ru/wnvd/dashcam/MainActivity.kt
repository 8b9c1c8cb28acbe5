/*
 * Runs the app's activity. It starts a licence refresh, then draws a dark Material theme whose
 * content waits for the stored disclaimer answer. Until the disclaimer is accepted, only the
 * licence agreement shows; accepting stores the flag and switches to the main screens. The main
 * screens pair a five-tab bottom bar with a NavHost, with connection and export banners above the
 * content. The collected licence state decides which screens are locked, what the profile tab
 * shows, and when touching a locked feature opens the paywall.
 */
package ru.wnvd.dashcam

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.darkColorScheme
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AccountCircle
import androidx.compose.material.icons.filled.List
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material.icons.filled.Info
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.datastore.preferences.core.edit
import androidx.lifecycle.lifecycleScope
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import kotlinx.coroutines.launch
import unnamed.ApiHolder
import unnamed.AppState
import unnamed.CameraUi
import unnamed.ClickAction
import unnamed.ClickCallback
import unnamed.ComposableRunner
import unnamed.ConnectionState
import unnamed.ContentSlot
import unnamed.DashcamScreens2
import unnamed.DashcamSettings
import unnamed.ExportQueue
import unnamed.IconLabel
import unnamed.AboutScreen
import unnamed.LicenseScreen
import unnamed.Nf
import unnamed.PaywallScreens
import unnamed.PhoneNumberScreens
import unnamed.RtspScreens
import unnamed.RuntimeHost
import unnamed.RuntimeState
import unnamed.Screen
import unnamed.ScreenNavigator
import unnamed.ScreenActionCallback
import unnamed.ScreenContentLambda
import unnamed.NavigatorAction
import unnamed.UiComposer
import unnamed.UiVisibilityScope
import unnamed.Vt
import unnamed.dataStore
import unnamed.stringResource

class MainActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val app = application as App
        // The refresh is not awaited before setContent, so the first frames can show the licence
        // state as it was before the refresh; lifecycleScope cancels it if the activity is
        // destroyed.
        lifecycleScope.launch { app.licenseManager.refreshLicense() }
        setContent {
            MaterialTheme(colorScheme = darkColorScheme()) {
                Surface { AppContent(app) }
            }
        }
    }
}

@Composable
private fun AppContent(app: App) {
    // Null means the stored flag has not been read yet; the null branch draws nothing, so the
    // agreement does not flash for users who already accepted.
    var accepted by remember { mutableStateOf<Boolean?>(null) }
    val scope = rememberCoroutineScope()
    // Keyed on Unit, so the flag is read once each time AppContent enters composition.
    LaunchedEffect(Unit) { accepted = app.repository.disclaimerOk() }
    when (accepted) {
        null -> Unit
        false -> RuntimeHost { c ->
            LicenseScreen.LicenseAgreement(action {
                // The write runs in its own coroutine while accepted is set at once, so the screen
                // switches without waiting; if the edit fails, the stored flag stays unset.
                scope.launch { app.dataStore.edit { it[app.repository.disclaimerOkKey] = true } }
                accepted = true
            }, false, null, c as Nf, 0, 4)
        }
        true -> MainScreens(app)
    }
}

/** A click action the compiled screens take. */
private fun action(block: () -> Unit): ClickAction = object : ClickAction {
    override fun invoke(): Any? = block()
}

/**
 * Indexed by the same position as tabs, so both lists must keep the same order and length or
 * icons[i] shows the wrong icon or throws.
 */
private val icons = listOf(Icons.Filled.PlayArrow, Icons.Filled.List, Icons.Filled.Settings, Icons.Filled.Info, Icons.Filled.AccountCircle)

/** The bottom bar's tabs in their order: AppState.state is the selected one. */
private val tabs = listOf(
    Screen.Live.route to "Онлайн",
    Screen.Gallery.route to "Записи",
    Screen.Settings.route to "Настройки",
    Screen.Storage.route to "Хранилище",
    Screen.Profile.route to "Профиль",
)

/** The connection banner (state, retry) and the export banner (queue, its result message and success) above the tabs. */
@Composable
internal fun Banners(app: App) = Column {
    // Both flows are held as State objects, so the remembered banner lambdas below read current
    // values without being rebuilt.
    val connection = app.camera.state.collectAsState()
    val export = ExportQueue.getStateView().collectAsState()
    val scope = rememberCoroutineScope()
    // Remembered without keys: the scope and camera captured on first composition are kept for as
    // long as Banners stays composed.
    val connectionBanner = remember { ScreenContentLambda(RuntimeState(connection), ClickCallback.of(scope), app.camera) }
    val exportBanner = remember {
        ScreenContentLambda(RuntimeState(export), RuntimeState(derivedStateOf { export.value.message }), RuntimeState(derivedStateOf { export.value.success }))
    }
    AnimatedVisibility(connection.value != ConnectionState.CONNECTED) { RuntimeHost { c -> connectionBanner.invoke(UiVisibilityScope(this), c, 0) } }
    // The export banner stays up while the queue is busy and also afterwards, as long as a result
    // message remains.
    AnimatedVisibility(export.value.isBusy() || export.value.message != null) { RuntimeHost { c -> exportBanner.invoke(UiVisibilityScope(this), c, 0) } }
}

@Composable
private fun MainScreens(app: App) {
    val nav = rememberNavController()
    // Keyed on nav, so a new navigator is built only if the controller instance changes.
    val navigator = remember(nav) { ScreenNavigator(nav) }
    val license by app.licenseManager.licenseState.collectAsState()
    // Recomputed on each recomposition from license.active and passed to every screen below.
    val locked = !license.active
    var paywall by remember { mutableStateOf(false) }
    // Only raises the flag; the paywall drawn after the Scaffold reads it, and its dismiss action
    // clears it.
    val onLocked = action { paywall = true }
    val onBack = action { navigator.dismiss() }
    val slot = remember { ContentSlot(app.licenseManager, app.camera) }
    // A tab click writes its index into this shared state before navigating, which is what moves
    // the highlight.
    val selected = AppState.state.state
    Scaffold(bottomBar = {
        NavigationBar {
            tabs.forEachIndexed { i, (route, label) ->
                NavigationBarItem(
                    selected = selected.intValue == i,
                    onClick = { AppState.state.setValue(null, i); navigator.navigate(route, NavigatorAction(navigator, 1)) },
                    icon = { RuntimeHost { c -> ComposableRunner(IconLabel(icons[i], stringResource.get(label)), 0).invoke(c, 0) } },
                    label = { RuntimeHost { c -> ComposableRunner(IconLabel(icons[i], stringResource.get(label)), 1).invoke(c, 0) } },
                )
            }
        }
    }) { padding ->
        Column(Modifier.padding(padding)) {
            Banners(app)
            NavHost(nav, startDestination = Screen.Live.route) {
                composable(Screen.Live.route) { RuntimeHost { c -> RtspScreens.liveVideoScreen(ApiHolder(app.camera), locked, onLocked, c as UiComposer, 0) } }
                composable(Screen.Gallery.route) { RuntimeHost { c -> CameraUi.ContentList(slot, locked, onLocked, ScreenActionCallback(navigator, 1), c as Nf, 0) } }
                // Settings takes the inverse of locked, unlike the other screens.
                composable(Screen.Settings.route) { RuntimeHost { c -> DashcamSettings.SettingsScreen(slot, !locked, onLocked, c as Nf, 0) } }
                composable(Screen.Storage.route) { RuntimeHost { c -> DashcamScreens2.StorageScreen(slot, locked, onLocked, c as UiComposer, 0) } }
                composable(Screen.Profile.route) {
                    // With no email in the licence state, the profile tab shows the sign-in
                    // screen; otherwise it shows the about content.
                    if (license.email == null) RuntimeHost { c -> DashcamScreens2.AuthScreen(app.licenseManager, c as UiComposer, 0) }
                    else RuntimeHost { c -> AboutScreen.AboutContent(slot, c as unnamed.Composer, 0) }
                }
                // Not in the tab bar, so only the navigator reaches it; onBack dismisses it
                // through the navigator.
                composable("plates") { RuntimeHost { c -> PhoneNumberScreens.RecordsScreen(onBack, c as UiComposer, 0) } }
            }
        }
    }
    PaywallScreens.showPaywall(paywall, action { paywall = false })
}
