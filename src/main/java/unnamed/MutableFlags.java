package unnamed;

/** A holder of one flag that a merged lambda (ArgFunction kind 14) switches on. */
public final class MutableFlags {
    public boolean enabled;
}
