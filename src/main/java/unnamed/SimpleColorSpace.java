/*
 * Color space with two behaviours chosen by variant. Variant 0 converts between XYZ and CIE
 * L*a*b*, with L in [0, 100] and a and b in [-128, 128]. Every other variant passes components
 * through, clamped to [-2, 2]. The range queries, the packing into a color and the conversion back
 * to x, y and z all clamp to these same ranges.
 */
package unnamed;

public final class SimpleColorSpace extends BaseColorSpace {

    public final int variant;

    public SimpleColorSpace(int id, int variant, long model, String name) {
        super(id, model, name);
        this.variant = variant;
    }

    @Override
    public final float getMaxValue(int i) {
        switch (this.variant) {
            case 0:
                return i == 0 ? 100.0f : 128.0f;
            default:
                return 2.0f;
        }
    }

    @Override
    public final float getMinValue(int i) {
        switch (this.variant) {
            case 0:
                return i == 0 ? 0.0f : -128.0f;
            default:
                return -2.0f;
        }
    }

    @Override
    public final long xyzaToColor(float f, float f2, float f3, float f4, BaseColorSpace colorSpace) {
        switch (this.variant) {
            case 0:
                // Each XYZ value is divided by the reference white. Above the small threshold a
                // cube root is taken, and below it a straight-line segment is used so the curve
                // stays continuous near black. Input equal to the reference white gives 1, 1, 1,
                // hence L = 100, a = 0 and b = 0.
                float[] fArr = WhitePoints.referenceWhite;
                float f5 = f / fArr[0];
                float f6 = f2 / fArr[1];
                float f7 = f3 / fArr[2];
                float cbrt = f5 > 0.008856452f ? (float) Math.cbrt(f5) : (7.787037f * f5) + 0.13793103f;
                float cbrt2 = f6 > 0.008856452f ? (float) Math.cbrt(f6) : (7.787037f * f6) + 0.13793103f;
                float cbrt3 = f7 > 0.008856452f ? (float) Math.cbrt(f7) : (7.787037f * f7) + 0.13793103f;
                float f8 = (116.0f * cbrt2) - 16.0f;
                float f9 = (cbrt - cbrt2) * 500.0f;
                float f10 = (cbrt2 - cbrt3) * 200.0f;
                // L, a and b are clamped to the ranges the min and max methods report before they
                // are packed with alpha f4.
                if (f8 < 0.0f) {
                    f8 = 0.0f;
                }
                if (f8 > 100.0f) {
                    f8 = 100.0f;
                }
                if (f9 < -128.0f) {
                    f9 = -128.0f;
                }
                if (f9 > 128.0f) {
                    f9 = 128.0f;
                }
                if (f10 < -128.0f) {
                    f10 = -128.0f;
                }
                return EdgeEffectSizing.packColor(f8, f9, f10 <= 128.0f ? f10 : 128.0f, f4, colorSpace);
            default:
                // Other variants clamp each of the three components to [-2, 2] and pack them
                // otherwise unchanged.
                if (f < -2.0f) {
                    f = -2.0f;
                }
                if (f > 2.0f) {
                    f = 2.0f;
                }
                if (f2 < -2.0f) {
                    f2 = -2.0f;
                }
                if (f2 > 2.0f) {
                    f2 = 2.0f;
                }
                if (f3 < -2.0f) {
                    f3 = -2.0f;
                }
                return EdgeEffectSizing.packColor(f, f2, f3 <= 2.0f ? f3 : 2.0f, f4, colorSpace);
        }
    }

    @Override
    public final long toXy(float f, float f2, float f3) {
        switch (this.variant) {
            case 0:
                if (f < 0.0f) {
                    f = 0.0f;
                }
                if (f > 100.0f) {
                    f = 100.0f;
                }
                if (f2 < -128.0f) {
                    f2 = -128.0f;
                }
                // Undoes the forward transform: (L + 16) / 116 recovers the Y term and a shifts it
                // to give the X term. Cubing above 6/29, or the linear segment below it, reverses
                // the forward curve. L = 100 with a = 0 gives 1 for both terms, so x and y equal
                // the reference white.
                float f4 = (f + 16.0f) / 116.0f;
                if (f2 > 128.0f) {
                    f2 = 128.0f;
                }
                float f5 = f4 + (0.002f * f2);
                float f6 = f5 > 0.20689656f ? f5 * f5 * f5 : (f5 - 0.13793103f) * 0.12841855f;
                float f7 = f4 > 0.20689656f ? f4 * f4 * f4 : (f4 - 0.13793103f) * 0.12841855f;
                float[] fArr = WhitePoints.referenceWhite;
                // x goes in the upper 32 bits and y in the lower 32, each as raw float bits;
                // masking the low int keeps sign extension from overwriting the upper half.
                return (Float.floatToRawIntBits(f7 * fArr[1]) & 4294967295L) | (((long) Float.floatToRawIntBits(f6 * fArr[0])) << 32);
            default:
                if (f < -2.0f) {
                    f = -2.0f;
                }
                if (f > 2.0f) {
                    f = 2.0f;
                }
                if (f2 < -2.0f) {
                    f2 = -2.0f;
                }
                if (f2 > 2.0f) {
                    f2 = 2.0f;
                }
                // Other variants clamp the first two components and pack them as x and y in the
                // same layout.
                return (Float.floatToRawIntBits(f2) & 4294967295L) | (((long) Float.floatToRawIntBits(f)) << 32);
        }
    }

    @Override
    public final float toZ(float f, float f2, float f3) {
        switch (this.variant) {
            case 0:
                if (f < 0.0f) {
                    f = 0.0f;
                }
                if (f > 100.0f) {
                    f = 100.0f;
                }
                if (f3 < -128.0f) {
                    f3 = -128.0f;
                }
                float f4 = (f + 16.0f) / 116.0f;
                if (f3 > 128.0f) {
                    f3 = 128.0f;
                }
                // z uses b with the opposite sign and a smaller factor than x uses for a, then
                // applies the same inverse curve and scales by the third reference-white value.
                float f5 = f4 - (f3 * 0.005f);
                return (f5 > 0.20689656f ? f5 * f5 * f5 : (f5 - 0.13793103f) * 0.12841855f) * WhitePoints.referenceWhite[2];
            default:
                if (f3 < -2.0f) {
                    f3 = -2.0f;
                }
                // Other variants return the third component clamped to [-2, 2].
                return f3 > 2.0f ? 2.0f : f3;
        }
    }
}
