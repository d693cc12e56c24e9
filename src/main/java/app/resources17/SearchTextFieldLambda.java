/*
 * Captures every argument of UiComponentsKt.SearchTextField and replays that call when invoked
 * with a composer, returning Unit. It lets the same text field call be stored and passed around as
 * a Function2, then run later. Change flags for the call come from a fixed constant, not from the
 * caller.
 */
package app.resources17;

import app.resources13.UiComponentsKt;

import fields.TextFieldColors;
import fields.TextFieldOptions;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import graphics.TextSelection;
import graphics.TextStyleState;

import input.KeyboardType;

import app.serialization.marker.Unit;

import layout.Arrangement;

import material.TextStyle;

import shapes.ShapeSpec;

import text.TextStyleConfig;

import ui.Modifier2;

public final class SearchTextFieldLambda implements Function2 {
    /**
     * Fields are declared in the same order as SearchTextField's parameters, and invoke passes
     * them in that order, so reordering either side shifts every value into the wrong slot.
     */
    public final String value;
    public final Function1 onValueChange;
    public final Modifier2 modifier;
    public final boolean enabled;
    public final TextStyleConfig textStyleConfig;
    public final Function2 leadingIcon;
    public final Function2 trailingIcon;
    public final boolean readOnly;
    public final KeyboardType keyboardType;
    public final TextFieldColors colors;
    public final TextFieldOptions options;
    public final boolean error;
    public final int minLines;
    public final int maxLines;
    public final ShapeSpec textStyle;
    public final TextStyleState textStyleState;
    public final TextStyle enabled2;
    public final TextSelection textSelection;
    public final Arrangement arrangement;

    /**
     * Only the first nineteen arguments are stored; each goes into the field with the same name.
     */
    public SearchTextFieldLambda(String value, Function1 onValueChange, Modifier2 modifier, boolean enabled, TextStyleConfig textStyleConfig, Function2 leadingIcon, Function2 trailingIcon, boolean readOnly, KeyboardType keyboardType, TextFieldColors colors, TextFieldOptions options, boolean error, int minLines, int maxLines, ShapeSpec textStyle, TextStyleState textStyleState, TextStyle enabled2, TextSelection textSelection, Arrangement arrangement, int changedFlags) {
        this.value = value;
        this.onValueChange = onValueChange;
        this.modifier = modifier;
        this.enabled = enabled;
        this.textStyleConfig = textStyleConfig;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.readOnly = readOnly;
        this.keyboardType = keyboardType;
        this.colors = colors;
        this.options = options;
        this.error = error;
        this.minLines = minLines;
        this.maxLines = maxLines;
        this.textStyle = textStyle;
        this.textStyleState = textStyleState;
        this.enabled2 = enabled2;
        this.textSelection = textSelection;
        this.arrangement = arrangement;
    }

    @Override  // Function2
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a p_2 composer; any other type makes the cast throw
        // ClassCastException.
        androidx.compose.runtime.p_2 composer = (androidx.compose.runtime.p_2) obj;
        // The flags value is the same on every call, whatever the caller supplies as the second
        // argument.
        int changed = androidx.compose.runtime.k_2.I(12583297);
        // The composer and the flags follow the nineteen stored values, filling the last two
        // parameters.
        UiComponentsKt.SearchTextField(this.value, this.onValueChange, this.modifier, this.enabled, this.textStyleConfig, this.leadingIcon, this.trailingIcon, this.readOnly, this.keyboardType, this.colors, this.options, this.error, this.minLines, this.maxLines, this.textStyle, this.textStyleState, this.enabled2, this.textSelection, this.arrangement, composer, changed);
        return Unit.INSTANCE;
    }
}
