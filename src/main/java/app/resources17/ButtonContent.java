/*
 * Stores twelve arguments and, when invoked, calls UiComponentsKt.PlaceholderTextField with them,
 * then returns Unit. The first invoke argument must be the composer, a p_2, because it is cast to
 * that type before the call.
 */
package app.resources17;

import app.resources13.UiComponentsKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.serialization.marker.Unit;

import ui.Modifier2;

public final class ButtonContent implements Function2 {
    public final String label;
    public final String text;
    public final Modifier2 modifier;
    public final Integer startIcon;
    public final Integer endIcon;
    public final boolean enabled;
    public final float elevation;
    public final boolean loading;
    public final String tag;
    public final Function1 onClick;
    /**
     * width and height are not used as sizes here; invoke passes them into the last two call
     * positions.
     */
    public final int width;
    public final int height;

    public ButtonContent(String label, String text, Modifier2 modifier, Integer startIcon, Integer endIcon, boolean enabled, float elevation, boolean loading, String tag, Function1 onClick, int width, int height) {
        this.label = label;
        this.text = text;
        this.modifier = modifier;
        this.startIcon = startIcon;
        this.endIcon = endIcon;
        this.enabled = enabled;
        this.elevation = elevation;
        this.loading = loading;
        this.tag = tag;
        this.onClick = onClick;
        this.width = width;
        this.height = height;
    }

    @Override  // Function2
    public final Object invoke(Object obj, Object obj2) {
        // width is ORed with 1 before going through k_2.I, so 6 becomes 7 and 7 stays 7; height is
        // passed unchanged as the final argument.
        UiComponentsKt.PlaceholderTextField(this.label, this.text, this.modifier, this.startIcon, this.endIcon, this.enabled, this.elevation, this.loading, this.tag, this.onClick, (androidx.compose.runtime.p_2) obj, androidx.compose.runtime.k_2.I(this.width | 1), this.height);
        return Unit.INSTANCE;
    }
}
