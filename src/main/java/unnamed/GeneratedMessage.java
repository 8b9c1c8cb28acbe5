package unnamed;

/** protobuf-lite GeneratedMessageLite: registerDefaultInstance keeps each message type's default instance. */
public abstract class GeneratedMessage {
    private static final java.util.Map<Class<?>, Object> DEFAULT_INSTANCES = new java.util.concurrent.ConcurrentHashMap<>();

    public static void registerDefaultInstance(Class<?> type, Object instance) {
        DEFAULT_INSTANCES.put(type, instance);
    }
}
