/*
 * Table of int identifiers for named integer resources, one public static field each, with values
 * rising from 0x7F0B0000 in alphabetical order of the field names. The fields are not final, so
 * they are not compile-time constants: a switch cannot use them as case labels, and any code may
 * reassign them, which changes every later read.
 */
package app.res4;

public abstract class IntegerResources {
    /**
     * The first id of the range; each later field is one above the previous value except at the
     * two skipped values.
     */
    public static int abc_config_activityDefaultDur = 0x7F0B0000;

    public static int abc_config_activityShortDur = 0x7F0B0001;

    public static int app_bar_elevation_anim_duration = 0x7F0B0002;

    public static int base_list_column_num = 0x7F0B0003;

    public static int big_item_list_column_num = 0x7F0B0004;

    public static int birth_year_min = 0x7F0B0005;

    public static int bottom_sheet_slide_duration = 0x7F0B0006;

    public static int cancel_button_image_alpha = 0x7F0B0007;

    /**
     * Min and max lengths come in pairs with adjacent ids, max one below min because it sorts
     * first; the same holds for comment, direct message, message, user description, user name and
     * user password.
     */
    public static int chat_text_length_max = 0x7F0B0008;

    public static int chat_text_length_min = 0x7F0B0009;

    /**
     * The value 0x7F0B000A is skipped, so this id is 0x7F0B0009 + 2 and no field in this table
     * holds the skipped value.
     */
    public static int comment_text_length_max = 0x7F0B000B;

    public static int comment_text_length_min = 0x7F0B000C;

    public static int config_navAnimTime = 0x7F0B000D;

    public static int config_tooltipAnimTime = 0x7F0B000E;

    /**
     * 0x7F0B000F is skipped, so the step from config_tooltipAnimTime at 0x7F0B000E is 2 here.
     */
    public static int design_snackbar_text_max_lines = 0x7F0B0010;

    public static int design_tab_indicator_anim_duration_ms = 0x7F0B0011;

    public static int direct_message_text_length_max = 0x7F0B0012;

    public static int direct_message_text_length_min = 0x7F0B0013;

    public static int exo_media_button_opacity_percentage_disabled = 0x7F0B0014;

    public static int exo_media_button_opacity_percentage_enabled = 0x7F0B0015;

    public static int google_play_services_version = 0x7F0B0016;

    public static int hide_password_duration = 0x7F0B0017;

    /**
     * The six id_filter_ fields take the consecutive ids 0x7F0B0018 to 0x7F0B001D.
     */
    public static int id_filter_item_chip_comics = 0x7F0B0018;

    public static int id_filter_item_chip_novels = 0x7F0B0019;

    public static int id_filter_menu_chip_filter_by = 0x7F0B001A;

    public static int id_filter_menu_chip_genre = 0x7F0B001B;

    public static int id_filter_menu_chip_home_type = 0x7F0B001C;

    public static int id_filter_menu_chip_sort_by = 0x7F0B001D;

    public static int m3_badge_max_number = 0x7F0B001E;

    public static int m3_btn_anim_delay_ms = 0x7F0B001F;

    public static int m3_btn_anim_duration_ms = 0x7F0B0020;

    public static int m3_card_anim_delay_ms = 0x7F0B0021;

    public static int m3_card_anim_duration_ms = 0x7F0B0022;

    public static int m3_chip_anim_duration = 0x7F0B0023;

    /**
     * The sixteen m3_sys_motion_duration fields run from 0x7F0B0024 to 0x7F0B0033, four per group
     * in the order extra_long, long, medium, short.
     */
    public static int m3_sys_motion_duration_extra_long1 = 0x7F0B0024;

    public static int m3_sys_motion_duration_extra_long2 = 0x7F0B0025;

    public static int m3_sys_motion_duration_extra_long3 = 0x7F0B0026;

    public static int m3_sys_motion_duration_extra_long4 = 0x7F0B0027;

    public static int m3_sys_motion_duration_long1 = 0x7F0B0028;

    public static int m3_sys_motion_duration_long2 = 0x7F0B0029;

    public static int m3_sys_motion_duration_long3 = 0x7F0B002A;

    public static int m3_sys_motion_duration_long4 = 0x7F0B002B;

    public static int m3_sys_motion_duration_medium1 = 0x7F0B002C;

    public static int m3_sys_motion_duration_medium2 = 0x7F0B002D;

    public static int m3_sys_motion_duration_medium3 = 0x7F0B002E;

    public static int m3_sys_motion_duration_medium4 = 0x7F0B002F;

    public static int m3_sys_motion_duration_short1 = 0x7F0B0030;

