package unnamed;

/** compose foundation LazyListState as its item provider reads it: animator = itemAnimator. */
public abstract class LazyGridSpec {
    public Object animator;
}
