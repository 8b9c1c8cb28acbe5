package unnamed;

/** The ML Kit logger made for one options key. */
public final class LookupResult {
    public final LookupKey key;

    public LookupResult(LookupKey key) {
        this.key = key;
    }
}
