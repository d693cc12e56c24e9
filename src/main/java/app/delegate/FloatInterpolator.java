/*
 * Single-method contract that maps a float input to a float output.
 */
package app.delegate;

public interface FloatInterpolator {
    float interpolate(float f);
}
