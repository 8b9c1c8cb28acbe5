package unnamed;

/** protobuf-lite Internal.EnumVerifier of a message's enum field (no members used). */
public final class ConfigVerifier {
    public static final ConfigVerifier INSTANCE = new ConfigVerifier();

    private ConfigVerifier() {
    }
}
