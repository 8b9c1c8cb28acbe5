package unnamed;

/** mutableIntStateOf as some files name it. */
public final class IntStates {
    public static eN create(int value) { return Ks0.b(value); }
    public static eN mutableOf(int value) { return Ks0.b(value); }
}
