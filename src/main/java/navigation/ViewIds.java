package navigation;

/** Navigation action ids, copied from R.id. */
public abstract class ViewIds {
  public static int action_to_inkshop_welcome = R.id.action_to_inkshop_welcome;
  public static int action_to_series = R.id.action_to_series;
  public static int action_to_write_support_message = R.id.action_to_write_support_message;
  public static int open_got_ink = R.id.open_got_ink;
}
