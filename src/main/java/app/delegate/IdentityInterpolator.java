/*
 * Interpolator that returns its input unchanged, so 0.3 stays 0.3.
 */
package app.delegate;

public final class IdentityInterpolator implements FloatInterpolator {
    @Override
    public final float interpolate(float f) {
        return f;
    }
}
