package unnamed;

/** The restart scope returned by Nf.u() (ScopeUpdateScope); the block left in d runs on recomposition. */
public final class GS {
    public Object d;

    public void f(Object block) {
        d = block;
    }
}
