/*
 * Loads dashcam settings through a PassportLoader shown under a status message, and raises the
 * loading flag only when no settings exist yet.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject

internal suspend fun CoroutineScope.loadSettings(
    settings:      Filter<Map<String, DashcamSettings?>>,
    loadingFlag:   Filter<Boolean>,
    registry:      CameraDownloader,
    sink:          Filter<Boolean>,
    dialogs:       Filter<JSONObject>,
    progress:      Filter<UpdateCameraProgress?>
) {
    DashcamSettings.settingsMap
    // With settings already present, the load runs as a refresh and the loading flag is not
    // raised.
    val hasExisting = settings.value.isNotEmpty()
    if (!hasExisting) loadingFlag.value = true

    StringLoader.withStatus(
        if (hasExisting) localized("Обновляю настройки…")
        else localized("Загружаю настройки регистратора…"),
        PassportLoader(
            registry    = registry,
            scope       = this,
            freshLoad   = !hasExisting,
            sink        = sink,
            settings    = settings,
            dialogs     = dialogs,
            progress    = progress,
        )
    )
    DashcamSettings.settingsMap
    // Reached only after withStatus returns, so a throw skips this reset.
    loadingFlag.value = false
}
