package app.resources18;

/** Theme attribute ids, copied from R.attr. */
public abstract class AttrRes {
  public static int colorSurface = R.attr.colorSurface;
}
