package unnamed;

/** compose foundation LazyLayoutItemProvider: item count and key by index. */
public interface ListState {
    int getItemCount();

    Object getKey(int index);
}
