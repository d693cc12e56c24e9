/*
 * Draws a SwitchWidget for the stored checked value, coloured by a ColorSchemeData built from app
 * colours on each run. The body starts from backgroundLight for the checked parts and accentTint
 * for the unchecked parts. It derives disabled variants by fading each colour and blending it over
 * the theme background, then applies track transparency. invoke takes the composer and change
 * flags as its two arguments and returns Unit.
 */
package app.resources17;

import androidx.compose.runtime.h3_2;
import androidx.compose.runtime.y2;

import controls.ColorSchemeData;
import controls.LocalColorScheme;
import controls.LocalThemeState;
import controls.SwitchWidget;
import controls.ThemeState;

import kotlin.jvm.functions.Function2;

import graphics.Color2;
import graphics.ColorUtils;

import app.serialization.marker.Unit;

import app.ui.theme.AppColors;

public final class SwitchContent implements Function2 {
    public final boolean checked;

    public SwitchContent(boolean checked) {
        this.checked = checked;
    }

    @Override  // Function2
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.p_2 composer = (androidx.compose.runtime.p_2) obj;
        int changed = (Integer) obj2;
        // As in the other composable lambdas here, shouldRun is false only when the low two bits
        // equal 2.
        boolean shouldRun = (changed & 3) != 2;
        int flag = changed & 1;
        androidx.compose.runtime.u_2 composerImpl = (androidx.compose.runtime.u_2) composer;
        if (composerImpl.R(flag, shouldRun)) {
            // With the mask used below, these starting values carry through: the checked thumb and
            // track both end up as backgroundLight, and the unchecked thumb and track both end up
            // as accentTint.
            long checkedTrack = AppColors.backgroundLight;
            long uncheckedTrack = AppColors.accentTint;
            // Fixed default-argument mask; none of the tested bits are set.
            long checkedThumb;
            if ((0x3e4 & 1) != 0) {
                checkedThumb = ((Color2) ((y2) ((ThemeState) composerImpl.j(LocalThemeState.local)).primaryColor).getValue()).value;
            } else {
                checkedThumb = checkedTrack;
            }
            if ((0x3e4 & 2) != 0) {
                checkedTrack = checkedThumb;
            }
            long uncheckedThumb;
            if ((0x3e4 & 8) != 0) {
                uncheckedThumb = ((ThemeState) composerImpl.j(LocalThemeState.local)).backgroundColor();
            } else {
                uncheckedThumb = uncheckedTrack;
            }
            if ((0x3e4 & 0x10) != 0) {
                uncheckedTrack = ((ThemeState) composerImpl.j(LocalThemeState.local)).accentColor();
            }
            androidx.compose.runtime.e0_2 colorLocal = LocalColorScheme.local;
            long colorForCheckedThumb = ((Color2) composerImpl.j(colorLocal)).value;
            h3_2 themeLocal = LocalThemeState.local;
            if (((ThemeState) composerImpl.j(themeLocal)).isLight()) {
                ColorUtils.luminance(colorForCheckedThumb);
            } else {
                ColorUtils.luminance(colorForCheckedThumb);
            }
            // Each disabled colour is the base colour at 38% alpha, composited over the theme's
            // background colour.
            long disabledCheckedThumb = ColorUtils.compositeOver(Color2.withAlpha(checkedThumb, 0.38F), ((ThemeState) composerImpl.j(themeLocal)).backgroundColor());
            long colorForCheckedTrack = ((Color2) composerImpl.j(colorLocal)).value;
            if (((ThemeState) composerImpl.j(themeLocal)).isLight()) {
                ColorUtils.luminance(colorForCheckedTrack);
            } else {
                ColorUtils.luminance(colorForCheckedTrack);
            }
            long disabledCheckedTrack = ColorUtils.compositeOver(Color2.withAlpha(checkedTrack, 0.38F), ((ThemeState) composerImpl.j(themeLocal)).backgroundColor());
            long colorForUncheckedThumb = ((Color2) composerImpl.j(colorLocal)).value;
            if (((ThemeState) composerImpl.j(themeLocal)).isLight()) {
                ColorUtils.luminance(colorForUncheckedThumb);
            } else {
                ColorUtils.luminance(colorForUncheckedThumb);
            }
            long disabledUncheckedThumb = ColorUtils.compositeOver(Color2.withAlpha(uncheckedThumb, 0.38F), ((ThemeState) composerImpl.j(themeLocal)).backgroundColor());
            long colorForUncheckedTrack = ((Color2) composerImpl.j(colorLocal)).value;
            if (((ThemeState) composerImpl.j(themeLocal)).isLight()) {
                ColorUtils.luminance(colorForUncheckedTrack);
            } else {
                ColorUtils.luminance(colorForUncheckedTrack);
            }
            long disabledUncheckedTrack = ColorUtils.compositeOver(Color2.withAlpha(uncheckedTrack, 0.38F), ((ThemeState) composerImpl.j(themeLocal)).backgroundColor());
            // The argument order is checked thumb, checked track, unchecked thumb, unchecked
            // track, followed by the same four in disabled form. Checked tracks get 54% alpha and
            // unchecked tracks 38%; thumbs keep their computed alpha.
            ColorSchemeData switchColors = new ColorSchemeData(checkedThumb, Color2.withAlpha(checkedTrack, 0.54F), uncheckedThumb, Color2.withAlpha(uncheckedTrack, 0.38F), disabledCheckedThumb,
                    Color2.withAlpha(disabledCheckedTrack, 0.54F), disabledUncheckedThumb, Color2.withAlpha(disabledUncheckedTrack, 0.38F));
            // Only checked comes from this object; the second argument is null, the third false,
            // and the flags are 0.
            SwitchWidget.render(this.checked, null, false, switchColors, composerImpl, 0);
        } else {
            composerImpl.U();
        }
        return Unit.INSTANCE;
    }
}
