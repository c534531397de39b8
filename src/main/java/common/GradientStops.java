package common;

import java.util.List;

/**
 * The colors of a gradient and the offset of each along it.
 */
public final class GradientStops {
    public final int[] colors;
    public final float[] offsets;

    public GradientStops(List<Integer> colorList, List<Float> offsetList) {
        final int size = colorList.size();
        colors = new int[size];
        offsets = new float[size];
        for (int i = 0; i < size; i++) {
            colors[i] = colorList.get(i);
            offsets[i] = offsetList.get(i);
        }
    }

    /**
     * Start and end colors at offsets 0 and 1.
     */
    public GradientStops(int startColor, int endColor) {
        colors = new int[]{startColor, endColor};
        offsets = new float[]{0.0F, 1.0F};
    }

    /**
     * Start, center and end colors at offsets 0, 0.5 and 1.
     */
    public GradientStops(int startColor, int centerColor, int endColor) {
        colors = new int[]{startColor, centerColor, endColor};
        offsets = new float[]{0.0F, 0.5F, 1.0F};
    }
}
