package unnamed;

/** okhttp Headers: values = namesAndValues. */
public final class HeaderSet {
    public final String[] values;

    public HeaderSet(String[] values) {
        this.values = values;
    }
}
