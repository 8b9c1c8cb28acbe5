package unnamed;

/** compose foundation LazyListMeasuredItemProvider / LazyGridMeasuredItemProvider (no members overridden). */
public interface LazyItemFactoryApi {
}
