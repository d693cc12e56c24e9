package app.resources;

/** View and destination ids, copied from R.id. */
public abstract class ResourceIds {
  public static int deleteAccount = R.id.deleteAccount;
  public static int dest_more_home = R.id.dest_more_home;
}
