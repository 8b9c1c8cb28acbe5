/*
 * Runs a pointer-gesture loop that derives zoom, rotation and pan from each event and applies zoom
 * and pan to the controller. After SuspendHelpers.awaitFirstResultWithFlags returns, it reads
 * Main-pass events. It stops once a change arrives already consumed or no pointer is pressed.
 * Motion is accumulated until its zoom, rotation or pan error passes the touch slop. From then on,
 * each event updates controller.scale, kept within 1–5, and controller.offset, and consumes
 * pointers that moved. Offsets are packed Long values handled through OffsetUtils.
 */
package unnamed

import androidx.compose.ui.input.pointer.PointerEventPass
import kotlin.math.abs

suspend fun runRouteSmoothing(scope: GestureScope, controller: RouteController) {
    // Threshold in pixels that the accumulated motion must pass before the gesture starts acting.
    val precisionTolerance = scope.configuration().touchSlop()
    var accumulatedSpeedFactor = 1.0f
    var accumulatedTurnAngle = 0f
    var accumulatedPositionVector: Long = 0
    var requiresCorrection = false
    var isCorrectionDone = false

    SuspendHelpers.awaitFirstResultWithFlags(scope, 2)
    var route = scope.awaitEvent(PointerEventPass.Main)

    while (true) {
        val currentRoute = route
        val routePoints = currentRoute.changes

        // A change already consumed by another handler means this event is ignored and the loop
        // ends below.
        val hasEmptyOffset = routePoints.any { it.isConsumed() }

        if (!hasEmptyOffset) {
            val totalDistanceOriginal = PathMetrics.centroidSize(currentRoute, true)
            val totalDistanceCorrected = PathMetrics.centroidSize(currentRoute, false)

            // Ratio of the spread around the centroid with true to the spread with false. 150 over
            // 100 gives a zoom of 1.5. A zero spread on either side gives no zoom.
            val speedFactor = if (totalDistanceOriginal == 0f || totalDistanceCorrected == 0f) {
                1.0f
            } else {
                totalDistanceOriginal / totalDistanceCorrected
            }

            // Rotation needs at least two pointers that are pressed both before and now.
            val validPointCount = routePoints.count { it.previousPressed && it.pressed }

            val turnAngleFactor = if (validPointCount < 2) {
                0f
            } else {
                val centerOriginal = PathMetrics.centroid(currentRoute, true)
                val centerCorrected = PathMetrics.centroid(currentRoute, false)
                var weightedAngleSum = 0f
                var totalWeight = 0f

                for (point in routePoints) {
                    if (point.pressed && point.previousPressed) {
                        val correctedRelativePos = OffsetUtils.minus(point.previousPosition, centerCorrected)
                        val originalRelativePos = OffsetUtils.minus(point.position, centerOriginal)

                        val correctedAngle = PathMetrics.angle(correctedRelativePos)
                        val originalAngle = PathMetrics.angle(originalRelativePos)

                        // Angle of each pointer around the centroid after the move minus its angle
                        // before the move.
                        var angleDiff = originalAngle - correctedAngle
                        val distance = OffsetUtils.distance(OffsetUtils.plus(originalRelativePos, correctedRelativePos))
                        // Half the length of the sum of the two relative vectors, roughly the
                        // pointer's distance from the centroid, so pointers farther out count
                        // more.
                        val weight = distance / 2f

                        // Wraps the difference into the range −180 to 180 degrees, so 170 − (−170)
                        // = 340 becomes −20.
                        if (angleDiff > 180f) {
                            angleDiff -= 360f
                        } else if (angleDiff < -180f) {
                            angleDiff += 360f
                        }

                        weightedAngleSum += angleDiff * weight
                        totalWeight += weight
                    }
                }

                if (totalWeight != 0f) {
                    weightedAngleSum / totalWeight
                } else {
                    0f
                }
            }

            val originalCenter = PathMetrics.centroid(currentRoute, true)

            // 0x7FC000007FC00000: both packed coordinates are NaN
            val positionVector = if (OffsetUtils.isEqual(originalCenter, 9205357640488583168L)) {
                0L
            } else {
                OffsetUtils.minus(originalCenter, PathMetrics.centroid(currentRoute, false))
            }

            // Touch-slop phase. Zoom error is |1 − zoom| times the spread, for example 1.1 on a
            // spread of 100 gives 10 px. Angle error converts degrees to radians and multiplies by
            // the spread, giving an arc length. Once any error passes the slop, isCorrectionDone
            // stays true for the rest of the gesture.
            if (!isCorrectionDone) {
                accumulatedSpeedFactor *= speedFactor
                accumulatedTurnAngle += turnAngleFactor
                accumulatedPositionVector = OffsetUtils.plus(accumulatedPositionVector, positionVector)

                val originalTotalDistance = PathMetrics.centroidSize(currentRoute, false)
                val speedError = abs(1 - accumulatedSpeedFactor) * originalTotalDistance
                val angleError = abs(3.1415927f * accumulatedTurnAngle * originalTotalDistance / 180.0f)
                val positionError = OffsetUtils.distance(accumulatedPositionVector)

                if (speedError > precisionTolerance || angleError > precisionTolerance || positionError > precisionTolerance) {
                    isCorrectionDone = true
                    requiresCorrection = false
                }
            }

            if (isCorrectionDone) {
                PathMetrics.centroid(currentRoute, false)

                val finalTurnAngleFactor = if (requiresCorrection) 0f else turnAngleFactor

                // Skips the controller update when the event brings no rotation, zoom or pan.
                if (!(finalTurnAngleFactor == 0f && speedFactor == 1.0f && OffsetUtils.isEqual(positionVector, 0L))) {

                    val currentSpeedFactor = controller.scale.get()
                    // Multiplies the current scale by the zoom and clamps the result, so 4.5 × 1.5
                    // = 6.75 is stored as 5.
                    val newSpeedFactor = (currentSpeedFactor * speedFactor).coerceIn(1.0f, 5.0f)
                    controller.scale.set(newSpeedFactor)

                    // Pan is kept only while zoomed in. At scale 1 the offset resets to zero.
                    val newPositionVector = if (controller.scale.get() > 1.0f) {
                        OffsetUtils.plus((controller.offset.value as OffsetUtils).value, positionVector)
                    } else {
                        0L
                    }
                    controller.offset.value = OffsetUtils(newPositionVector)
                }

                // Consumes every pointer whose position changed, so later handlers see the motion
                // as already used.
                for (point in routePoints) {
                    val cachedCorrectedOffset = ItemChecks.positionDelta(point, false)
                    if (!OffsetUtils.isEqual(cachedCorrectedOffset, 0L)) {
                        point.consume()
                    }
                }
            }
        }

        // Waits for the next event only while this one was not already consumed and some pointer
        // is still pressed.
        if (!hasEmptyOffset && routePoints.any { it.pressed }) {
            route = scope.awaitEvent(PointerEventPass.Main)
        } else {
            return
        }
    }
}
