/*
 * Forwards get to a volatile delegate, so a replaced delegate is seen by every thread.
 */
package unnamed;

public final class DelegatingProvider implements ValueProvider {
    public AlignmentKey initializer;
    public volatile ValueProvider delegate;

    @Override
    public final Object get() {
        return this.delegate.get();
    }
}
