/*
 * Draws a thumb through Controls.INSTANCE.drawThumb, using two stored booleans, a ShapeSpec, a
 * TextStyle, a TextStyleState and two floats. invoke applies the same two-low-bit test as
 * CardLambda and asks the ComposerImpl, via R, whether to run; otherwise it calls U.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import app.serialization.marker.Unit;

import kotlin.jvm.functions.Function2;

import graphics.TextStyleState;

import material.TextStyle;

import spec.ShapeSpec;

public final class PlaceholderLambda implements Function2 {
    public final ShapeSpec $border;
    public final float $checked;
    public final TextStyle $content;
    public final TextStyleState $elevation;
    public final boolean $enabled;
    public final float $padding;
    public final boolean $shape;

    /**
     * z goes to $shape, z2 to $enabled, f to $checked and f3 to $padding; drawThumb receives them
     * in this constructor order.
     */
    public PlaceholderLambda(boolean z, boolean z2, ShapeSpec shapeSpec, TextStyle textStyle, TextStyleState textStyleState, float f, float f3) {
        this.$shape = z;
        this.$enabled = z2;
        this.$border = shapeSpec;
        this.$content = textStyle;
        this.$elevation = textStyleState;
        this.$checked = f;
        this.$padding = f3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        // Worked values: an Integer of 2 gives false, and 3 gives true.
        boolean shouldCompose = (intValue & 3) != 2;
        int flags = intValue & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.R(flags, shouldCompose)) {
            // The fixed value 12582912 is passed as drawThumb's flags whatever the Integer's value
            // is.
            Controls.INSTANCE.drawThumb(this.$shape, this.$enabled, this.$border, this.$content, this.$elevation, this.$checked, this.$padding, composerImpl, 12582912);
        } else {
            // Reached when R returns false, so drawThumb is not called.
            composerImpl.U();
        }
        return Unit.INSTANCE;
    }
}
