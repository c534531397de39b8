/*
 * Computes a single default set of CAM16 viewing conditions when the class loads and keeps it in
 * STANDARD. It converts the D65 white point into cone responses, derives the degree of adaptation
 * and the luminance adaptation factor from a mid-gray-based adapting luminance, and from these the
 * background, induction and achromatic-white values. Instances are plain final holders;
 * rgbDiscount is stored as the given array.
 */
package app.color;

import colorutils.ColorMath;

@SuppressWarnings("WeakerAccess")
public final class ViewingConditions {
    /**
     * Precomputed default viewing conditions.
     */
    public static final ViewingConditions STANDARD;

    public final float relativeBackground;
    public final float achromaticWhite;
    public final float brightnessFactor;
    public final float chromaFactor;
    public final float surroundImpact;
    public final float chromaScale;
    public final float[] rgbDiscount;
    public final float luminanceFactor;
    public final float luminanceFactorRoot;
    public final float nonlinearityExponent;

    static {
        float[] whitePoint = ColorMath.WHITE_POINT_D65;
        // The adapting luminance is derived from the middle-gray Y value and a fixed scale.
        float adaptingLuminance = (float) (ColorMath.middleGrayY() * 63.66197723675813 / 100.0);
        float[][] matrix = ColorMath.XYZ_TO_CAM16RGB;

        // white point transformed into the cone response space
        float rW = whitePoint[0] * matrix[0][0] + whitePoint[1] * matrix[0][1] + whitePoint[2] * matrix[0][2];
        float gW = whitePoint[0] * matrix[1][0] + whitePoint[1] * matrix[1][1] + whitePoint[2] * matrix[1][2];
        float bW = whitePoint[0] * matrix[2][0] + whitePoint[1] * matrix[2][1] + whitePoint[2] * matrix[2][2];

        // The condition compares constants, so surroundImpact is always 0.69.
        float surroundImpact = 1.0F >= 0.9 ? 0.69F : 0.655F;

        // degree of adaptation, clamped to [0, 1]
        float discount = (1.0F - (float) Math.exp((-adaptingLuminance - 42.0F) / 92.0F) * 0.2777778F) * 1.0F;
        if (discount > 1.0) {
            discount = 1.0F;
        } else if (discount < 0.0) {
            discount = 0.0F;
        }
        // Each channel blends its full discount 100 / white response with no discount (1) by the
        // degree of adaptation.
        final float[] rgbDiscount = {
                100.0F / rW * discount + 1.0F - discount,
                100.0F / gW * discount + 1.0F - discount,
                100.0F / bW * discount + 1.0F - discount
        };

        // Both k and k4 come from the adapting luminance and blend its cube-root term with its
        // linear term.
        float k = 1.0F / (5.0F * adaptingLuminance + 1.0F);
        float k4 = k * k * k * k;
        float k4F = 1.0F - k4;
        final float luminanceFactor =
                0.1F * k4F * k4F * (float) Math.cbrt(adaptingLuminance * 5.0) + k4 * adaptingLuminance;
        // The background's relative luminance against the white point's Y, used for both z and
        // nbb.
        final float n = ColorMath.middleGrayY() / whitePoint[1];
        final float z = (float) Math.sqrt(n) + 1.48F;
        final float nbb = 0.725F / (float) Math.pow(n, 0.2);
        // Each factor is the discounted, luminance-adapted white channel raised to 0.42 before
        // compression.
        final float[] rgbAFactors = {
                (float) Math.pow(rgbDiscount[0] * luminanceFactor * rW / 100.0, 0.42),
                (float) Math.pow(rgbDiscount[1] * luminanceFactor * gW / 100.0, 0.42),
                (float) Math.pow(rgbDiscount[2] * luminanceFactor * bW / 100.0, 0.42)
        };
        final float[] rgbA = {
                rgbAFactors[0] * 400.0F / (rgbAFactors[0] + 27.13F),
                rgbAFactors[1] * 400.0F / (rgbAFactors[1] + 27.13F),
                rgbAFactors[2] * 400.0F / (rgbAFactors[2] + 27.13F)
        };
        // The achromatic response of white weights red double, green once and blue by 0.05, scaled
        // by nbb.
        final float ac_w = (rgbA[0] * 2.0F + rgbA[1] + rgbA[2] * 0.05F) * nbb;

        // nbb fills both the brightness and chroma factors, and z becomes the nonlinearity
        // exponent.
        STANDARD = new ViewingConditions(n, ac_w, nbb, nbb, surroundImpact, 1.0F,
                rgbDiscount, luminanceFactor,
                (float) Math.pow(luminanceFactor, 0.25),
                z);
    }

    public ViewingConditions(float relativeBackground, float achromaticWhite, float brightnessFactor, float chromaFactor, float surroundImpact, float chromaScale, float[] rgbDiscount, float luminanceFactor, float luminanceFactorRoot, float nonlinearityExponent) {
        this.relativeBackground = relativeBackground;
        this.achromaticWhite = achromaticWhite;
        this.brightnessFactor = brightnessFactor;
        this.chromaFactor = chromaFactor;
        this.surroundImpact = surroundImpact;
        this.chromaScale = chromaScale;
        this.rgbDiscount = rgbDiscount;
        this.luminanceFactor = luminanceFactor;
        this.luminanceFactorRoot = luminanceFactorRoot;
        this.nonlinearityExponent = nonlinearityExponent;
    }
}
