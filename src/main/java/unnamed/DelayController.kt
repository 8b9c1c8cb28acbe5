/*
 * Adapts a target object to wJ and EB0, with ok choosing the behaviour. When ok is false, V
 * returns A90(0L), u0 returns 0, and a builds its E6 with Wy0.TYPE_THIN instead of TYPE_THICK.
 */
package unnamed

class DelayController(
    private val target: Any,
    private val ok: Boolean
) : wJ, EB0 {

    /**
     * Takes the arguments in the opposite order and requires target to be an Xy0.
     */
    constructor(ok: Boolean, target: Xy0) : this(target, ok)

    override suspend fun V(consumed: A90, available: A90): A90 {
        if (!ok) return A90(0L)

        // target must be a WW when ok is true, or this cast throws.
        val left = (target as WW).b(available)

        return available.d(left)
    }

    override fun u0(source: Int, consumed: Long, available: Long): Long {
        if (ok) {
            val state = target as WW
            if (!state.a.d()) {
                return state.g(state.c(state.a.b(state.c(state.f(available)))))
            }
        }
        return 0L
    }

    override fun a(): I6 {
        val plane = when (ok) {
            true -> Wy0.TYPE_THICK
            false -> Wy0.TYPE_THIN
        }

        val px = E6(9).apply {
            g = plane
        }

        val options = dQ().apply {
            // This cast throws unless target is an Xy0.
            d = target as Xy0
        }
        px.i = FA0(options)

        return I6(px, 0)
    }
}
