/*
 * Integer ids for the app's menu resources, one static field per menu, with values rising by one
 * from field to field. The fields are public and not final, so the compiler does not inline them,
 * their values are read at run time, and they cannot serve as switch case labels.
 */
package app.resource;

public abstract class MenuRes {
    public static int bottom_nav = 2131689472;
    public static int comic_episode = 2131689473;
    public static int creative_debugger_displayed_ad_activity_menu = 2131689474;
    public static int crop_image_menu = 2131689475;
    public static int default_detail_filter = 2131689476;
    public static int home = 2131689477;
    public static int inbox = 2131689478;
    public static int inbox_message_detail = 2131689479;
    public static int ink_home = 2131689480;
    public static int library_download = 2131689481;
    public static int library_editable = 2131689482;
    public static int library_home = 2131689483;
    public static int library_recent = 2131689484;
    public static int mediation_debugger_activity_menu = 2131689485;
    public static int novel_episode = 2131689486;
    public static int recommendations = 2131689487;
    public static int series = 2131689488;
    public static int settings_profile = 2131689489;
    public static int support = 2131689490;
    public static int supporter_list = 2131689491;
    public static int webview_event = 2131689492;
}
