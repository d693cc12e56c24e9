/*
 * Turns animation progress into a value from a table by finding the two neighbouring entries and
 * how far progress lies between them, then passing those to HashCombiner.lerp.
 */
package animation;

import android.view.animation.Interpolator;

import hashing.HashCombiner;

// Linear interpolation over a table of evenly spaced values.
public abstract class TableInterpolator implements Interpolator {

    public final float[] values;
    public final float step;

    public TableInterpolator(float[] values) {
        this.values = values;
        // Needs at least two values; with five values, for example, step is 0.25.
        this.step = 1F / (values.length - 1);
    }

    @Override
    public final float getInterpolation(float frameProgress) {
        // The ends return exactly 1 and 0 whatever the first and last table entries are.
        if (frameProgress >= 1f) return 1f;
        if (frameProgress <= 0f) return 0f;

        // With five values and progress 0.6: (int)(0.6*4) is 2, so i is 2 and tickProgress is
        // (0.6-0.5)/0.25 = 0.4, using values[2] and values[3]; the min keeps i+1 inside the array.
        int i = Math.min((int) (frameProgress * (values.length - 1)), values.length - 2);
        float tickProgress = (frameProgress - i * step) / step;

        float v0 = values[i];
        return HashCombiner.lerp(values[i + 1], v0, tickProgress, v0);
    }

}
