/*
 * Builds the six text styles bundled into ThemeStyles.styles, which ThemedSurface uses as its
 * default and ThemeContent publishes through stylesLocal. Each is a TextStyleConfig.copy of the
 * default config with FontStyle.NORMAL, one sp size and a second sp value: 11 and 16 twice, 10 and
 * 14 twice, then 12 and 18. The fifth style passes zero for both values with ITALIC and a
 * different final int.
 */
package app.ui.theme;

import font.FontStyle;
import metrics.Units;
import model.TextOptions;
import model.TextStyleConfig;

public abstract class ThemeStyles {
   public static final TypographyStyle styles;

   static {
      TextStyleConfig base = TextStyleConfig.DEFAULT;
      FontStyle weight = FontStyle.NORMAL;
      long size11 = Units.sp(11);
      long height16 = Units.sp(16);
      TextStyleConfig text11 = TextStyleConfig.copy(base, 0L, size11, weight, null, Units.sp(0), height16, new TextOptions(), null, 16121721);
      long size11b = Units.sp(11);
      long height16b = Units.sp(16);
      TextStyleConfig text11b = TextStyleConfig.copy(base, 0L, size11b, weight, null, Units.sp(0), height16b, new TextOptions(), null, 16121721);
      long size10 = Units.sp(10);
      long height14 = Units.sp(14);
      TextStyleConfig text10 = TextStyleConfig.copy(base, 0L, size10, weight, null, Units.sp(0), height14, new TextOptions(), null, 16121721);
      long size10b = Units.sp(10);
      long height14b = Units.sp(14);
      TextStyleConfig text10b = TextStyleConfig.copy(base, 0L, size10b, weight, null, Units.sp(0), height14b, new TextOptions(), null, 16121721);
      TextStyleConfig plainStyle = TextStyleConfig.copy(base, 0L, 0L, FontStyle.ITALIC, null, 0L, 0L, new TextOptions(), null, 16252923);
      long size12 = Units.sp(12);
      long height18 = Units.sp(18);
      TextStyleConfig text12 = TextStyleConfig.copy(base, 0L, size12, weight, null, Units.sp(0), height18, new TextOptions(), null, 16121721);
      // Argument order decides which style lands in which TypographyStyle slot.
      styles = new TypographyStyle(text11, text11b, text10, text10b, plainStyle, text12);
   }
}
