package unnamed;

/** Composer.Empty (If.a) under another name. */
public final class SentinelHolder {
    public static final ComposerSentinel empty = If.a;
}
