/*
 * Runs a RenameAction for the item under a localized status label that names the item's title. On
 * success, it records the item's key mapped to the chosen index in the selection state. In every
 * case, it then posts a localized success or failure message to the message state.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

suspend fun renameItem(
    scope: CoroutineScope,
    host: CameraDownloader,
    item: SettingDef,
    index: Int,
    selectionState: StateFlowRef,
    messageState: StateFlowRef
) {
    val label = StringDecoder.localize("Применяю «%1\$s»…", item.title)
    val action = RenameAction(scope, host, item, index, null)

    val result = StringLoader.runWithStatus(label, action)
    // The status runner's result must be a Boolean; any other type throws ClassCastException.
    val success = result as Boolean

    if (success) {
        val updatedMap = selectionState.value as Map<String, Int>
        val mutableMap = LocalizedTextMapBuilder.mutableCopy(updatedMap)
        mutableMap[item.key] = index
        selectionState.value = mutableMap
    }

    val message = if (success) {
        StringDecoder.localize("Сохранено")
    } else {
        StringDecoder.localize("Не удалось изменить")
    }
    messageState.value = message
}
