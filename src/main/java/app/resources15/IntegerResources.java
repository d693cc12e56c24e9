/*
 * Holds four mutable static int fields, each distinct and below every value in DrawableResources.
 */
package app.resources15;

public abstract class IntegerResources {
    public static int abc_action_bar_embed_tabs = 2131034112;
    public static int abc_config_actionMenuItemAllCaps = 2131034113;
    public static int is_tablet_screen = 2131034120;
    public static int mtrl_btn_textappearance_all_caps = 2131034121;
}
