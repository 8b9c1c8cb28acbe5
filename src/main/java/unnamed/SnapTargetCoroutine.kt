/*
 * Handles one pointer gesture at a time on a control with two positions, progress and savedInput.
 * Each press picks the position nearer the press point and may re-pick it from the first movement
 * past touch slop. It then drags that position until release, launching start and end interaction
 * tasks in the given scope around the drag. The choice is kept in a DirectionHolder, which is also
 * passed to the drag action, and its value after the drag is what gets reported.
 */
package unnamed

import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputScope
import java.util.concurrent.CancellationException
import kotlin.math.abs
import kotlinx.coroutines.CoroutineScope

/**
 * Один жест перетаскивания: выбирает ближайший бегунок, учитывает порог касания
 * и ведёт перетаскивание до отпускания.
 */
suspend fun SuspendFunction.awaitThumbDrag(
    viewModel: SnapViewModel,
    host: SnapHost,
    coroutineScope: CoroutineScope,
) {
    val target = host.model as SnapViewModel
    val progress: ProgressState = viewModel.progress
    val stateHolder: StateHolder = viewModel.stateHolder

    val down = SuspendHelpers.awaitFirstResultWithFlags(this, 2) as PointerInputChange
    val resultSink = DragInteraction.Start()

    val offset = OffsetHolder()
    // When stateHolder is true, the press is measured from directionState, so a directionState of
    // 300 and an axis value of 100 give 200.
    val measure: Float = when (stateHolder.value as Boolean) {
        true -> viewModel.directionState.floatValue() - OffsetUtils.axisValue(down.position)
        false -> OffsetUtils.axisValue(down.position)
    }
    offset.value = measure

    val compare = compareValues(
        abs(target.progress.floatValue() - measure),
        abs(target.savedInput.floatValue() - measure),
    )
    val direction = DirectionHolder()
    // On a tie in distance, progress is chosen only if it lies beyond the press offset; otherwise
    // the strictly nearer position wins, and a negative compare means progress is nearer.
    direction.value = if (compare == 0) {
        progress.floatValue() > offset.value
    } else {
        compare < 0
    }

    val pointerId = down.pointerId
    val slop = SnapLookup.awaitSlop(this, pointerId, down.pointerType) as LocalizedText?
    if (slop != null) {
        val configuration = configuration()
        val type = down.pointerType
        val factor: Float = when (type) {
            2 -> SlopScale.factor
            else -> 1.0f
        }
        val threshold = configuration.touchSlop() * factor

        val savedDelta = abs(viewModel.savedInput.floatValue() - offset.value)
        val progressDelta = abs(progress.floatValue() - offset.value)
        // The choice is redone only when the press lies within the slop threshold of both
        // positions. The sign of the over-slop amount then decides the choice, and the offset is
        // advanced by that first movement.
        if (savedDelta < threshold && progressDelta < threshold) {
            val overSlop = (slop.second as Number).toFloat()
            direction.value = when (stateHolder.value as Boolean) {
                true -> overSlop >= 0f
                false -> overSlop < 0f
            }
            val previous = offset.value
            offset.value = previous + OffsetUtils.axisValue(ItemChecks.positionChange(slop.first as PointerInputChange, false))
        }
    }

    val isStart = direction.value
    val current = if (isStart) target.progress.floatValue() else target.savedInput.floatValue()
    target.drag(offset.value - current, isStart)
    LaunchCoroutine.launch(coroutineScope, null, null, DragStartTask(host, isStart, resultSink, null), 3)
    // A true result from SnapRunner ends the interaction with Stop, while false or a caught
    // cancellation ends it with Cancel. Either way the sink update and the end task still run.
    val result: DragInteraction = try {
        val dragPointerId = down.pointerId
        val onDrag = NodeAction(viewModel, 11, direction)
        val completed = SnapRunner.run(this, dragPointerId, onDrag)
        val isSuccess = completed as Boolean
        if (isSuccess) DragInteraction.Stop(resultSink) else DragInteraction.Cancel(resultSink)
    } catch (_: CancellationException) {
        DragInteraction.Cancel(resultSink)
    }

    val finished = direction.value
    // Direction is read again here because NodeAction was given the same holder during the drag.
    viewModel.sink.update(finished)

    LaunchCoroutine.launch(coroutineScope, null, null, DragEndTask(host, direction, result, null), 3)
}

/**
 * Повторяет [awaitThumbDrag] для каждого жеста в области ввода.
 */
suspend fun CoroutineScope.trackThumbDrags(
    pointerScope: PointerInputScope,
    viewModel: SnapViewModel,
    host: SnapHost,
) {
    GestureLoop.awaitEach(pointerScope) {
        awaitThumbDrag(viewModel, host, this@trackThumbDrags)
    }
}
