/*
 * A function object that stores the arguments for h0_2.b and repeats that call when invoked with a
 * Composer. Calling getClass on the boxed Integer throws a NullPointerException if it is null; its
 * value is otherwise ignored. The flags passed on come from the stored $$changed, and $$default is
 * passed through unchanged.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;

import app.serialization.marker.Unit;

import com.google.common.util.concurrent.h0_2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import graphics.Padding;

import modifier.Colors;
import modifier.Modifier2;

import shape.Shape;

import typography.Typography;

public final class ContentLambda implements Function2 {
    public final int $$changed;
    public final int $$default;
    public final int $mode;
    public final Object $content;
    public final boolean $enabled;
    public final ImageFileFormat $format;
    public final Modifier2 $key;
    public final Colors $leadingIcon;
    public final Typography $maxLines;
    public final Function1 $modifier;
    public final Function1 $callback;
    public final Padding $onClick;
    public final float $elevation;
    public final Shape $shape;

    /**
     * The parameters come in the same order as the later call to h0_2.b: modifier, content,
     * enabled, format, shape, the two Function1 values, colors, typography, the float, padding,
     * then the three ints.
     */
    public ContentLambda(Modifier2 modifier, Object obj, boolean z, ImageFileFormat imageFormat2, Shape shape, Function1 function1, Function1 function12, Colors colors, Typography typography, float f, Padding padding, int i, int i3, int i4) {
        this.$key = modifier;
        this.$content = obj;
        this.$enabled = z;
        this.$format = imageFormat2;
        this.$shape = shape;
        this.$modifier = function1;
        this.$callback = function12;
        this.$leadingIcon = colors;
        this.$maxLines = typography;
        this.$elevation = f;
        this.$onClick = padding;
        this.$mode = i;
        this.$$changed = i3;
        this.$$default = i4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Sets the lowest bit of $$changed before k_2.I. For example, a stored 4 becomes 5, and a
        // stored 5 stays 5.
        int updatedFlags = k_2.I(this.$$changed | 1);
        // $mode sits just before the composer, and $$default comes after the computed flags.
        h0_2.b(this.$key, this.$content, this.$enabled, this.$format, this.$shape, this.$modifier, this.$callback, this.$leadingIcon, this.$maxLines, this.$elevation, this.$onClick, this.$mode, composer, updatedFlags, this.$$default);
        return Unit.INSTANCE;
    }
}
