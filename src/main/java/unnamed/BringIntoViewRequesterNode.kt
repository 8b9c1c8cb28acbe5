/*
 * Keeps this node registered in its requester's modifiers: detaching removes it, and reattaching
 * removes and then re-adds it to the same requester, whose reference is left unchanged.
 */
package unnamed

class BringIntoViewRequesterNode : ModifierNodeBase() {
    override val isPlacementAware: Boolean get() = false

    /** The requester this node is registered with, if any. */
    var requester: RelocationRequester? = null

    override fun onDetach() {
        val current = requester
        if (current != null) {
            current.modifiers.remove(this)
        }
    }

    override fun reattach() {
        val current = requester
        if (current != null) {
            current.modifiers.remove(this)
        }
        if (current != null) {
            current.modifiers.add(this)
        }
        requester = current
    }
}
