/*
 * Compose restart lambda that captures every argument of one CoverBinder.ImageCard call. When
 * invoked with a composer, it calls ImageCard again with the same values, in constructor order,
 * with the composer inserted before the changed and default flags. The stored $$changedarg, not
 * the int passed to invoke, is the basis for the new call's flags. $$defaultarg is handed through
 * untouched.
 */
package composable;

import androidx.compose.runtime.k_2;
import androidx.compose.runtime.p_2;

import app.serialization.marker.Unit;

import content.ContentDescription;

import cover.CoverBinder;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.image2.ImageFileFormat;

import ui.Alignment;
import ui.Modifier2;

public final class ComposableInvoker implements Function2 {
    public final Alignment $alignment;
    public final ContentDescription $contentDescription;
    public final Object $image;
    public final ImageFileFormat $modifier;
    public final Function1 $onImageLoadSuccess;
    public final Modifier2 $shape;
    public final float $topEnd;
    public final int $topStart;
    public final Integer $bottomEnd;
    public final int $$changedarg;
    public final int $$defaultarg;

    public ComposableInvoker(Modifier2 modifier2, Object image, ImageFileFormat imageFormat2, Function1 function1, Alignment alignment, ContentDescription contentDescription, float topEnd, int topStart, Integer bottomEnd, int changed, int defaults) {
        this.$shape = modifier2;
        this.$image = image;
        this.$modifier = imageFormat2;
        this.$onImageLoadSuccess = function1;
        this.$alignment = alignment;
        this.$contentDescription = contentDescription;
        this.$topEnd = topEnd;
        this.$topStart = topStart;
        this.$bottomEnd = bottomEnd;
        this.$$changedarg = changed;
        this.$$defaultarg = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        p_2 composer = (p_2) composerArg;
        ((Integer) changedArg).intValue();
        // Sets bit 0 of the saved changed flags, then passes them through k_2.I to form the flags
        // for the re-run.
        int updatedChanged = k_2.I(this.$$changedarg | 1);
        CoverBinder.ImageCard(this.$shape, this.$image, this.$modifier, this.$onImageLoadSuccess, this.$alignment, this.$contentDescription, this.$topEnd, this.$topStart, this.$bottomEnd, composer, updatedChanged, this.$$defaultarg);
        // Function2 must return a value, so Unit.INSTANCE is returned.
        return Unit.INSTANCE;
    }
}
