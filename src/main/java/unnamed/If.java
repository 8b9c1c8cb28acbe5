package unnamed;

/** Holds Composer.Empty as the app's code compares with it. */
public final class If {
    public static final gv a = new gv();
}
