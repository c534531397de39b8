/*
 * Pins every derived field of ViewingConditions.STANDARD to reference values. Most fields use a
 * 1e-4 tolerance, achromaticWhite uses 1e-3, and surroundImpact and chromaScale must match
 * exactly.
 */
package app.color;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ViewingConditionsTest {
    @Test
    public void standardHoldsCam16DefaultConditions() {
        ViewingConditions standard = ViewingConditions.STANDARD;
        assertEquals(0.18419F, standard.relativeBackground, 1e-4F);
        assertEquals(29.981F, standard.achromaticWhite, 1e-3F);
        // Brightness and chroma factors are expected to come out equal for the standard
        // conditions.
        assertEquals(1.01692F, standard.brightnessFactor, 1e-4F);
        assertEquals(1.01692F, standard.chromaFactor, 1e-4F);
        assertEquals(0.69F, standard.surroundImpact, 0F);
        assertEquals(1.0F, standard.chromaScale, 0F);
        assertArrayEquals(new float[]{1.02118F, 0.98631F, 0.93396F}, standard.rgbDiscount, 1e-4F);
        assertEquals(0.38848F, standard.luminanceFactor, 1e-4F);
        assertEquals(0.78948F, standard.luminanceFactorRoot, 1e-4F);
        assertEquals(1.90917F, standard.nonlinearityExponent, 1e-4F);
    }
}
