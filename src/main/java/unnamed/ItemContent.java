package unnamed;

/** A lazy item's @Composable () -> Unit content, as LazyLayoutItemContentFactory hands it out (KeyedItemContent). */
public interface ItemContent {
}
