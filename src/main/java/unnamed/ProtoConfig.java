/*
 * Message type whose dispatchMethod answers numbered requests: it reads or sets an initialization
 * byte, or returns schema info, a new instance, a builder, or the shared default registered at
 * class load.
 */
package unnamed;

public final class ProtoConfig extends MessageBase {
  private static final ProtoConfig DEFAULT_INSTANCE;
  private int zbe;
  private int zbf;
  private byte initializedState = 2;

  @Override 
  public final Object dispatchMethod(int i, GeneratedMessage message) {
    // The selector is shifted down by one: 1 reads the byte, and 2 or any unlisted value stores 1
    // for a non-null message and 0 for null.
    switch (i - 1) {
      case 0:
        return initializedState;
      case 1:
      default:
        initializedState = message == null ? (byte) 0 : (byte) 1;
        return null;
      case 2:
        return new MessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ConfigVerifier.INSTANCE});
      case 3:
        return new ProtoConfig();
      case 4:
        return new ProtoConfigBuilder(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
    }
  }

  static {
    ProtoConfig protoConfig = new ProtoConfig();
    DEFAULT_INSTANCE = protoConfig;
    GeneratedMessage.registerDefaultInstance(ProtoConfig.class, protoConfig);
  }
}
