/*
 * A node operation that, when applied, takes the owner's current node and invokes it as a
 * ComposeNodeLifecycleCallback.
 */
package unnamed

class LifecycleCallbackNodeModifier(kind: Int, flags: Int, order: Int) : NodeOperation(kind, flags, order) {

	override fun apply(node: NodeArgs, owner: NodeHost, measure: NodeMeasure, record: NodeRecord) {
		// The cast throws ClassCastException if the owner's node is not a
		// ComposeNodeLifecycleCallback.
		val callback = owner.getNode()
		(callback as ComposeNodeLifecycleCallback).f()
	}

	companion object {
		/**
		 * Shared instance with kind 0, flags 0 and order 3.
		 */
		val DEFAULT = LifecycleCallbackNodeModifier(0, 0, 3)
	}
}
