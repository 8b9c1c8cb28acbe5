/*
 * Starts a session by running a start coroutine with all the given arguments.
 */
package unnamed

private suspend fun SizedRunCoroutine(earlyExit: Any?, options: Any?, action: SessionController, floater: SessionSpec, value: Float) {
    CoroutineRunner.run(SessionStartCoroutine(earlyExit, options, action, floater, value, null))
}
