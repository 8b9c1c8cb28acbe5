/*
 * Builds one VelocityTracker, passes it with the controller into three handler objects, pairs them
 * with two callbacks, then bundles everything with this receiver into one block for Uv0.c.
 */
package unnamed

import androidx.compose.ui.input.pointer.util.VelocityTracker

// 공유 참조와 콜백들을 묶어 하나의 스코프 블록으로 실행한다.
suspend fun R30.runParallel(controller: DragController) {
    // One tracker instance is given to the first, second and third handlers, so they share its
    // state.
    val sharedRef = VelocityTracker()
    val firstHandler = O5(controller, 2, sharedRef)
    val secondHandler = n3(sharedRef, 16, controller)
    // The two callbacks differ only in the integer argument passed with the controller, 0 here and
    // 1 next.
    val primaryCallback = wm(controller, 0)
    val secondaryCallback = wm(controller, 1)
    val thirdHandler = X1(sharedRef, 10, controller)
    val block = vm(
        controller,
        this,
        firstHandler,
        secondHandler,
        primaryCallback,
        secondaryCallback,
        thirdHandler,
        null
    )
    Uv0.c(block)
}
