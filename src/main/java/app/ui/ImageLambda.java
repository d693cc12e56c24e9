/*
 * Stores a modifier and a long colour and, when invoked with a Composer, calls e_2.a with them and
 * with $$changed after its low bit is set.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;

import app.serialization.marker.Unit;

import kotlin.jvm.functions.Function2;

import modifier.Modifier2;

public final class ImageLambda implements Function2 {
    public final int $$changed;
    public final long $color;
    public final Modifier2 $modifier;

    /**
     * The arguments are, in order: the modifier, the colour, then $$changed.
     */
    public ImageLambda(Modifier2 modifier2, long j, int i) {
        this.$modifier = modifier2;
        this.$color = j;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Worked value: a $$changed of 6 becomes 7. The Integer passed to invoke is only
        // null-checked and does not affect these flags.
        int updatedFlags = k_2.I(this.$$changed | 1);
        com.bumptech.glide.e_2.a(this.$modifier, this.$color, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
