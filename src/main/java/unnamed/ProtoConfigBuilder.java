package unnamed;

/** protobuf-lite GeneratedMessageLite.Builder of ProtoConfig (from the default instance). */
public final class ProtoConfigBuilder {
    public final ProtoConfig defaultInstance;

    public ProtoConfigBuilder(ProtoConfig defaultInstance) {
        this.defaultInstance = defaultInstance;
    }
}
