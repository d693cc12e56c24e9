/*
 * Gives each animation name a fixed int id as a public static field, which callers read directly,
 * as in AnimationIds.slide_in_left. The abstract class has no methods and cannot itself be
 * instantiated. Ids rise in the same order as the alphabetical names, so each value belongs to at
 * most one field.
 */
package app.resources;

// Animation resource ids.
public abstract class AnimationIds {
    /**
     * Fields are static but not final, so they are not compile-time constants. A read such as
     * AnimationIds.abc_fade_in fetches the field's current value at run time, and no field here
     * can serve as a switch case label.
     */
    public static int abc_fade_in = 2130771968;
    public static int abc_fade_out = 2130771969;
    public static int abc_grow_fade_in_from_bottom = 2130771970;
    public static int abc_popup_enter = 2130771971;
    public static int abc_popup_exit = 2130771972;
    public static int abc_shrink_fade_out_from_bottom = 2130771973;
    public static int abc_slide_in_bottom = 2130771974;
    public static int abc_slide_in_top = 2130771975;
    public static int abc_slide_out_bottom = 2130771976;
    public static int abc_slide_out_top = 2130771977;
    public static int abc_tooltip_enter = 2130771978;
    public static int abc_tooltip_exit = 2130771979;
    /**
     * The sequence skips two values here: abc_tooltip_exit holds 2130771979 and this field holds
     * 2130771982, so no field holds 2130771980 or 2130771981. From here the ids rise by one again
     * up to swing_cookie.
     */
    public static int btn_checkbox_to_checked_box_inner_merged_animation = 2130771982;
    public static int btn_checkbox_to_checked_box_outer_merged_animation = 2130771983;
    public static int btn_checkbox_to_checked_icon_null_animation = 2130771984;
    public static int btn_checkbox_to_unchecked_box_inner_merged_animation = 2130771985;
    public static int btn_checkbox_to_unchecked_check_path_merged_animation = 2130771986;
    public static int btn_checkbox_to_unchecked_icon_null_animation = 2130771987;
    public static int btn_radio_to_off_mtrl_dot_group_animation = 2130771988;
    public static int btn_radio_to_off_mtrl_ring_outer_animation = 2130771989;
    public static int btn_radio_to_off_mtrl_ring_outer_path_animation = 2130771990;
    public static int btn_radio_to_on_mtrl_dot_group_animation = 2130771991;
    public static int btn_radio_to_on_mtrl_ring_outer_animation = 2130771992;
    public static int btn_radio_to_on_mtrl_ring_outer_path_animation = 2130771993;
    public static int design_bottom_sheet_slide_in = 2130771994;
    public static int design_bottom_sheet_slide_out = 2130771995;
    public static int design_snackbar_in = 2130771996;
    public static int design_snackbar_out = 2130771997;
    public static int fragment_fast_out_extra_slow_in = 2130771998;
    public static int linear_indeterminate_line1_head_interpolator = 2130771999;
    public static int linear_indeterminate_line1_tail_interpolator = 2130772000;
    public static int linear_indeterminate_line2_head_interpolator = 2130772001;
    public static int linear_indeterminate_line2_tail_interpolator = 2130772002;
    public static int m3_bottom_sheet_slide_in = 2130772003;
    public static int m3_bottom_sheet_slide_out = 2130772004;
    public static int m3_motion_fade_enter = 2130772005;
    public static int m3_motion_fade_exit = 2130772006;
    public static int m3_side_sheet_enter_from_left = 2130772007;
    public static int m3_side_sheet_enter_from_right = 2130772008;
    public static int m3_side_sheet_exit_to_left = 2130772009;
    public static int m3_side_sheet_exit_to_right = 2130772010;
    public static int move_left_cookie = 2130772011;
    public static int move_right_cookie = 2130772012;
    public static int mtrl_bottom_sheet_slide_in = 2130772013;
    public static int mtrl_bottom_sheet_slide_out = 2130772014;
    public static int mtrl_card_lowers_interpolator = 2130772015;
    public static int nav_default_enter_anim = 2130772016;
    public static int nav_default_exit_anim = 2130772017;
    public static int nav_default_pop_enter_anim = 2130772018;
    public static int nav_default_pop_exit_anim = 2130772019;
    /**
     * Paired directions are not adjacent ids: slide_in_number_counter sorts between slide_in_left
     * and slide_in_right, so the three take 2130772020, 2130772021 and 2130772022.
     */
    public static int slide_in_left = 2130772020;
    public static int slide_in_number_counter = 2130772021;
    public static int slide_in_right = 2130772022;
    public static int slide_in_up = 2130772023;
    public static int slide_out_down = 2130772024;
    public static int slide_out_left = 2130772025;
    public static int slide_out_number_counter = 2130772026;
    public static int slide_out_right = 2130772027;
    /**
     * This is the highest id in the class, 2130772028. The 59 fields cover the 61 values from
     * 2130771968 up to here, except the two skipped values.
     */
    public static int swing_cookie = 2130772028;
}
