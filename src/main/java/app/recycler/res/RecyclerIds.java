/*
 * Holds a single int identifier in a mutable, non-final static field.
 */
package app.recycler.res;

public abstract class RecyclerIds {
    public static int item_touch_helper_previous_elevation = 2131362673;
}
