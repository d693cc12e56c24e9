/*
 * Builds the app's fonts and text styles once, in the static initializer, and publishes them
 * through three static fields. Three font families are assembled by calling
 * AppServiceLocator.loadFont for each listed face. Fifteen TextStyleConfig entries are packed by
 * position into a TypeScale. Six styles read from ThemeStyles.styles are then copied with a new
 * family into a TypographyStyle, so loading this class also initializes ThemeStyles.
 */
package app.ui.theme;

import collections.CollectionUtils;
import font.FontFamily;
import font.FontWeight;
import fontloading.AppServiceLocator;
import material.TypeScale;
import resources.FontResources;
import text.ParagraphStyle;
import text.TextStyleConfig;
import units.TextUnits;

public abstract class AppTypography {
    /**
     * Only Open Sans is kept as a field; the Noto Sans and Poppins families exist only as locals
     * inside the static block.
     */
    public static final FontFamily openSansFamily;
    public static final TypeScale textStyles;
    public static final TypographyStyle typographyScale;

    static {
        // Font Families
        FontFamily notoSansFamily = new FontFamily(CollectionUtils.listOf(AppServiceLocator.loadFont(FontResources.noto_sans_bold, FontWeight.Bold), AppServiceLocator.loadFont(FontResources.noto_sans_regular, FontWeight.Normal)));
        // Open Sans must be assigned before the copies at the end of the block read it. The Noto
        // Sans family above has only Bold and Normal faces, and every style built on it below uses
        // one of those two weights.
        openSansFamily = new FontFamily(CollectionUtils.listOf(AppServiceLocator.loadFont(FontResources.opensans_bold, FontWeight.Bold), AppServiceLocator.loadFont(FontResources.opensans_semibold, FontWeight.SemiBold), AppServiceLocator.loadFont(FontResources.opensans_regular, FontWeight.Normal), AppServiceLocator.loadFont(FontResources.opensans_light, FontWeight.Light)));
        // Poppins has five faces, including the SemiBold that titleSmall uses.
        FontFamily poppinsFamily = new FontFamily(CollectionUtils.listOf(AppServiceLocator.loadFont(FontResources.poppins_bold, FontWeight.Bold), AppServiceLocator.loadFont(FontResources.poppins_semibold, FontWeight.SemiBold), AppServiceLocator.loadFont(FontResources.poppins_medium, FontWeight.Medium), AppServiceLocator.loadFont(FontResources.poppins_regular, FontWeight.Normal), AppServiceLocator.loadFont(FontResources.poppins_light, FontWeight.Light)));

        // The last argument is the mask of parameters left at their default values
        TextStyleConfig displayLarge = new TextStyleConfig(0L, TextUnits.sp(57), FontWeight.Normal, notoSansFamily, TextUnits.spDouble(-0.25), 0, TextUnits.sp(64), new ParagraphStyle(), 16121689);
        TextStyleConfig displayMedium = new TextStyleConfig(0L, TextUnits.sp(45), FontWeight.Normal, notoSansFamily, TextUnits.sp(0), 0, TextUnits.sp(52), new ParagraphStyle(), 16121689);
        TextStyleConfig displaySmall = new TextStyleConfig(0L, TextUnits.sp(36), FontWeight.Normal, notoSansFamily, TextUnits.sp(0), 0, TextUnits.sp(44), new ParagraphStyle(), 16121689);
        TextStyleConfig headlineLarge = new TextStyleConfig(0L, TextUnits.sp(32), FontWeight.Normal, notoSansFamily, TextUnits.sp(0), 0, TextUnits.sp(40), new ParagraphStyle(), 16121689);
        TextStyleConfig headlineMedium = new TextStyleConfig(0L, TextUnits.sp(28), FontWeight.Normal, notoSansFamily, TextUnits.sp(0), 0, TextUnits.sp(36), new ParagraphStyle(), 16121689);
        TextStyleConfig headlineSmall = new TextStyleConfig(0L, TextUnits.sp(24), FontWeight.Normal, notoSansFamily, TextUnits.sp(0), 0, TextUnits.sp(32), new ParagraphStyle(), 16121689);
        // titleLarge and titleMedium are the only Bold entries on Noto Sans.
        TextStyleConfig titleLarge = new TextStyleConfig(0L, TextUnits.sp(22), FontWeight.Bold, notoSansFamily, TextUnits.sp(0), 0, TextUnits.sp(28), new ParagraphStyle(), 16121689);
        TextStyleConfig titleMedium = new TextStyleConfig(0L, TextUnits.sp(18), FontWeight.Bold, notoSansFamily, TextUnits.spDouble(0.1), 0, TextUnits.sp(24), new ParagraphStyle(), 16121689);
        // titleSmall is the only entry in the scale that uses Poppins.
        TextStyleConfig titleSmall = new TextStyleConfig(0L, TextUnits.sp(13), FontWeight.SemiBold, poppinsFamily, TextUnits.sp(0), 0, TextUnits.sp(18), new ParagraphStyle(), 16121689);
        TextStyleConfig bodyLarge = new TextStyleConfig(0L, TextUnits.sp(16), FontWeight.Normal, notoSansFamily, TextUnits.spDouble(0.5), 0, TextUnits.sp(24), new ParagraphStyle(), 16121689);
        TextStyleConfig bodyMedium = new TextStyleConfig(0L, TextUnits.sp(14), FontWeight.Normal, notoSansFamily, TextUnits.spDouble(0.25), 0, TextUnits.sp(20), new ParagraphStyle(), 16121689);
        TextStyleConfig bodySmall = new TextStyleConfig(0L, TextUnits.sp(12), FontWeight.Normal, notoSansFamily, TextUnits.spDouble(0.4), 0, TextUnits.sp(16), new ParagraphStyle(), 16121689);
        TextStyleConfig labelLarge = new TextStyleConfig(0L, TextUnits.sp(14), FontWeight.Normal, notoSansFamily, TextUnits.spDouble(0.1), 0, TextUnits.sp(20), new ParagraphStyle(), 16121689);
        TextStyleConfig labelMedium = new TextStyleConfig(0L, TextUnits.sp(12), FontWeight.Normal, notoSansFamily, TextUnits.spDouble(0.5), 0, TextUnits.sp(16), new ParagraphStyle(), 16121689);
        TextStyleConfig labelSmall = new TextStyleConfig(0L, TextUnits.sp(10), FontWeight.Normal, notoSansFamily, TextUnits.sp(0), 0, TextUnits.sp(16), new ParagraphStyle(), 16121689);
        // TypeScale takes its fifteen styles by position, so this argument order decides the role
        // each style fills; swapping two arguments swaps those roles without any error.
        textStyles = new TypeScale(displayLarge, displayMedium, displaySmall, headlineLarge, headlineMedium, headlineSmall, titleLarge, titleMedium, titleSmall, bodyLarge, bodyMedium, bodySmall, labelLarge, labelMedium, labelSmall);
        // Reading ThemeStyles.styles here initializes ThemeStyles first if needed. If ThemeStyles'
        // own initializer read AppTypography's fields, it would see them still null.
        TypographyStyle defaultStyles = ThemeStyles.styles;
        // Each of the six copies passes the same 16777183 value, with zero and null in the other
        // slots, and supplies a family: the four badge styles get Open Sans, and wufText and
        // rankingText get Poppins.
        typographyScale = new TypographyStyle(TextStyleConfig.copy(defaultStyles.mediumBadgeNumber, 0L, 0L, null, openSansFamily, 0L, 0L, null, null, 16777183), TextStyleConfig.copy(defaultStyles.mediumBadgeText, 0L, 0L, null, openSansFamily, 0L, 0L, null, null, 16777183), TextStyleConfig.copy(defaultStyles.smallBadgeNumber, 0L, 0L, null, openSansFamily, 0L, 0L, null, null, 16777183), TextStyleConfig.copy(defaultStyles.smallBadgeText, 0L, 0L, null, openSansFamily, 0L, 0L, null, null, 16777183), TextStyleConfig.copy(defaultStyles.wufText, 0L, 0L, null, poppinsFamily, 0L, 0L, null, null, 16777183), TextStyleConfig.copy(defaultStyles.rankingText, 0L, 0L, null, poppinsFamily, 0L, 0L, null, null, 16777183));
    }
}
