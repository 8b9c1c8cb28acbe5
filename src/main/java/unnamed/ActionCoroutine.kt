/*
 * Hands the action source to ActionRunner.run, passing null as the second argument.
 */
package unnamed

suspend fun actionCoroutine(source: ActionSource) {
    ActionRunner.run(source, null)
}
