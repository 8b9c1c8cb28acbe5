/*
 * Reads w from tw0.f(scope), wraps it in I6, and runs a ResultProcessor built from options and
 * input through Ly0.b.
 */
package unnamed

class FlowCollectLambda(
    private val options: Options,
    private val input: e50,
) {
    suspend operator fun invoke(scope: R30) {
        val w = tw0.f(scope).w
        Ly0.b(scope, ResultProcessor(options, I6(w), input, null))
    }
}
