/*
 * Starts a text input session for a modifier node. It requires the node to be attached, rejects
 * the call when sessionScope has a value in the layout node's composition locals, and then
 * attaches the session worker to the owner's input node.
 */
package unnamed

object TextInputSessions {
    @JvmField
    val sessionScope: SessionScope = SessionScope(SessionHost.defaultValue)

    @JvmStatic
    suspend fun establishSession(owner: InputOwner, session: SessionWorker): Nothing {
        if (!(owner as ModifierNode).node.attached) {
            throw IllegalArgumentException("establishTextInputSession called from an unattached node")
        }
        val inputNode = NodeUtils.ownerOf(owner)
        val chain = NodeUtils.layoutNodeOf(owner).head as androidx.compose.runtime.CompositionLocalMap
        // any value provided for this scope cannot be used here
        if (ScopeUtils.lookup(chain, sessionScope) != null) {
            throw ClassCastException()
        }
        // Both functions are declared to return Nothing, so this call can only end by throwing.
        awaitSession(inputNode, session)
    }

    @JvmStatic
    suspend fun awaitSession(node: InputNode, session: SessionWorker): Nothing {
        (node as ReflectCache).attach(session)
    }
}
