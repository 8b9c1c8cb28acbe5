package unnamed

suspend fun runResultProcessor(
    options: Options, 
    sink: ResultSink, 
    handler: ResultHandler, 
    input: FlowPublisher
) {
    // Wait for the result of the operation
    val event = runUntilSettled(input)
    
    // Check if it was settled
    val settled = checkSettledResult(event)
    
    // Continues only for settled events with a bit of mask 0x21 set; other settled events end
    // here.
    if (settled && (event.flags and 0x21) != 0) {
        // Only continue when none of the items is ready yet
        if (!event.items.any { it.isReady() }) {
             awaitFirstResult(input, options, sink, event)
        }
    } else if (!settled) {
         // Unsettled events wait through the handler instead of options and sink.
         awaitFirstResultWithFlags(input, handler, event)
    }
}
