package app.resources20;

/**
 * Class for accessing Android resource IDs.
 */
public abstract class MenuIds {

  /** 2131689472: 0x7f0f0000 */
  public static int bottom_nav = 2131689472;

  /** 2131689473: 0x7f0f0001 */
  public static int comic_episode = 2131689473;

  /** 2131689474: 0x7f0f0002 */
  public static int creative_debugger_displayed_ad_activity_menu = 2131689474;

  /** 2131689475: 0x7f0f0003 */
  public static int crop_image_menu = 2131689475;

  /** 2131689476: 0x7f0f0004 */
  public static int default_detail_filter = 2131689476;

  /** 2131689477: 0x7f0f0005 */
  public static int home = 2131689477;

  /** 2131689478: 0x7f0f0006 */
  public static int inbox = 2131689478;

  /** 2131689479: 0x7f0f0007 */
  public static int inbox_message_detail = 2131689479;

  /** 2131689480: 0x7f0f0008 */
  public static int ink_home = 2131689480;

  /** 2131689481: 0x7f0f0009 */
  public static int library_download = 2131689481;

  /** 2131689482: 0x7f0f000a */
  public static int library_editable = 2131689482;

  /** 2131689483: 0x7f0f000b */
  public static int library_home = 2131689483;

  /** 2131689484: 0x7f0f000c */
  public static int library_recent = 2131689484;

  /** 2131689485: 0x7f0f000d */
  public static int mediation_debugger_activity_menu = 2131689485;

  /** 2131689486: 0x7f0f000e */
  public static int novel_episode = 2131689486;

  /** 2131689487: 0x7f0f000f */
  public static int recommendations = 2131689487;

  /** 2131689488: 0x7f0f0010 */
  public static int series = 2131689488;

  /** 2131689489: 0x7f0f0011 */
  public static int settings_profile = 2131689489;

  /** 2131689490: 0x7f0f0012 */
  public static int support = 2131689490;

  /** 2131689491: 0x7f0f0013 */
  public static int supporter_list = 2131689491;

  /** 2131689492: 0x7f0f0014 */
  public static int webview_event = 2131689492;
}
