package app.resources18;

/** Style and theme attribute ids, copied from R. */
public abstract class AppResources {
  public static int TapasMediumText = R.style.TapasMediumText;
  public static int colorPrimary = R.attr.colorPrimary;
}
