package app.resources17;

/** Style resource ids, copied from R.style. */
public abstract class Styles {
  public static int Theme_Tapas_Dialog_Alert = R.style.Theme_Tapas_Dialog_Alert;
}
