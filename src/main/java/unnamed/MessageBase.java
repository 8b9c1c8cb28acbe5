package unnamed;

/** protobuf-lite GeneratedMessageLite as generated messages extend it: dispatchMethod = dynamicMethod (method ordinal + 1). */
public abstract class MessageBase extends GeneratedMessage {
    public abstract Object dispatchMethod(int method, GeneratedMessage message);
}
