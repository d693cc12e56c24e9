/*
 * Holds one mutable static int per named animation entry, with no methods and no state beyond
 * these values. Every value shares the upper half 0x7f01, and the lower half counts up by one in
 * declaration order, from 0x0000 at abc_fade_in to 0x003c at swing_cookie, so the 61 values are
 * all distinct. The fields are static but not final, so they are not compile-time constants.
 * Readers therefore fetch the current value at run time instead of having it inlined, and the
 * fields cannot be used as switch case labels.
 */
package app.resources19;

/**
 * Referenced resource items of type "anim".
 */
@SuppressWarnings("unused")
public abstract class AnimRes {
    /**
     * The lower half starts at zero here, and each later field adds one. For example,
     * abc_tooltip_exit, the twelfth field, holds 0x7f01000b.
     */
    public static int abc_fade_in = 0x7f010000;

    public static int abc_fade_out = 0x7f010001;

    public static int abc_grow_fade_in_from_bottom = 0x7f010002;

    public static int abc_popup_enter = 0x7f010003;

    public static int abc_popup_exit = 0x7f010004;

    public static int abc_shrink_fade_out_from_bottom = 0x7f010005;

    public static int abc_slide_in_bottom = 0x7f010006;

    public static int abc_slide_in_top = 0x7f010007;

    public static int abc_slide_out_bottom = 0x7f010008;

    public static int abc_slide_out_top = 0x7f010009;

    public static int abc_tooltip_enter = 0x7f01000a;

    public static int abc_tooltip_exit = 0x7f01000b;

    /**
     * The run continues into hex letters: 0x7f01000b is followed by 0x7f01000c here. Position in
     * the list, not the name's meaning, fixes each value.
     */
    public static int applovin_slide_down_animation = 0x7f01000c;

    public static int applovin_slide_up_animation = 0x7f01000d;

    public static int btn_checkbox_to_checked_box_inner_merged_animation = 0x7f01000e;

    public static int btn_checkbox_to_checked_box_outer_merged_animation = 0x7f01000f;

    public static int btn_checkbox_to_checked_icon_null_animation = 0x7f010010;

    public static int btn_checkbox_to_unchecked_box_inner_merged_animation = 0x7f010011;

    public static int btn_checkbox_to_unchecked_check_path_merged_animation = 0x7f010012;

    public static int btn_checkbox_to_unchecked_icon_null_animation = 0x7f010013;

    public static int btn_radio_to_off_mtrl_dot_group_animation = 0x7f010014;

    public static int btn_radio_to_off_mtrl_ring_outer_animation = 0x7f010015;

    public static int btn_radio_to_off_mtrl_ring_outer_path_animation = 0x7f010016;

    public static int btn_radio_to_on_mtrl_dot_group_animation = 0x7f010017;

    public static int btn_radio_to_on_mtrl_ring_outer_animation = 0x7f010018;

    public static int btn_radio_to_on_mtrl_ring_outer_path_animation = 0x7f010019;

    public static int design_bottom_sheet_slide_in = 0x7f01001a;

    public static int design_bottom_sheet_slide_out = 0x7f01001b;

    public static int design_snackbar_in = 0x7f01001c;

    public static int design_snackbar_out = 0x7f01001d;

    public static int fragment_fast_out_extra_slow_in = 0x7f01001e;

    public static int linear_indeterminate_line1_head_interpolator = 0x7f01001f;

    public static int linear_indeterminate_line1_tail_interpolator = 0x7f010020;

    public static int linear_indeterminate_line2_head_interpolator = 0x7f010021;

    public static int linear_indeterminate_line2_tail_interpolator = 0x7f010022;

    public static int m3_bottom_sheet_slide_in = 0x7f010023;

    public static int m3_bottom_sheet_slide_out = 0x7f010024;

    public static int m3_motion_fade_enter = 0x7f010025;

    public static int m3_motion_fade_exit = 0x7f010026;

    public static int m3_side_sheet_enter_from_left = 0x7f010027;

    public static int m3_side_sheet_enter_from_right = 0x7f010028;

    public static int m3_side_sheet_exit_to_left = 0x7f010029;

    public static int m3_side_sheet_exit_to_right = 0x7f01002a;

    /**
     * Assigning to any field here changes the value that every later reader sees, because each
     * name has a single static slot.
     */
    public static int move_left_cookie = 0x7f01002b;

    public static int move_right_cookie = 0x7f01002c;

    public static int mtrl_bottom_sheet_slide_in = 0x7f01002d;

    public static int mtrl_bottom_sheet_slide_out = 0x7f01002e;

    public static int mtrl_card_lowers_interpolator = 0x7f01002f;

    public static int nav_default_enter_anim = 0x7f010030;

    public static int nav_default_exit_anim = 0x7f010031;

    public static int nav_default_pop_enter_anim = 0x7f010032;

    public static int nav_default_pop_exit_anim = 0x7f010033;

    /**
     * Values rise in the same order as the names sort alphabetically. That is why
     * slide_in_number_counter, at 0x7f010035, sits between slide_in_left and slide_in_right.
     */
    public static int slide_in_left = 0x7f010034;

    public static int slide_in_number_counter = 0x7f010035;

    public static int slide_in_right = 0x7f010036;

    public static int slide_in_up = 0x7f010037;

    public static int slide_out_down = 0x7f010038;

    public static int slide_out_left = 0x7f010039;

    public static int slide_out_number_counter = 0x7f01003a;

    public static int slide_out_right = 0x7f01003b;

    /**
     * This is the last entry, 0x7f01003c, which is 60 steps above 0x7f010000; counting from zero,
     * that gives the 61 fields.
     */
    public static int swing_cookie = 0x7f01003c;
}
