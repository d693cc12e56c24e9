/*
 * Int attribute identifiers that RecyclerStyleable reads when its array is built; since the fields
 * are not final, that array keeps the values present at that moment, not any later change.
 */
package app.recycler.res;

public abstract class RecyclerAttrs {
    public static int fastScrollEnabled = 2130969231;
    public static int fastScrollHorizontalThumbDrawable = 2130969232;
    public static int fastScrollHorizontalTrackDrawable = 2130969233;
    public static int fastScrollVerticalThumbDrawable = 2130969234;
    public static int fastScrollVerticalTrackDrawable = 2130969235;
    public static int layoutManager = 2130969444;
    public static int recyclerViewStyle = 2130969818;
    public static int reverseLayout = 2130969827;
    public static int spanCount = 2130969947;
    public static int stackFromEnd = 2130969970;
}
