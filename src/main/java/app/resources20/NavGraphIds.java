package app.resources20;

/**
 * Class for accessing Android resource IDs.
 */
public abstract class NavGraphIds {

  /** 2131820544: 0x7f110000 */
  public static int auth_activity = 2131820544;

  /** 2131820545: 0x7f110001 */
  public static int auth_graph = 2131820545;

  /** 2131820546: 0x7f110002 */
  public static int campaign_detail_activity = 2131820546;

  /** 2131820547: 0x7f110003 */
  public static int collection_activity = 2131820547;

  /** 2131820548: 0x7f110004 */
  public static int collection_graph = 2131820548;

  /** 2131820549: 0x7f110005 */
  public static int comment_activity = 2131820549;

  /** 2131820550: 0x7f110006 */
  public static int comment_graph = 2131820550;

  /** 2131820551: 0x7f110007 */
  public static int community_graph = 2131820551;

  /** 2131820552: 0x7f110008 */
  public static int episode_activity = 2131820552;

  /** 2131820553: 0x7f110009 */
  public static int episode_graph = 2131820553;

  /** 2131820554: 0x7f11000a */
  public static int event_list_graph = 2131820554;

  /** 2131820555: 0x7f11000b */
  public static int genre_home_graph = 2131820555;

  /** 2131820556: 0x7f11000c */
  public static int home_graph = 2131820556;

  /** 2131820557: 0x7f11000d */
  public static int inbox_graph = 2131820557;

  /** 2131820558: 0x7f11000e */
  public static int ink_shop_activity = 2131820558;

  /** 2131820559: 0x7f11000f */
  public static int ink_shop_graph = 2131820559;

  /** 2131820560: 0x7f110010 */
  public static int landing_list_activity = 2131820560;

  /** 2131820561: 0x7f110011 */
  public static int landing_list_graph = 2131820561;

  /** 2131820562: 0x7f110012 */
  public static int library_graph = 2131820562;

  /** 2131820563: 0x7f110013 */
  public static int main = 2131820563;

  /** 2131820564: 0x7f110014 */
  public static int more_graph = 2131820564;

  /** 2131820565: 0x7f110015 */
  public static int news_graph = 2131820565;

  /** 2131820566: 0x7f110016 */
  public static int offline_episode_activity = 2131820566;

  /** 2131820567: 0x7f110017 */
  public static int offline_episode_graph = 2131820567;

  /** 2131820568: 0x7f110018 */
  public static int profile_activity = 2131820568;

  /** 2131820569: 0x7f110019 */
  public static int profile_graph = 2131820569;

  /** 2131820570: 0x7f11001a */
  public static int recommendation_graph = 2131820570;

  /** 2131820571: 0x7f11001b */
  public static int redeem_code_activity = 2131820571;

  /** 2131820572: 0x7f11001c */
  public static int redeem_code_graph = 2131820572;

  /** 2131820573: 0x7f11001d */
  public static int search_graph = 2131820573;

  /** 2131820574: 0x7f11001e */
  public static int series_activity = 2131820574;

  /** 2131820575: 0x7f11001f */
  public static int series_by_tag_activity = 2131820575;

  /** 2131820576: 0x7f110020 */
  public static int series_by_tag_graph = 2131820576;

  /** 2131820577: 0x7f110021 */
  public static int series_graph = 2131820577;

  /** 2131820578: 0x7f110022 */
  public static int series_landing_list_activity = 2131820578;

  /** 2131820579: 0x7f110023 */
  public static int series_landing_list_graph = 2131820579;

  /** 2131820580: 0x7f110024 */
  public static int settings_graph = 2131820580;

  /** 2131820581: 0x7f110025 */
  public static int settings_profile_graph = 2131820581;

  /** 2131820582: 0x7f110026 */
  public static int support_activity = 2131820582;

  /** 2131820583: 0x7f110027 */
  public static int support_graph = 2131820583;

  /** 2131820584: 0x7f110028 */
  public static int transaction_graph = 2131820584;

  /** 2131820585: 0x7f110029 */
  public static int web_view_event_graph = 2131820585;
}
