/*
 * Stores a title row's modifier, text, text style, icon resource id, icon modifier and click
 * callback. When invoked, it passes them in that order to g0_2.c, with $$changed after its low bit
 * is set.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;

import app.serialization.marker.Unit;

import com.google.common.util.concurrent.g0_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import modifier.Modifier2;

import text.TextStyleConfig;

public final class TitleLambda implements Function2 {
    public final int $$changed;
    public final Modifier2 $modifier;
    public final String $title;
    public final TextStyleConfig $textStyle;
    public final int $iconResId;
    public final Modifier2 $iconModifier;
    public final Function0 $onClick;

    /**
     * The first Modifier2 is stored as $modifier and the second as $iconModifier; swapping them at
     * a call site still compiles but changes which one g0_2.c receives first.
     */
    public TitleLambda(Modifier2 modifier2, String str, TextStyleConfig textStyleConfig, int i, Modifier2 modifier22, Function0 function0, int i3) {
        this.$modifier = modifier2;
        this.$title = str;
        this.$textStyle = textStyleConfig;
        this.$iconResId = i;
        this.$iconModifier = modifier22;
        this.$onClick = function0;
        this.$$changed = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Worked value: a $$changed of 2 becomes 3. The Integer passed to invoke is only checked
        // for null.
        int updatedFlags = k_2.I(this.$$changed | 1);
        g0_2.c(this.$modifier, this.$title, this.$textStyle, this.$iconResId, this.$iconModifier, this.$onClick, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
