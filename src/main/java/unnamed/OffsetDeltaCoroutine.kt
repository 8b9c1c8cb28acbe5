package unnamed

import androidx.compose.ui.unit.Velocity

/**
 * Распределяет скорость броска: сначала предварительная обработка, затем собственный бросок,
 * затем последующая обработка; возвращает израсходованную часть скорости.
 */
suspend fun dispatchFling(
    handler: FlingHandler,
    velocity: Velocity,
): Velocity {
    val dispatcher = handler.dispatcher
    val preConsumed = dispatcher.preFling(velocity)
    val available = velocity - preConsumed
    val flingConsumed = handler.fling(available)
    val postConsumed = handler.dispatcher.postFling(available - flingConsumed, flingConsumed)
    // The result is velocity minus the fling's net use. For example, 100 with 60 consumed and 20
    // post-consumed gives 60.
    return velocity - (flingConsumed - postConsumed)
}
