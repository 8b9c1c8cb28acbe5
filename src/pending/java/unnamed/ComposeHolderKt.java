package unnamed;

public abstract class ComposeHolderKt {
    public static final Holder defaultHolder;

    static {
        // Created once at class initialization and shared by every user.
        InstanceFactory factory = new InstanceFactory(2);
        defaultHolder = new Holder(factory);
    }
}
