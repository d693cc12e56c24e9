/*
 * Exposes ten named int values as static fields with no methods. They run one per field from
 * 2132213761 to 2132213769, then skip two values before settings_sandbox.
 */
package app.resources17;

public abstract class XmlIds {
  public static int com_android_billingclient_phenotype = 2132213761;

  public static int default_fab = 2132213762;

  public static int ga_tracker = 2132213763;

  public static int image_share_filepaths = 2132213764;

  public static int library_file_paths = 2132213765;

  public static int m3_button_group_child_size_change = 2132213766;

  public static int m3_split_button_inner_corner_size_state_list = 2132213767;

  public static int m3expressive_button_shape_state_list = 2132213768;

  public static int m3expressive_connected_buttons_inner_corner_size_state_list = 2132213769;

  /**
   * No field holds 2132213770 or 2132213771.
   */
  public static int settings_sandbox = 2132213772;
}
