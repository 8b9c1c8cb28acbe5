/*
 * Runs the owner's block, passing the owner itself as the block's argument.
 */
package unnamed

class Delegator(private val owner: BlockHost) {
    suspend fun run() {
        owner.block(owner)
    }
}
