/*
 * Int identifiers for fast-scroll and item-touch-helper dimension entries, kept in mutable static
 * fields of an abstract holder class.
 */
package app.recycler.res;

public abstract class RecyclerDimens {
    public static int fastscroll_default_thickness = 2131165510;
    public static int fastscroll_margin = 2131165511;
    public static int fastscroll_minimum_range = 2131165512;
    public static int item_touch_helper_max_drag_scroll_per_frame = 2131165551;
    public static int item_touch_helper_swipe_escape_max_velocity = 2131165552;
    public static int item_touch_helper_swipe_escape_velocity = 2131165553;
}
