/*
 * DensityScale that reports 1.0 for both density and font scale.
 */
package app.delegate;

import density.DensityScale;

public final class UnitScaleSource implements DensityScale {
    @Override
    public final float density() {
        return 1.0f;
    }

    @Override
    public final float fontScale() {
        return 1.0f;
    }
}
