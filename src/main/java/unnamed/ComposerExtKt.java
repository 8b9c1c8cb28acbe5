package unnamed;

/** Updater.set(value, setter) as PhoneNumberScreens names it. */
public final class ComposerExtKt {
    public static void setDefaultsWriteOnlyIfDifferent(Nf composer, Object setter, Object value) { RuntimeUpdater.set(composer, setter, value); }
}
