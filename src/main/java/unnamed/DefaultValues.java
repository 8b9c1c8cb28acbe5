package unnamed;

/** A shared default that DualSlotHolder kind 8 keeps beside its SparseIntArray. */
public final class DefaultValues {
    public static final DefaultValues INSTANCE = new DefaultValues();

    private DefaultValues() {
    }
}
