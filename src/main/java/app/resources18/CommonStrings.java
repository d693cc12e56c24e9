package app.resources18;

/** String resource ids, copied from R.string. */
public abstract class CommonStrings {
  public static int error_general = R.string.error_general;
}
