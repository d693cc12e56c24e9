package app.resources20;

/** Dimension resource ids of the episode screen, copied from R.dimen. */
public abstract class LayoutDimens {
  public static int height_double_custom_ad = R.dimen.height_double_custom_ad;
  public static int height_episode_bottom_bar = R.dimen.height_episode_bottom_bar;
  public static int height_episode_progress_footer_view = R.dimen.height_episode_progress_footer_view;
  public static int height_single_custom_ad = R.dimen.height_single_custom_ad;
  public static int padding_bottom_episode_progress_footer_view = R.dimen.padding_bottom_episode_progress_footer_view;
  public static int padding_top_episode_progress_footer_view = R.dimen.padding_top_episode_progress_footer_view;
  public static int size_episode_progress_footer_view_indicator = R.dimen.size_episode_progress_footer_view_indicator;
  public static int width_double_custom_ad = R.dimen.width_double_custom_ad;
  public static int width_single_custom_ad = R.dimen.width_single_custom_ad;
}
