/*
 * Stores nineteen text-field settings plus a Controls receiver, and when invoked with a Composer
 * it calls textField on that receiver with them. The Integer argument is only checked for null by
 * getClass. The flags come from k_2.I applied to a fixed constant, not from any stored value.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;

import app.serialization.marker.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import graphics.TextStyleState;

import input.KeyboardType;

import material.TextStyle;

import modifier.Modifier2;

import spec.ShapeSpec;

import text.TextStyleConfig;

import textfield.TextFieldColors;
import textfield.TextFieldOptions;

public final class FormLambda implements Function2 {
    /**
     * $$dirty is the object on which textField is called, not a flag value.
     */
    public final Controls $$dirty;
    public final String $value;
    public final Function1 $onValueChange;
    public final Modifier2 $modifier;
    public final boolean $enabled;
    public final TextStyleConfig $textStyle;
    public final Function2 $leadingIcon;
    public final Function2 $trailingIcon;
    public final boolean $outlined;
    public final KeyboardType $keyboardType;
    public final TextFieldColors $fieldColors;
    public final TextFieldOptions $keyboardOptions;
    public final boolean $selected;
    public final int $maxLines;
    public final int $contentPadding;
    public final ShapeSpec $shapeSpec;
    public final TextStyleState $onClick;
    public final TextStyle $colors;
    public final float $interaction;
    public final float $elevation;

    /**
     * Unlike CardLambda, the value and its callback come right after Controls, and the two icon
     * functions come before outlined and keyboardType.
     */
    public FormLambda(Controls controls, String str, Function1 function1, Modifier2 modifier2, boolean z, TextStyleConfig textStyleConfig, Function2 function2, Function2 function22, boolean z2, KeyboardType keyboardType, TextFieldColors textFieldColors, TextFieldOptions textFieldOptions, boolean z3, int i, int i3, ShapeSpec shapeSpec, TextStyleState textStyleState, TextStyle textStyle, float f, float f3, int i4) {
        this.$$dirty = controls;
        this.$value = str;
        this.$onValueChange = function1;
        this.$modifier = modifier2;
        this.$enabled = z;
        this.$textStyle = textStyleConfig;
        this.$leadingIcon = function2;
        this.$trailingIcon = function22;
        this.$outlined = z2;
        this.$keyboardType = keyboardType;
        this.$fieldColors = textFieldColors;
        this.$keyboardOptions = textFieldOptions;
        this.$selected = z3;
        this.$maxLines = i;
        this.$contentPadding = i3;
        this.$shapeSpec = shapeSpec;
        this.$onClick = textStyleState;
        this.$colors = textStyle;
        this.$interaction = f;
        this.$elevation = f3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // These flags depend on neither a stored field nor the Integer passed in, so every
        // invocation hands textField the same value.
        int updatedFlags = k_2.I(817889665);
        // The arguments follow textField's parameter order: the icons come before outlined and
        // keyboardType, and colors and the two floats come last, just before the composer.
        this.$$dirty.textField(this.$value, this.$onValueChange, this.$modifier, this.$enabled, this.$textStyle, this.$leadingIcon, this.$trailingIcon, this.$outlined, this.$keyboardType, this.$fieldColors, this.$keyboardOptions, this.$selected, this.$maxLines, this.$contentPadding, this.$shapeSpec, this.$onClick, this.$colors, this.$interaction, this.$elevation, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
