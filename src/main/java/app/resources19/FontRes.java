/*
 * Holds one mutable static int per named font entry. All values share the upper half 0x7f09 and
 * count up by one from 0x7f090000 to 0x7f090011 in declaration order. The 18 values are therefore
 * distinct and never equal the 0x7f01 values in AnimRes.
 */
package app.resources19;

/**
 * Referenced resource items of type "font".
 */
@SuppressWarnings("unused")
public abstract class FontRes {
    public static int font_bold = 0x7f090000;

    public static int font_custom = 0x7f090001;

    public static int font_regular = 0x7f090002;

    public static int helsinki = 0x7f090003;

    public static int inter = 0x7f090004;

    public static int lora_italic = 0x7f090005;

    public static int noto_sans_bold = 0x7f090006;

    public static int noto_sans_regular = 0x7f090007;

    public static int opensans_bold = 0x7f090008;

    public static int opensans_light = 0x7f090009;

    public static int opensans_regular = 0x7f09000a;

    public static int opensans_semibold = 0x7f09000b;

    public static int poppins_bold = 0x7f09000c;

    public static int poppins_light = 0x7f09000d;

    public static int poppins_medium = 0x7f09000e;

    public static int poppins_regular = 0x7f09000f;

    public static int poppins_semibold = 0x7f090010;

    /**
     * This is the last entry: 0x11 is 17, the zero-based position of the eighteenth field.
     */
    public static int roboto_medium_numbers = 0x7f090011;
}
