/*
 * Sets up the Material palettes and two local holders for the theme, then offers two composable
 * entry points that wrap content in them. ThemedCard and ThemedSurface each pick the dark or the
 * light palette and pass it, with type and size settings, to PendingEntry.show. Each wraps the
 * caller's content in a lambda that provides the ColorScheme and styles. Both end by storing a
 * replay object, ThemeContent or PreviewContent, in the composer's scope when one is returned.
 */
package app.ui.theme;

import androidx.compose.runtime.h3_2;
import androidx.compose.runtime.p_2;
import androidx.compose.runtime.u_2;
import androidx.compose.runtime.v1_2;

import color.ColorUtils;
import compose.ContentLambda;
import compose.ContentLambdas;
import lambda.IdLambda;
import layout.MaterialPalette;
import layout.PaletteFactory;
import layout.PendingEntry;
import layout.TypeScale;
import session.SystemTheme;
import account.settings.ProfileComposeLambda;

public abstract class ThemeDefaults {
   public static final MaterialPalette lightScheme;
   public static final MaterialPalette darkScheme;
   public static final h3_2 colorsLocal;
   public static final h3_2 stylesLocal;

   static {
      long black = AppColors.blackColor;
      long white = AppColors.whiteColor;
      long linkGreen = AppColors.linkGreen;
      long tertiary = AppColors.tertiaryColor;
      long danger = AppColors.dangerColor;
      lightScheme = PaletteFactory.lightPalette(black, white, white, white, 0L, linkGreen, white, 0L, 0L, tertiary, white, 0L, 0L, white, 0L, white, black, 0L, 0L, 0L, 0L, 0L, danger, white, AppColors.mediumGray, 0L,
         0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, -79799920, 65535);

      // The dark palette reuses tertiary and danger from the light one and swaps in darkWhite,
      // darkBlack, darkBackground, darkSecondary and darkGray.
      long darkPrimary = AppColors.darkWhite;
      long darkOnColor = AppColors.darkBlack;
      long darkSurface = AppColors.darkBackground;
      darkScheme = PaletteFactory.darkPalette(darkPrimary, darkOnColor, darkSurface, darkOnColor, 0L, AppColors.darkSecondary, darkOnColor, 0L, 0L, tertiary, darkOnColor, 0L, 0L, darkSurface, 0L, ColorUtils.fromValue(4280427042L), darkOnColor, 0L, 0L, 0L, 0L, 0L, danger,
         darkOnColor, AppColors.darkGray, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, -79799920,
         65535);
      // ThemeContent kind 0 reads colorsLocal and stylesLocal, pairing them with the chosen
      // ColorScheme and with ThemeStyles.styles.
      IdLambda colorsFactory = new IdLambda(12);
      colorsLocal = new h3_2(colorsFactory);
      IdLambda stylesFactory = new IdLambda(13);
      stylesLocal = new h3_2(stylesFactory);
   }

   public static final void ThemedSurface(
      boolean isDark, TypeScale typeScale, TypographyStyle styles, ContentLambda content, p_2 composer, int changed, int defaults
   ) {
      u_2 composerImpl = (u_2) composer;
      composerImpl.c0(1206531841);
      // typeScale uses the 16 and 32 bits and styles uses the 128 and 256 bits. A defaulted
      // parameter sets a fixed mask, 0x32 or 0x180; otherwise composerImpl.f chooses the higher or
      // the lower bit.
      int flags = changed | 2;
      int typeScaleDefault = defaults & 2;
      int dirty;
      TypeScale resolvedTypeScale;
      if (typeScaleDefault != 0) {
         dirty = changed | 0x32;
         resolvedTypeScale = typeScale;
      } else {
         resolvedTypeScale = typeScale;
         dirty = flags | (composerImpl.f(typeScale) ? 32 : 16);
      }

      int stylesDefault = defaults & 4;
      int dirtyWithStyles;
      TypographyStyle resolvedStyles;
      if (stylesDefault != 0) {
         dirtyWithStyles = dirty | 0x180;
         resolvedStyles = styles;
      } else {
         resolvedStyles = styles;
         dirtyWithStyles = dirty | (composerImpl.f(styles) ? 256 : 128);
      }

      // Worked case: changed 0, defaults 0 and f false for both arguments give 2 | 16 | 128 = 146.
      // Masked with 0x493 it stays 146, which is not 1170, so the second argument is true.
      if (composerImpl.R(dirtyWithStyles & 1, (dirtyWithStyles & 0x493) != 1170)) {
         composerImpl.W();
         int passedFlags;
         if ((changed & 1) != 0 && !composerImpl.z()) {
            composerImpl.U();
            passedFlags = dirtyWithStyles & ~0xe;
         } else {
            // Defaults are resolved only on this path. The dark flag is read from SystemTheme, and
            // a defaulted type scale or styles becomes AppTypography.textStyles or
            // ThemeStyles.styles.
            isDark = SystemTheme.isDark(composerImpl);
            passedFlags = dirtyWithStyles & ~0xe;
            if (typeScaleDefault != 0) {
               resolvedTypeScale = AppTypography.textStyles;
            }

            if (stylesDefault != 0) {
               resolvedStyles = ThemeStyles.styles;
            }
         }

         composerImpl.r();
         // With passedFlags 144, shifting left by 3 gives 1152, masking with 0x380 leaves 128, and
         // OR with 0xc00 yields 3200.
         PendingEntry.show(isDark ? darkScheme : lightScheme, null, resolvedTypeScale, ContentLambdas.create(-1965920851, new ProfileComposeLambda(isDark, resolvedStyles, content), composerImpl), composerImpl,
            passedFlags << 3 & 0x380 | 0xc00, 2);
      } else {
         composerImpl.U();
      }

      v1_2 scope = composerImpl.s();
      if (scope != null) {
         // Receives the resolved values rather than the raw arguments, together with the original
         // changed and defaults masks.
         scope.d = new PreviewContent(isDark, resolvedTypeScale, resolvedStyles, content, changed, defaults);
      }
   }

   public static final void ThemedCard(boolean isDark, ContentLambda content, p_2 composer, int changed) {
      u_2 composerImpl = (u_2) composer;
      composerImpl.c0(-1310586468);
      int flags = changed | 2;
      // changed 0 gives flags 2, and 2 & 0x13 is not 18, so the test is true. changed 16 gives
      // flags 18, and the test is false.
      if (composerImpl.R(flags & 1, (flags & 0x13) != 18)) {
         composerImpl.W();
         if ((changed & 1) != 0 && !composerImpl.z()) {
            composerImpl.U();
         } else {
            isDark = SystemTheme.isDark(composerImpl);
         }

         composerImpl.r();
         PendingEntry.show(isDark ? darkScheme : lightScheme, DefaultDimens.dimens, AppTypography.textStyles, ContentLambdas.create(-65185168, new ThemeContent(isDark, content), composerImpl), composerImpl, 3504, 0);
      } else {
         composerImpl.U();
      }

      v1_2 scope = composerImpl.s();
      if (scope != null) {
         scope.d = new ThemeContent(isDark, content, changed);
      }
   }
}
