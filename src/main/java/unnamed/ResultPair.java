/*
 * Immutable holder of a dispatcher type and an initializer, set once in the constructor.
 */
package unnamed;

public final class ResultPair {
    public final DispatcherType first;
    public final Initializer2 second;

    public ResultPair(DispatcherType dispatcherType, Initializer2 initializer2) {
        this.first = dispatcherType;
        this.second = initializer2;
    }
}
