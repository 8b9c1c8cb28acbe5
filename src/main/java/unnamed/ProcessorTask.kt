/*
 * Suspends while the owner's cached processor runs process, with no other work.
 */
package unnamed

suspend fun runProcessorTask(owner: ProcessorOwner) {
    owner.cache.processor.process()
}
