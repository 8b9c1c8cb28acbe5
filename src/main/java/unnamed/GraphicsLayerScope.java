/*
 * A mutable receiver for graphics-layer blocks. Each setter compares the new value with the stored
 * one and, only when it differs, sets a bit in dirtyFlags and stores the value. The bits are 0x1
 * scaleX, 0x2 scaleY, 0x4 rotationX, 0x8 translationX, 0x10 translationY, 0x20 cameraDistance,
 * 0x40 ambient and 0x80 spot shadow color, 0x1000 compositing strategy, 0x2000 render effect, and
 * 0x4000 clip. Density and font scale are forwarded to delegate, which must be set before either
 * getter runs.
 */
package unnamed;

public final class GraphicsLayerScope implements DensityScope {
    /**
     * Bits are only ever set here, never cleared. For example, on a new scope, setScaleX(2f) then
     * setTranslationY(3f) leaves 0x1 | 0x10 = 0x11.
     */
    public int dirtyFlags;
    public float scaleX;
    public float scaleY;
    public float rotationX;
    public float translationX;
    public float translationY;
    public float cameraDistance;
    public long ambientShadowColor;
    public long spotShadowColor;
    public float shadowElevation;
    public float alpha;
    public long compositingStrategy;
    public AnimationSpecFactory renderEffect;
    public boolean clip;
    public LayerTransform transformOrigin;
    public DensityScope delegate;
    public LayoutCoords layerPaint;
    public long size;

    @Override
    public final float getDensity() {
        return this.delegate.getDensity();
    }

    @Override
    public final float getFontScale() {
        return this.delegate.getFontScale();
    }

    public final void setScaleX(float f) {
        // The float setters compare with ==. NaN never equals itself, so setting NaN marks the
        // flag every time, while 0f and -0f count as equal and leave the flag alone.
        if (this.scaleX == f) {
            return;
        }
        this.dirtyFlags |= 0x1;
        this.scaleX = f;
    }

    public final void setScaleY(float f) {
        if (this.scaleY == f) {
            return;
        }
        this.dirtyFlags |= 0x2;
        this.scaleY = f;
    }

    public final void setTranslationX(float f) {
        if (this.translationX == f) {
            return;
        }
        this.dirtyFlags |= 0x8;
        this.translationX = f;
    }

    public final void setTranslationY(float f) {
        if (this.translationY == f) {
            return;
        }
        this.dirtyFlags |= 0x10;
        this.translationY = f;
    }

    public final void setCameraDistance(float f) {
        if (this.cameraDistance == f) {
            return;
        }
        this.dirtyFlags |= 0x20;
        this.cameraDistance = f;
    }

    public final void setRotationX(float f) {
        if (this.rotationX == f) {
            return;
        }
        this.dirtyFlags |= 0x4;
        this.rotationX = f;
    }

    /**
     * Colors are packed longs compared through ColorValue.valuesEqual rather than ==.
     */
    public final void setAmbientShadowColor(long color) {
        if (!ColorValue.valuesEqual(this.ambientShadowColor, color)) {
            this.dirtyFlags |= 0x40;
            this.ambientShadowColor = color;
        }
    }

    public final void setSpotShadowColor(long color) {
        if (!ColorValue.valuesEqual(this.spotShadowColor, color)) {
            this.dirtyFlags |= 0x80;
            this.spotShadowColor = color;
        }
    }

    public final void setCompositingStrategy(long strategy) {
        if (!StrategyValues.equal(this.compositingStrategy, strategy)) {
            this.dirtyFlags |= 0x1000;
            this.compositingStrategy = strategy;
        }
    }

    /**
     * areEqual accepts null on either side, so clearing the effect to null is also recorded as a
     * change.
     */
    public final void setRenderEffect(AnimationSpecFactory animationSpecFactory) {
        if (!Preconditions.areEqual(this.renderEffect, animationSpecFactory)) {
            this.dirtyFlags |= 0x2000;
            this.renderEffect = animationSpecFactory;
        }
    }

    public final void setClip(boolean z) {
        if (this.clip != z) {
            this.dirtyFlags |= 0x4000;
            this.clip = z;
        }
    }
}
