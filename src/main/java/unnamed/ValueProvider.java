package unnamed;

/** javax.inject.Provider / DelegateFactory's provider: get() gives the instance. */
public interface ValueProvider {
    Object get();
}
