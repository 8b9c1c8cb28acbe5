package unnamed;

/** R8 Function0 lambda group; kind 2 is the default value of ComposeHolderKt's static local (none given: null). */
public final class InstanceFactory implements kotlin.jvm.functions.Function0<Object> {
    public final int kind;

    public InstanceFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return null;
    }
}
