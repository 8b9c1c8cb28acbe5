/*
 * The same two forwarders as StateFactory, each delegating unchanged to RuntimeStateFactory, so
 * either class can be called with identical results.
 */
package unnamed;

/** mutableStateOf / collectAsState(StateFlow) as some files name them. */
public final class StateHelpers {
    public static RuntimeState mutableStateOf(Object value, Object policy) { return RuntimeStateFactory.mutableStateOf(value, policy); }
    public static RuntimeState collectAsState(Object flow, Nf composer) { return RuntimeStateFactory.collectAsState(flow, composer); }
}
