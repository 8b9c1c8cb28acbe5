/*
 * Static shortcuts to RuntimeStateFactory: g passes the caller's policy, h passes null for it, and
 * b collects a flow through the composer.
 */
package unnamed;

/** R8 name of SnapshotStateKt: g/h = mutableStateOf, b = collectAsState(StateFlow). */
public final class Os0 {
    public static RuntimeState g(Object value, Object policy) { return RuntimeStateFactory.mutableStateOf(value, policy); }
    public static RuntimeState h(Object value) { return RuntimeStateFactory.mutableStateOf(value, null); }
    public static RuntimeState b(Object flow, Nf composer) { return RuntimeStateFactory.collectAsState(flow, composer); }
}
