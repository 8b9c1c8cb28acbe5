/*
 * Two lambdas in one class, chosen by kind. Kind 0 is a graphics-layer block: it copies the
 * animatable's float into scale X and Y, and the packed offset held by scaleState into translation
 * X and Y. Any other kind toggles the scale. A value above 1 is reset to 1 and the offset is
 * cleared to PackedOffset(0). Otherwise the scale is set to 2.5 and the offset is left untouched.
 */
package unnamed;

public final class GraphicsLayerBlock implements Function1 {
    public final int kind;
    public final ProgressState animatable;
    public final Filter scaleState;

    public GraphicsLayerBlock(ProgressState animatable, Filter scaleState, int i) {
        this.kind = i;
        this.animatable = animatable;
        this.scaleState = scaleState;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit result;
        switch (this.kind) {
            case 0:
                GraphicsLayerScope graphicsLayerScope = (GraphicsLayerScope) obj;
                Preconditions.checkParameterNotNull("$this$graphicsLayer", graphicsLayerScope);
                ProgressState progressState = this.animatable;
                graphicsLayerScope.setScaleX(progressState.getFloatValue());
                graphicsLayerScope.setScaleY(progressState.getFloatValue());
                Filter filter = this.scaleState;
                // getValue is read once for X and once for Y; both read the packedValue of the
                // state's current PackedOffset.
                graphicsLayerScope.setTranslationX(PackedOffset.getX(((PackedOffset) filter.getValue()).packedValue));
                graphicsLayerScope.setTranslationY(PackedOffset.getY(((PackedOffset) filter.getValue()).packedValue));
                result = Unit.INSTANCE;
                break;
            default:
                // The offset argument is not read; only the current scale decides the branch. For
                // example, 2.5 becomes 1, and 1 becomes 2.5.
                PackedOffset offset = (PackedOffset) obj;
                ProgressState progressState2 = this.animatable;
                if (progressState2.getFloatValue() > 1.0f) {
                    progressState2.setFloatValue(1.0f);
                    Filter filter2 = this.scaleState;
                    PackedOffset packedOffset = new PackedOffset(0L);
                    filter2.setValue(packedOffset);
                } else {
                    progressState2.setFloatValue(2.5f);
                }
                result = Unit.INSTANCE;
                break;
        }
        return result;
    }
}
