package colorutils;

/**
 * Constants of the CAM16 color appearance model.
 */
public final class ColorMath {
    /**
     * The D65 standard illuminant in XYZ, scaled so that Y is 100.
     */
    public static final float[] WHITE_POINT_D65 = {95.047F, 100.0F, 108.883F};

    /**
     * Turns XYZ into CAM16's cone responses (RGB).
     */
    public static final float[][] XYZ_TO_CAM16RGB = {
            {0.401288F, 0.650173F, -0.051461F},
            {-0.250268F, 1.204414F, 0.045854F},
            {-0.002079F, 0.048952F, 0.953127F}
    };

    /**
     * Y (0 to 100) of middle grey, whose L* is 50.
     */
    public static float middleGrayY() {
        final float fy = (50.0F + 16.0F) / 116.0F;
        return fy * fy * fy * 100.0F;
    }
}
