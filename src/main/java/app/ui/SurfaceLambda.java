/*
 * Repeats drawThumb on a stored Controls receiver, with two booleans, a ShapeSpec, a TextStyle, a
 * TextStyleState and two floats. Unlike PlaceholderLambda there is no R check: invoke always calls
 * drawThumb. The flags come from k_2.I applied to a fixed constant, and the Integer argument is
 * only null-checked.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;

import app.serialization.marker.Unit;

import kotlin.jvm.functions.Function2;

import graphics.TextStyleState;

import material.TextStyle;

import spec.ShapeSpec;

public final class SurfaceLambda implements Function2 {
    public final Controls $$dirty;
    public final boolean $content;
    public final boolean $enabled;
    public final ShapeSpec $padding;
    public final TextStyle $shape;
    public final TextStyleState $style;
    public final float $size;
    public final float $spacing;

    /**
     * z goes to $content, z2 to $enabled, f to $size and f3 to $spacing, and they are passed to
     * drawThumb in this order.
     */
    public SurfaceLambda(Controls controls, boolean z, boolean z2, ShapeSpec shapeSpec, TextStyle textStyle, TextStyleState textStyleState, float f, float f3, int i) {
        this.$$dirty = controls;
        this.$content = z;
        this.$enabled = z2;
        this.$padding = shapeSpec;
        this.$shape = textStyle;
        this.$style = textStyleState;
        this.$size = f;
        this.$spacing = f3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // These flags ignore every stored field, so each invocation passes drawThumb the same
        // value.
        int updatedFlags = k_2.I(12582913);
        this.$$dirty.drawThumb(this.$content, this.$enabled, this.$padding, this.$shape, this.$style, this.$size, this.$spacing, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
