package unnamed;

/** ML Kit LazyInstanceMap (R8 kind 2: loggers by options): get makes the instance for a key once. */
public final class Factory {
    public final int kind;
    private final java.util.HashMap<Object, Object> instances = new java.util.HashMap<>();

    public Factory(int kind) {
        this.kind = kind;
    }

    public Object get(Object key) {
        synchronized (instances) {
            return instances.computeIfAbsent(key, k -> new LookupResult((LookupKey) k));
        }
    }
}
