/*
 * Submits a Request built from the settings and 3 to the sink.
 */
package unnamed

suspend fun workerBlockRunner(sink: ActionSink, settings: Settings2) {
    val context = Request(settings, 3);
    sink.submit(context);
}
