/*
 * Holds named int values for fonts, one public static field per name; the values rise by one in
 * field order.
 */
package app.comment;

/**
 * The fields are not final, so they are not compile-time constants and cannot be used as case
 * labels in a switch.
 */
public abstract class FontRes {
  public static int font_bold = 2131296256;
  public static int font_custom = 2131296257;
  public static int font_regular = 2131296258;
  public static int helsinki = 2131296259;
  public static int inter = 2131296260;
  public static int lora_italic = 2131296261;
  public static int noto_sans_bold = 2131296262;
  public static int noto_sans_regular = 2131296263;
  public static int opensans_bold = 2131296264;
  public static int opensans_light = 2131296265;
  public static int opensans_regular = 2131296266;
  public static int opensans_semibold = 2131296267;
  public static int poppins_bold = 2131296268;
  public static int poppins_light = 2131296269;
  public static int poppins_medium = 2131296270;
  public static int poppins_regular = 2131296271;
  public static int poppins_semibold = 2131296272;
  public static int roboto_medium_numbers = 2131296273;
}
