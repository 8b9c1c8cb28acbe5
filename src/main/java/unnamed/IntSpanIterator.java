package unnamed;

/** An IntRange iterator whose hasNext is also the fields hasMore and f (R8); a() = nextInt. */
public class IntSpanIterator extends IntIterator {
    private final kotlin.collections.IntIterator iterator;
    public boolean hasMore;
    public boolean f;

    public IntSpanIterator(kotlin.collections.IntIterator iterator) {
        this.iterator = iterator;
        this.hasMore = this.f = iterator.hasNext();
    }

    @Override
    public boolean hasNext() { return hasMore; }

    @Override
    public int nextInt() {
        int value = iterator.nextInt();
        hasMore = f = iterator.hasNext();
        return value;
    }

    public int a() { return nextInt(); }
}
