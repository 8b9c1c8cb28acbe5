package unnamed;

/** The R8 enum Pn (unidentified) that SwitchMapHolder maps: only its size and ordinal 1 are used. */
public enum StateKind {
    KIND_0,
    KIND_1
}
