/*
 * Maps menu names to int identifiers as static, non-final fields that share the upper half 0x7f0f.
 * The low half runs from 0x0000 to 0x0014 with no gaps, one step per field in name order, so the
 * 21 fields fill 21 consecutive values. The layout fields use 0x7f0d and the navigation fields use
 * 0x7f11, so no value here equals one in either of those classes.
 */
package app.resources19;

public abstract class MenuIds {

	public static int bottom_nav = 0x7f0f0000;
	public static int comic_episode = 0x7f0f0001;
	public static int creative_debugger_displayed_ad_activity_menu = 0x7f0f0002;
	public static int crop_image_menu = 0x7f0f0003;
	public static int default_detail_filter = 0x7f0f0004;
	public static int home = 0x7f0f0005;
	public static int inbox = 0x7f0f0006;
	public static int inbox_message_detail = 0x7f0f0007;
	public static int ink_home = 0x7f0f0008;
	public static int library_download = 0x7f0f0009;
	public static int library_editable = 0x7f0f000a;
	public static int library_home = 0x7f0f000b;
	public static int library_recent = 0x7f0f000c;
	public static int mediation_debugger_activity_menu = 0x7f0f000d;
	public static int novel_episode = 0x7f0f000e;
	public static int recommendations = 0x7f0f000f;
	public static int series = 0x7f0f0010;
	public static int settings_profile = 0x7f0f0011;
	public static int support = 0x7f0f0012;
	public static int supporter_list = 0x7f0f0013;
	public static int webview_event = 0x7f0f0014;

}
