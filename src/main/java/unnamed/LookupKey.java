package unnamed;

/** ML Kit logger options (the conversion name); equal names give the same logger. */
public final class LookupKey {
    public final String name;

    public LookupKey(String name) {
        this.name = name;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof LookupKey && name.equals(((LookupKey) other).name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }
}
