package unnamed;

/**
 * kotlin.jvm.internal.Ref.ObjectRef under a readable name (value = element). The files also use it
 * where a Ref.LongRef is meant (NotificationChannelSetup hands it on as a WS), so it is one too.
 */
public class ValueRef extends WS {
    public Object value;
}
