/*
 * Precomputes a 101-entry lookup table for a cubic Bezier curve, sampled at x = 0, 0.01, … 1, and
 * uses it to turn a position in 0..1 into a FlingResult. The FlingResult holds the interpolated
 * value and the local slope. The static block finds each sample by bisection on the curve
 * parameter t.
 */
package animation2;

import app.resources13.Helpers;

import u1.HashCombiner;

public abstract class CubicBezierEasing {
    /**
     * table[i] holds the curve's y where its x equals i/100. table[100] is pinned to 1.
     */
    public static final float[] table = new float[101];

    static {
        float[] table1 = new float[101];

        // lower bounds of the bisection, carried over between samples
        float cur_t = 0.0f;
        float cur_t1 = 0.0f;

        for (int i = 0; i < 100; i++) {
            float leftCurveX = (float) i / 100;
            float nex_t = 1.0f;
            float t;
            float oneMinusT;
            float weight;
            float cube;
            while (true) {
                // Bisection midpoint. The upper bound resets to 1 for each sample, but the lower
                // bound carries over from the last one. This stays valid because the target x
                // rises with i and curve x rises with t for these coefficients.
                t = (nex_t - cur_t) / 2.0f + cur_t;
                oneMinusT = 1.0f - t;
                weight = t * 3.0f * oneMinusT;
                cube = t * t * t;
                float curve_x = (t * 0.35000002f + oneMinusT * 0.175f) * weight + cube;
                // Stops once within 1e-05 of the target x. The loop has no iteration cap.
                if (Math.abs(curve_x - leftCurveX) < 1e-05) {
                    break;
                }
                if (curve_x > leftCurveX) {
                    nex_t = t;
                    continue;
                }
                cur_t = t;
            }
            // Evaluates the y polynomial at the solved t to get the eased value for x = i/100.
            table[i] = (oneMinusT * 0.5f + t) * weight + cube;

            float nex_t1 = 1.0f;
            float t1;
            float oneMinusT1;
            float weight1;
            float cube1;
            while (true) {
                t1 = (nex_t1 - cur_t1) / 2.0f + cur_t1;
                oneMinusT1 = 1.0f - t1;
                weight1 = t1 * 3.0f * oneMinusT1;
                cube1 = t1 * t1 * t1;
                float curve_y = (oneMinusT1 * 0.5f + t1) * weight1 + cube1;
                if (Math.abs(curve_y - leftCurveX) < 1e-05) {
                    break;
                }
                if (curve_y > leftCurveX) {
                    nex_t1 = t1;
                    continue;
                }
                cur_t1 = t1;
            }
            table1[i] = (t1 * 0.35000002f + oneMinusT1 * 0.175f) * weight1 + cube1;
        }
        table1[100] = 1.0f;
        table[100] = 1.0f;
    }

    /**
     * Clamps place to 0..1 and finds the table segment it falls in. velocity is the segment's
     * slope. Example: place 0.255 gives x = 25 and slope (table[26] - table[25]) / 0.01. At place
     * 1, x is 100 and the result is (1, 0).
     */
    public static FlingResult getFlingResult(float place) {
        float velocity = 0.0f;
        float lastPos = 1.0f;
        float pos = Helpers.coerceIn(place, 0.0f, 1.0f);
        float steps = 100;
        int x = (int) (steps * pos);
        if (x < 100) {
            float lastX = x / steps;
            int xAfter = x + 1;
            float[] table = CubicBezierEasing.table;
            float lastCurve = table[x];
            velocity = (table[xAfter] - lastCurve)
                    / (xAfter / steps - lastX);
            lastPos = HashCombiner.interpolate(pos, lastX, velocity, lastCurve);
        }
        return new FlingResult(lastPos, velocity);
    }
}
