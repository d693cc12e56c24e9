package app.series;

/**
 * Navigation graph resource ids with type byte 0x11 under package 0x7f. The base is 0x7f110000 =
 * 2131820544.
 */
public abstract class NavigationIds {
	// aapt resource value: 0x7f110000
	public static int auth_activity = 2131820544;

	// aapt resource value: 0x7f110001
	public static int auth_graph = 2131820545;

	// aapt resource value: 0x7f110002
	public static int campaign_detail_activity = 2131820546;

	// aapt resource value: 0x7f110003
	public static int collection_activity = 2131820547;

	// aapt resource value: 0x7f110004
	public static int collection_graph = 2131820548;

	// aapt resource value: 0x7f110005
	public static int comment_activity = 2131820549;

	// aapt resource value: 0x7f110006
	public static int comment_graph = 2131820550;

	// aapt resource value: 0x7f110007
	public static int community_graph = 2131820551;

	// aapt resource value: 0x7f110008
	public static int episode_activity = 2131820552;

	// aapt resource value: 0x7f110009
	public static int episode_graph = 2131820553;

	// aapt resource value: 0x7f11000a
	public static int event_list_graph = 2131820554;

	// aapt resource value: 0x7f11000b
	public static int genre_home_graph = 2131820555;

	// aapt resource value: 0x7f11000c
	public static int home_graph = 2131820556;

	// aapt resource value: 0x7f11000d
	public static int inbox_graph = 2131820557;

	// aapt resource value: 0x7f11000e
	public static int ink_shop_activity = 2131820558;

	// aapt resource value: 0x7f11000f
	public static int ink_shop_graph = 2131820559;

	// aapt resource value: 0x7f110010
	public static int landing_list_activity = 2131820560;

	// aapt resource value: 0x7f110011
	public static int landing_list_graph = 2131820561;

	// aapt resource value: 0x7f110012
	public static int library_graph = 2131820562;

	// aapt resource value: 0x7f110013
	public static int main = 2131820563;

	// aapt resource value: 0x7f110014
	public static int more_graph = 2131820564;

	// aapt resource value: 0x7f110015
	public static int news_graph = 2131820565;

	// aapt resource value: 0x7f110016
	public static int offline_episode_activity = 2131820566;

	// aapt resource value: 0x7f110017
	public static int offline_episode_graph = 2131820567;

	// aapt resource value: 0x7f110018
	public static int profile_activity = 2131820568;

	// aapt resource value: 0x7f110019
	public static int profile_graph = 2131820569;

	// aapt resource value: 0x7f11001a
	public static int recommendation_graph = 2131820570;

	// aapt resource value: 0x7f11001b
	public static int redeem_code_activity = 2131820571;

	// aapt resource value: 0x7f11001c
	public static int redeem_code_graph = 2131820572;

	// aapt resource value: 0x7f11001d
	public static int search_graph = 2131820573;

	// aapt resource value: 0x7f11001e
	public static int series_activity = 2131820574;

	// aapt resource value: 0x7f11001f
	public static int series_by_tag_activity = 2131820575;

	// aapt resource value: 0x7f110020
	public static int series_by_tag_graph = 2131820576;

	// aapt resource value: 0x7f110021
	public static int series_graph = 2131820577;

	// aapt resource value: 0x7f110022
	public static int series_landing_list_activity = 2131820578;

	// aapt resource value: 0x7f110023
	public static int series_landing_list_graph = 2131820579;

	// aapt resource value: 0x7f110024
	public static int settings_graph = 2131820580;

	// aapt resource value: 0x7f110025
	public static int settings_profile_graph = 2131820581;

	// aapt resource value: 0x7f110026
	public static int support_activity = 2131820582;

	// aapt resource value: 0x7f110027
	public static int support_graph = 2131820583;

	// aapt resource value: 0x7f110028
	public static int transaction_graph = 2131820584;

	// aapt resource value: 0x7f110029
	public static int web_view_event_graph = 2131820585;
}
