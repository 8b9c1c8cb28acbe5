package unnamed;

/** mutableStateOf as RtspScreens names it. */
public final class ComposeStateKt {
    public static RuntimeState mutableStateOf(Object value, Object policy) { return RuntimeStateFactory.mutableStateOf(value, policy); }
}
