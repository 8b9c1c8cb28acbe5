package unnamed;

/** compose foundation LazyLayoutMeasureScope: measure(index, constraints) and the measure scope it wraps. */
public abstract class LazyPlaceableProvider {
    public androidx.compose.ui.layout.MeasureScope layoutScope;

    public abstract java.util.List<Object> measure(int index, long constraints);
}
