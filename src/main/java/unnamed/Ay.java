package unnamed;

/** R8 name of IntProgressionIterator (f = hasNext, a() = nextInt). */
public final class Ay extends IntSpanIterator {
    public Ay(kotlin.collections.IntIterator iterator) {
        super(iterator);
    }
}
