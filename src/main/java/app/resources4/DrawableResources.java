/*
 * Groups named static int identifiers with fixed values and no behavior. The class is abstract, so
 * it serves only as a holder for these fields.
 */
package app.resources4;

public abstract class DrawableResources {
    /**
     * The fields are not final, so they are not compile-time constants. Other classes read them at
     * run time instead of inlining the numbers, any code can reassign them, and they cannot be
     * used as switch case labels.
     */
    public static int ic_call_answer = 2131231203;
    public static int ic_call_answer_low = 2131231204;
    public static int ic_call_answer_video = 2131231205;
    public static int ic_call_answer_video_low = 2131231206;
    public static int ic_call_decline = 2131231207;
    public static int ic_call_decline_low = 2131231208;
    public static int ic_ranking_rank_static = 2131231237;
    public static int ico_adult_global_medium = 2131231251;
    public static int ico_adult_global_small = 2131231252;
    public static int ico_adult_korea_medium = 2131231253;
    public static int ico_adult_korea_small = 2131231254;
    public static int ico_damoo_large = 2131231281;
    public static int ico_damoo_medium = 2131231283;
    public static int ico_damoo_small = 2131231285;
    public static int ico_up_down = 2131231431;
    public static int notification_action_background = 2131231532;
    public static int notification_bg = 2131231533;
    public static int notification_bg_low = 2131231534;
    public static int notification_bg_low_normal = 2131231535;
    public static int notification_bg_low_pressed = 2131231536;
    public static int notification_bg_normal = 2131231537;
    public static int notification_bg_normal_pressed = 2131231538;
    public static int notification_icon_background = 2131231539;
    public static int notification_oversize_large_icon_bg = 2131231540;
    public static int notification_template_icon_bg = 2131231541;
    public static int notification_template_icon_low_bg = 2131231542;
    public static int notification_tile_bg = 2131231543;
    public static int notify_panel_notification_icon_bg = 2131231544;
}
