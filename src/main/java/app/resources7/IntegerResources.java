/*
 * Gives each of a set of names a fixed int id, kept as a public static field of an abstract class
 * that other code reads by class name, as in IntegerResources.chat_text_length_max. There are no
 * methods and no logic; each field stands alone, and the ids ascend as the names go in
 * alphabetical order, from 2131427328 on the first field to 2131427432 on the last. None of the
 * fields is final, so none is a compile-time constant: the compiler cannot inline them into other
 * classes, each read fetches the current value, and none can be a switch case label.
 */
package app.resources7;

/**
 * Holds integer resource ids.
 */
public abstract class IntegerResources {
    /**
     * Any code may assign to these fields, since none is final; the new value is seen by every
     * later read of that field, and nothing here keeps the values unique or ordered.
     */
    public static int abc_config_activityDefaultDur = 2131427328;
    public static int abc_config_activityShortDur = 2131427329;
    public static int app_bar_elevation_anim_duration = 2131427330;
    /**
     * The field holds the id 2131427331 itself, not a column count; whatever number it names has
     * to be looked up through that id.
     */
    public static int base_list_column_num = 2131427331;
    public static int big_item_list_column_num = 2131427332;
    public static int birth_year_min = 2131427333;
    public static int bottom_sheet_slide_duration = 2131427334;
    public static int cancel_button_image_alpha = 2131427335;
    /**
     * Min and max are separate fields with distinct ids, 2131427337 for chat_text_length_min and
     * 2131427336 for chat_text_length_max, because "max" sorts before "min"; the smaller id can
     * belong to the maximum, so compare the looked-up values and never the ids.
     */
    public static int chat_text_length_max = 2131427336;
    public static int chat_text_length_min = 2131427337;
    /**
     * Ids are not consecutive across the class: chat_text_length_min holds 2131427337 and this
     * field holds 2131427339, so an id must be read from its own field rather than computed by
     * adding one to a neighbour's.
     */
    public static int comment_text_length_max = 2131427339;
    public static int comment_text_length_min = 2131427340;
    public static int config_navAnimTime = 2131427341;
    public static int config_tooltipAnimTime = 2131427342;
    public static int design_snackbar_text_max_lines = 2131427344;
    public static int design_tab_indicator_anim_duration_ms = 2131427345;
    public static int direct_message_text_length_max = 2131427346;
    public static int direct_message_text_length_min = 2131427347;
    public static int exo_media_button_opacity_percentage_disabled = 2131427348;
    public static int exo_media_button_opacity_percentage_enabled = 2131427349;
    public static int google_play_services_version = 2131427350;
    public static int hide_password_duration = 2131427351;
    /**
     * The six id_filter fields hold six consecutive, distinct ids, 2131427352 to 2131427357, so an
     * equality test against one of them matches only that field's value unless some code reassigns
     * it.
     */
    public static int id_filter_item_chip_comics = 2131427352;
    public static int id_filter_item_chip_novels = 2131427353;
    public static int id_filter_menu_chip_filter_by = 2131427354;
    public static int id_filter_menu_chip_genre = 2131427355;
    public static int id_filter_menu_chip_home_type = 2131427356;
    public static int id_filter_menu_chip_sort_by = 2131427357;
    /**
     * Names that look alike hold different ids: m3_btn_anim_delay_ms is 2131427359 while
     * mtrl_btn_anim_delay_ms is 2131427403, so using one in place of the other reads a different
     * entry.
     */
    public static int m3_badge_max_number = 2131427358;
    public static int m3_btn_anim_delay_ms = 2131427359;
    public static int m3_btn_anim_duration_ms = 2131427360;
    public static int m3_card_anim_delay_ms = 2131427361;
    public static int m3_card_anim_duration_ms = 2131427362;
    public static int m3_chip_anim_duration = 2131427363;
    public static int m3_sys_motion_duration_extra_long1 = 2131427364;
    public static int m3_sys_motion_duration_extra_long2 = 2131427365;
    public static int m3_sys_motion_duration_extra_long3 = 2131427366;
    public static int m3_sys_motion_duration_extra_long4 = 2131427367;
    public static int m3_sys_motion_duration_long1 = 2131427368;
    public static int m3_sys_motion_duration_long2 = 2131427369;
    public static int m3_sys_motion_duration_long3 = 2131427370;
    public static int m3_sys_motion_duration_long4 = 2131427371;
    public static int m3_sys_motion_duration_medium1 = 2131427372;
    public static int m3_sys_motion_duration_medium2 = 2131427373;
    public static int m3_sys_motion_duration_medium3 = 2131427374;
    public static int m3_sys_motion_duration_medium4 = 2131427375;
    public static int m3_sys_motion_duration_short1 = 2131427376;
    public static int m3_sys_motion_duration_short2 = 2131427377;
    public static int m3_sys_motion_duration_short3 = 2131427378;
    public static int m3_sys_motion_duration_short4 = 2131427379;
    public static int m3_sys_motion_path = 2131427380;
    public static int m3_sys_shape_corner_extra_extra_large_corner_family = 2131427381;
    public static int m3_sys_shape_corner_extra_large_corner_family = 2131427382;
    public static int m3_sys_shape_corner_extra_large_increased_corner_family = 2131427383;
    public static int m3_sys_shape_corner_extra_small_corner_family = 2131427384;
    public static int m3_sys_shape_corner_full_corner_family = 2131427385;
    public static int m3_sys_shape_corner_large_corner_family = 2131427386;
    public static int m3_sys_shape_corner_large_increased_corner_family = 2131427387;
    public static int m3_sys_shape_corner_medium_corner_family = 2131427388;
    public static int m3_sys_shape_corner_small_corner_family = 2131427389;
    public static int m3c_window_layout_in_display_cutout_mode = 2131427390;
    public static int main_book_cover_title_max_lines = 2131427391;
    public static int main_grid_list_column_count = 2131427392;
    public static int material_motion_duration_long_1 = 2131427393;
    public static int material_motion_duration_long_2 = 2131427394;
    public static int material_motion_duration_medium_1 = 2131427395;
    public static int material_motion_duration_medium_2 = 2131427396;
    public static int material_motion_duration_short_1 = 2131427397;
    public static int material_motion_duration_short_2 = 2131427398;
    public static int material_motion_path = 2131427399;
    public static int message_text_length_max = 2131427400;
    public static int message_text_length_min = 2131427401;
    public static int mtrl_badge_max_character_count = 2131427402;
    public static int mtrl_btn_anim_delay_ms = 2131427403;
    public static int mtrl_btn_anim_duration_ms = 2131427404;
    public static int mtrl_calendar_header_orientation = 2131427405;
    public static int mtrl_calendar_selection_text_lines = 2131427406;
    public static int mtrl_calendar_year_selector_span = 2131427407;
    public static int mtrl_card_anim_delay_ms = 2131427408;
    public static int mtrl_card_anim_duration_ms = 2131427409;
    public static int mtrl_chip_anim_duration = 2131427410;
    public static int mtrl_switch_thumb_motion_duration = 2131427411;
    public static int mtrl_switch_thumb_post_morphing_duration = 2131427412;
    public static int mtrl_switch_thumb_pre_morphing_duration = 2131427413;
    public static int mtrl_switch_thumb_pressed_duration = 2131427414;
    public static int mtrl_switch_thumb_viewport_center_coordinate = 2131427415;
    public static int mtrl_switch_thumb_viewport_size = 2131427416;
    public static int mtrl_switch_track_viewport_height = 2131427417;
    public static int mtrl_switch_track_viewport_width = 2131427418;
    public static int mtrl_tab_indicator_anim_duration_ms = 2131427419;
    /**
     * The three mtrl_view fields hold 2131427420, 2131427421 and 2131427422; only these distinct
     * values let code tell the three apart by id.
     */
    public static int mtrl_view_gone = 2131427420;
    public static int mtrl_view_invisible = 2131427421;
    public static int mtrl_view_visible = 2131427422;
    public static int preferences_detail_pane_weight = 2131427423;
    public static int preferences_header_pane_weight = 2131427424;
    public static int show_password_duration = 2131427425;
    public static int status_bar_notification_info_maxnum = 2131427426;
    public static int user_description_length_max = 2131427427;
    public static int user_description_length_min = 2131427428;
    public static int user_name_length_max = 2131427429;
    public static int user_name_length_min = 2131427430;
    public static int user_password_length_max = 2131427431;
    /**
     * At 2131427432 this is the highest id in the class; a name sorting after it would need a
     * larger value to keep ids rising with name order.
     */
    public static int user_password_length_min = 2131427432;
}
