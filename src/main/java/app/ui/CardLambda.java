/*
 * A two-argument function object that holds every setting for a text-field chip and builds that
 * chip when invoked with a Composer and an Integer. The constructor only stores its nineteen
 * arguments. invoke tests the Integer's two low bits and asks the ComposerImpl, via R, whether to
 * run the body; if not, it calls U. The body pads the stored modifier, picks a text colour from
 * the enabled flag, wraps the inner content in a TextFieldContent lambda and passes everything to
 * Chip.chip. It returns Unit.INSTANCE on both paths.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.k_2;

import app.serialization.marker.Unit;

import composables.ComposableLambda;
import composables.ComposableLambdas;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import graphics.Color2;
import graphics.TextSelection;
import graphics.TextStyleState;

import input.KeyboardType;

import material.CollectionRepository2;
import material.TextStyle;

import modifier.Modifier2;

import sizing.BaseFab;

import spec.ShapeSpec;

import text.TextStyleConfig;

import textfield.Chip;
import textfield.TextFieldColors;
import textfield.TextFieldOptions;

/**
 * Each instance is fixed at construction, so repeated invoke calls reuse the same settings.
 */
public final class CardLambda implements Function2 {
    public final Modifier2 $modifier;
    public final TextStyle $colors;
    public final boolean $enabled;
    public final String $value;
    public final Function1 $onValueChange;
    public final boolean $outlined;
    public final TextStyleConfig $textStyle;
    public final TextFieldColors $fieldColors;
    public final TextFieldOptions $keyboardOptions;
    public final boolean $selected;
    public final int $maxLines;
    public final int $contentPadding;
    public final KeyboardType $keyboardType;
    public final ShapeSpec $shapeSpec;
    public final Function2 $leadingIcon;
    public final Function2 $trailingIcon;
    public final TextStyleState $onClick;
    public final float $interaction;
    public final float $elevation;

    /**
     * No argument is checked; each is kept exactly as given for invoke to use.
     */
    public CardLambda(Modifier2 modifier2, TextStyle textStyle, boolean z, String str, Function1 function1, boolean z2, TextStyleConfig textStyleConfig, TextFieldColors textFieldColors, TextFieldOptions textFieldOptions, boolean z3, int i, int i3, KeyboardType keyboardType, ShapeSpec shapeSpec, Function2 function2, Function2 function22, TextStyleState textStyleState, float f, float f3) {
        this.$modifier = modifier2;
        this.$colors = textStyle;
        this.$enabled = z;
        this.$value = str;
        this.$onValueChange = function1;
        this.$outlined = z2;
        this.$textStyle = textStyleConfig;
        this.$fieldColors = textFieldColors;
        this.$keyboardOptions = textFieldOptions;
        this.$selected = z3;
        this.$maxLines = i;
        this.$contentPadding = i3;
        this.$keyboardType = keyboardType;
        this.$shapeSpec = shapeSpec;
        this.$leadingIcon = function2;
        this.$trailingIcon = function22;
        this.$onClick = textStyleState;
        this.$interaction = f;
        this.$elevation = f3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        long color;
        Modifier2 modifier2;
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        // Worked values: an Integer of 2 or 6 has low bits 10 and gives false, while 0, 1 or 3
        // gives true.
        boolean shouldCompose = (intValue & 3) != 2;
        int flags = intValue & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // R receives the low bit and the result of the test above, and its return value alone
        // chooses between building the chip and calling U.
        if (composerImpl.R(flags, shouldCompose)) {
            composerImpl.a0(-1914079808);
            composerImpl.q(false);
            // The chip receives this padded modifier rather than $modifier itself; the padding
            // amounts are the fixed paddingX and paddingY of CollectionRepository2.
            modifier2 = BaseFab.padding(this.$modifier, CollectionRepository2.paddingX, CollectionRepository2.paddingY);
            TextStyle textStyle = this.$colors;
            boolean z = this.$enabled;
            // Chooses enabledColor or disabledColor from $colors according to $enabled, wraps it
            // in Color2, passes it through k_2.D with the composer, and unpacks the long value of
            // the Color2 it gets back; that long then seeds the TextSelection.
            color = ((Color2) k_2.D(new Color2(z ? textStyle.enabledColor : textStyle.disabledColor), composerImpl).getValue()).value;
            TextSelection textSelection = new TextSelection(color);
            // TextFieldContent gets the same $enabled and $colors used for the colour above, along
            // with the value, the flags, both icon functions and the last three stored fields. It
            // is wrapped by ComposableLambdas.composableLambda together with the composer.
            ComposableLambda composableLambda = ComposableLambdas.composableLambda(100975861, new TextFieldContent(this.$value, this.$outlined, this.$selected, this.$keyboardType, this.$shapeSpec, z, this.$leadingIcon, this.$trailingIcon, textStyle, this.$onClick, this.$interaction, this.$elevation), composerImpl);
            // $enabled is not an argument here: the chip sees it only through the chosen selection
            // colour and the content lambda. The slot after keyboardType is passed null.
            Chip.chip(this.$value, this.$onValueChange, modifier2, this.$outlined, this.$textStyle, this.$fieldColors, this.$keyboardOptions, this.$selected, this.$maxLines, this.$contentPadding, this.$keyboardType, null, this.$shapeSpec, textSelection, composableLambda, composerImpl, 0, 196608);
        } else {
            // Reached when R returns false; the chip code is not run on this call.
            composerImpl.U();
        }
        return Unit.INSTANCE;
    }
}
