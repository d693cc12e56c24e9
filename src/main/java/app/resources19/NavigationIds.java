/*
 * Maps navigation names to int identifiers as static, non-final fields that share the upper half
 * 0x7f11. Unlike the layout table, the low half runs from 0x0000 to 0x0029 with no gaps, so the 42
 * fields fill 42 consecutive values in name order. Many names share a stem and pair an _activity
 * entry with a _graph entry. For example, auth_activity is 0x0000 and auth_graph is 0x0001, since
 * "activity" sorts before "graph".
 */
package app.resources19;

public abstract class NavigationIds {

	public static int auth_activity = 0x7f110000;
	public static int auth_graph = 0x7f110001;
	public static int campaign_detail_activity = 0x7f110002;
	public static int collection_activity = 0x7f110003;
	public static int collection_graph = 0x7f110004;
	public static int comment_activity = 0x7f110005;
	public static int comment_graph = 0x7f110006;
	public static int community_graph = 0x7f110007;
	public static int episode_activity = 0x7f110008;
	public static int episode_graph = 0x7f110009;
	public static int event_list_graph = 0x7f11000a;
	public static int genre_home_graph = 0x7f11000b;
	public static int home_graph = 0x7f11000c;
	public static int inbox_graph = 0x7f11000d;
	public static int ink_shop_activity = 0x7f11000e;
	public static int ink_shop_graph = 0x7f11000f;
	public static int landing_list_activity = 0x7f110010;
	public static int landing_list_graph = 0x7f110011;
	public static int library_graph = 0x7f110012;
	/**
	 * main sits at 0x0013 between library_graph and more_graph only because of name order; it has
	 * no _activity or _graph partner.
	 */
	public static int main = 0x7f110013;
	public static int more_graph = 0x7f110014;
	public static int news_graph = 0x7f110015;
	public static int offline_episode_activity = 0x7f110016;
	public static int offline_episode_graph = 0x7f110017;
	public static int profile_activity = 0x7f110018;
	public static int profile_graph = 0x7f110019;
	public static int recommendation_graph = 0x7f11001a;
	public static int redeem_code_activity = 0x7f11001b;
	public static int redeem_code_graph = 0x7f11001c;
	public static int search_graph = 0x7f11001d;
	/**
	 * Pairs are not always adjacent. series_activity is 0x001e, but series_by_tag_activity
	 * (0x001f) and series_by_tag_graph (0x0020) fall between it and series_graph (0x0021), because
	 * "series_b" sorts below "series_g".
	 */
	public static int series_activity = 0x7f11001e;
	public static int series_by_tag_activity = 0x7f11001f;
	public static int series_by_tag_graph = 0x7f110020;
	public static int series_graph = 0x7f110021;
	public static int series_landing_list_activity = 0x7f110022;
	public static int series_landing_list_graph = 0x7f110023;
	public static int settings_graph = 0x7f110024;
	public static int settings_profile_graph = 0x7f110025;
	public static int support_activity = 0x7f110026;
	public static int support_graph = 0x7f110027;
	public static int transaction_graph = 0x7f110028;
	/**
	 * Last and highest value: low half 0x0029 (41), the 42nd slot counting from zero.
	 */
	public static int web_view_event_graph = 0x7f110029;

}