    public static int m3_sys_motion_duration_short2 = 0x7F0B0031;

    public static int m3_sys_motion_duration_short3 = 0x7F0B0032;

    public static int m3_sys_motion_duration_short4 = 0x7F0B0033;

    public static int m3_sys_motion_path = 0x7F0B0034;

    /**
     * The nine corner-family fields take 0x7F0B0035 to 0x7F0B003D, the increased variants each
     * sorting right after their base size.
     */
    public static int m3_sys_shape_corner_extra_extra_large_corner_family = 0x7F0B0035;

    public static int m3_sys_shape_corner_extra_large_corner_family = 0x7F0B0036;

    public static int m3_sys_shape_corner_extra_large_increased_corner_family = 0x7F0B0037;

    public static int m3_sys_shape_corner_extra_small_corner_family = 0x7F0B0038;

    public static int m3_sys_shape_corner_full_corner_family = 0x7F0B0039;

    public static int m3_sys_shape_corner_large_corner_family = 0x7F0B003A;

    public static int m3_sys_shape_corner_large_increased_corner_family = 0x7F0B003B;

    public static int m3_sys_shape_corner_medium_corner_family = 0x7F0B003C;

    public static int m3_sys_shape_corner_small_corner_family = 0x7F0B003D;

    public static int m3c_window_layout_in_display_cutout_mode = 0x7F0B003E;

    public static int main_book_cover_title_max_lines = 0x7F0B003F;

    public static int main_grid_list_column_count = 0x7F0B0040;

    public static int material_motion_duration_long_1 = 0x7F0B0041;

    public static int material_motion_duration_long_2 = 0x7F0B0042;

    public static int material_motion_duration_medium_1 = 0x7F0B0043;

    public static int material_motion_duration_medium_2 = 0x7F0B0044;

    public static int material_motion_duration_short_1 = 0x7F0B0045;

    public static int material_motion_duration_short_2 = 0x7F0B0046;

    public static int material_motion_path = 0x7F0B0047;

    public static int message_text_length_max = 0x7F0B0048;

    public static int message_text_length_min = 0x7F0B0049;

    public static int mtrl_badge_max_character_count = 0x7F0B004A;

    public static int mtrl_btn_anim_delay_ms = 0x7F0B004B;

    public static int mtrl_btn_anim_duration_ms = 0x7F0B004C;

    public static int mtrl_calendar_header_orientation = 0x7F0B004D;

    public static int mtrl_calendar_selection_text_lines = 0x7F0B004E;

    public static int mtrl_calendar_year_selector_span = 0x7F0B004F;

    public static int mtrl_card_anim_delay_ms = 0x7F0B0050;

    public static int mtrl_card_anim_duration_ms = 0x7F0B0051;

    public static int mtrl_chip_anim_duration = 0x7F0B0052;

    public static int mtrl_switch_thumb_motion_duration = 0x7F0B0053;

    public static int mtrl_switch_thumb_post_morphing_duration = 0x7F0B0054;

    public static int mtrl_switch_thumb_pre_morphing_duration = 0x7F0B0055;

    public static int mtrl_switch_thumb_pressed_duration = 0x7F0B0056;

    public static int mtrl_switch_thumb_viewport_center_coordinate = 0x7F0B0057;

    public static int mtrl_switch_thumb_viewport_size = 0x7F0B0058;

    public static int mtrl_switch_track_viewport_height = 0x7F0B0059;

    public static int mtrl_switch_track_viewport_width = 0x7F0B005A;

    public static int mtrl_tab_indicator_anim_duration_ms = 0x7F0B005B;

    /**
     * These three fields hold consecutive ids 0x7F0B005C to 0x7F0B005E; each field is the id to
     * look up, not the resource's value.
     */
    public static int mtrl_view_gone = 0x7F0B005C;

    public static int mtrl_view_invisible = 0x7F0B005D;

    public static int mtrl_view_visible = 0x7F0B005E;

    public static int preferences_detail_pane_weight = 0x7F0B005F;

    public static int preferences_header_pane_weight = 0x7F0B0060;

    public static int show_password_duration = 0x7F0B0061;

    public static int status_bar_notification_info_maxnum = 0x7F0B0062;

    public static int user_description_length_max = 0x7F0B0063;

    public static int user_description_length_min = 0x7F0B0064;

    public static int user_name_length_max = 0x7F0B0065;

    public static int user_name_length_min = 0x7F0B0066;

    public static int user_password_length_max = 0x7F0B0067;

    /**
     * The last id is 0x7F0B0068, so the table spans 105 values, of which two are skipped, leaving
     * 103 fields.
     */
    public static int user_password_length_min = 0x7F0B0068;
}
