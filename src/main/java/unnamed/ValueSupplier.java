/*
 * Property reference whose get depends on kind: kind 2 returns the simple class name of the
 * receiver, and every other kind returns the value of the receiver cast to ListStateRef. invoke
 * forwards to get, and getter returns this same object.
 */
package unnamed;

public final class ValueSupplier extends PropertyRefBase implements PropertyAccessor {
    public final int kind;

    public ValueSupplier(int flags, int kind, Class cls, Object obj, String str, String str2) {
        super(obj, cls, str, str2, flags);
        this.kind = kind;
    }

    @Override
    public final PropertyGetter getter() {
        ReflectionHolder.INSTANCE.getClass();
        return this;
    }

    @Override
    public final Object invoke() {
        return get();
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return ((ListStateRef) this.receiver).getValue();
            case 1:
                return ((ListStateRef) this.receiver).getValue();
            case 2:
                return this.receiver.getClass().getSimpleName();
            default:
                return ((ListStateRef) this.receiver).getValue();
        }
    }
}
