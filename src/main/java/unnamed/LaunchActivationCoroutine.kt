/*
 * Runs three labelled steps against the recorder in order: connect, read the SD-card data, then
 * count the records. Each result after the connect step is cast and stored in its Filter, and the
 * loading flag covers only the card-data read.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * Подключается к регистратору, читает данные SD-карты и считает записи на ней.
 */
suspend fun launchActivation(
    scope: CoroutineScope,
    device: RecorderDevice,
    loading: Filter<Any?>,
    cardInfo: Filter<Any?>,
    recordCounts: Filter<Any?>,
) {
    val result = StringLoader.runStep(
        StringDecoder.localize("Подключаюсь к регистратору…"),
        ContinuationCallback(
            device,
            null,
            2,
        ),
    )
    // A null connect result ends the flow with loading cleared, so card info and record counts are
    // never set.
    if (result == null) {
        loading.setValue(false)
        return
    }
    loading.setValue(true)
    cardInfo.setValue(
        StringLoader.runStep(
            StringDecoder.localize("Читаю данные SD-карты…"),
            ResultCallback(
                4,
                null,
                scope,
                device,
            ),
        )
            as CardInfo
    )
    // Loading is cleared before the record count starts, so the count runs without the loading
    // flag.
    loading.setValue(false)
    recordCounts.setValue(
        StringLoader.runStep(
            StringDecoder.localize("Считаю записи на карте…"),
            ResultCallback(
                5,
                null,
                scope,
                device,
            ),
        )
            as ValueTriple<*, *, *>
    )
}
