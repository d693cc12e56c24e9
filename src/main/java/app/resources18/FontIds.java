package app.resources18;

/** Font resource ids, copied from R.font. */
public abstract class FontIds {
  public static int font_bold = R.font.font_bold;
  public static int font_custom = R.font.font_custom;
  public static int opensans_bold = R.font.opensans_bold;
  public static int opensans_regular = R.font.opensans_regular;
  public static int opensans_semibold = R.font.opensans_semibold;
}
