/*
 * Two static, non-final int resource id constants.
 */
package app.activity;

public abstract class ActivityResourceIds {
    public static int report_drawn = 2131363064;
    public static int view_tree_on_back_pressed_dispatcher_owner = 2131363443;
}
