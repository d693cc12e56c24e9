/*
 * Builds the app's colors as packed long values through ColorUtils.fromValue, publishes some of
 * them as constants and assembles them into a light and a dark ColorScheme in one static
 * initializer. Several locals alias public colors: lightBase40 takes mediumGray and darkBase60
 * takes darkWhite, so those constants must be assigned first. The local white is first set inside
 * the lightScheme argument list and then read again by darkScheme, which fixes the order of the
 * two construction steps. ThemeContent picks one of the two schemes by its dark flag.
 */
package app.ui.theme;

import color.Color2;
import color.ColorUtils;

public abstract class AppColors {
   public static final long gray;
   public static final long yellow;
   public static final long blue;
   public static final long dangerColor;
   public static final long whiteColor;
   public static final long mediumGray;
   public static final long blackColor;
   public static final long darkBlack;
   public static final long darkGray;
   public static final long darkWhite;
   public static final long linkGreen;
   public static final long darkSecondary;
   public static final long tertiaryColor;
   public static final long darkAmber;
   public static final long hintText;
   public static final long darkBackground;
   public static final ColorScheme lightScheme;
   public static final ColorScheme darkScheme;

   static {
      // Several palette values are computed here without being kept.
      long lightBg20 = ColorUtils.fromValue(4293914607L);
      // gray and mediumGray come from the same input value. So do blackColor and darkBlack, and
      // whiteColor and darkWhite, so each pair holds equal colors.
      gray = ColorUtils.fromValue(4287137928L);
      ColorUtils.fromValue(4284900966L);
      ColorUtils.fromValue(4280821800L);
      yellow = ColorUtils.fromValue(4294955520L);
      ColorUtils.fromValue(4280462336L);
      blue = ColorUtils.fromValue(4282290940L);
      ColorUtils.fromValue(4285224433L);
      ColorUtils.fromValue(4292126294L);
      ColorUtils.fromValue(4294929230L);
      dangerColor = ColorUtils.fromValue(4294914114L);
      whiteColor = ColorUtils.fromValue(4294967295L);
      long lightBase15 = ColorUtils.fromValue(4294111986L);
      long lightBase20 = ColorUtils.fromValue(4293454056L);
      long lightBase30 = ColorUtils.fromValue(4290822336L);
      mediumGray = ColorUtils.fromValue(4287137928L);
      long lightBase50 = ColorUtils.fromValue(4284900966L);
      blackColor = ColorUtils.fromValue(4278190080L);
      darkBlack = ColorUtils.fromValue(4278190080L);
      long darkBase15 = ColorUtils.fromValue(4280295456L);
      long darkBase20 = ColorUtils.fromValue(4280821800L);
      long darkBase30 = ColorUtils.fromValue(4283585106L);
      darkGray = ColorUtils.fromValue(4285493103L);
      long darkBase50 = ColorUtils.fromValue(4290690750L);
      darkWhite = ColorUtils.fromValue(4294967295L);
      ColorUtils.fromValue(4286994038L);
      ColorUtils.fromValue(4281366968L);
      long lightLink = ColorUtils.fromValue(4280727222L);
      linkGreen = ColorUtils.fromValue(4283876982L);
      ColorUtils.fromValue(4281895760L);
      darkSecondary = ColorUtils.fromValue(4288732591L);
      tertiaryColor = ColorUtils.fromValue(4294358534L);
      darkAmber = ColorUtils.fromValue(4289757184L);
      ColorUtils.fromValue(4294346246L);
      ColorUtils.fromValue(4289551616L);
      ColorUtils.fromValue(4294329942L);
      ColorUtils.fromValue(4289474884L);
      ColorUtils.fromValue(4294153885L);
      ColorUtils.fromValue(4285723355L);
      ColorUtils.fromValue(4283687167L);
      ColorUtils.fromValue(4284517631L);
      long lightColorSecondary = ColorUtils.fromValue(4293322470L);
      ColorUtils.fromValue(4294375158L);
      long lightBase40 = mediumGray;
      long lightDividerBase = ColorUtils.fromValue(4292269782L);
      ColorUtils.fromValue(4291217094L);
      ColorUtils.fromValue(4289111718L);
      hintText = ColorUtils.fromValue(4287006358L);
      ColorUtils.fromValue(4284900982L);
      long lightTextSecondary = ColorUtils.fromValue(4282795606L);
      long lightTextPrimary = ColorUtils.fromValue(4280690230L);
      ColorUtils.fromValue(4279637542L);
      ColorUtils.fromValue(4278584854L);
      darkBackground = ColorUtils.fromValue(4279374354L);
      long darkColorPrimary = ColorUtils.fromValue(4280361249L);
      long darkDivider = ColorUtils.fromValue(4281808695L);
      ColorUtils.fromValue(4280032284L);
      long darkBase60 = darkWhite;
      // Declared without a value because the light scheme's argument list assigns it Color2.WHITE
      // on first use. Java's definite-assignment rules then accept the later reads in both
      // schemes.
      long white;
      // Arguments are positional and must follow the ColorScheme constructor order. Here etc10 and
      // etc20 are both white, and t10 to t40 are blackColor at alpha 0.05, 0.1, 0.3 and 0.5. bg10
      // and bgCard repeat white while bg20 and bgPopup repeat lightBg20, and hintText fills both
      // the tertiary text slot and the hint slot.
      lightScheme = new ColorScheme(
         whiteColor,
         lightBase15,
         lightBase20,
         lightBase30,
         lightBase40,
         lightBase50,
         blackColor,
         white = Color2.WHITE,
         white,
         Color2.withAlpha(blackColor, 0.05F),
         Color2.withAlpha(blackColor, 0.1F),
         Color2.withAlpha(blackColor, 0.3F),
         Color2.withAlpha(blackColor, 0.5F),
         white,
         lightBg20,
         white,
         lightBg20,
         white,
         lightColorSecondary,
         lightTextPrimary,
         lightTextSecondary,
         hintText,
         lightLink,
         hintText,
         Color2.withAlpha(lightDividerBase, 0.4F)
      );
      long darkEtc20;
      // The assignment inside the argument list makes etc20 equal to base20. The t10 to t40 slots
      // are darkBase60 at alpha 0.08, 0.15, 0.4 and 0.6, and bg10 and bg20 both take
      // darkBackground. darkColorPrimary fills both primary and secondary, and the three text
      // colors are white at 0.87, 0.87 and 0.6. hintText is shared with the light scheme.
      darkScheme = new ColorScheme(
         darkBlack,
         darkBase15,
         darkEtc20 = darkBase20,
         darkBase30,
         darkGray,
         darkBase50,
         darkBase60,
         ColorUtils.fromValue(4281216558L),
         darkEtc20,
         Color2.withAlpha(darkBase60, 0.08F),
         Color2.withAlpha(darkBase60, 0.15F),
         Color2.withAlpha(darkBase60, 0.4F),
         Color2.withAlpha(darkBase60, 0.6F),
         darkBackground,
         darkBackground,
         ColorUtils.fromValue(4280427042L),
         ColorUtils.fromValue(4280032284L),
         darkColorPrimary,
         darkColorPrimary,
         Color2.withAlpha(white, 0.87F),
         Color2.withAlpha(white, 0.87F),
         Color2.withAlpha(white, 0.6F),
         linkGreen,
         hintText,
         darkDivider
      );
   }
}
