/*
 * Pairs an attribute array with index constants: each RecyclerView_* int is the position of that
 * attribute within the RecyclerView array, so reordering or inserting entries means updating the
 * matching constants too.
 */
package app.recycler.res;

public abstract class RecyclerStyleable {
    /**
     * Three platform attributes come first, then nine from RecyclerAttrs; for example spanCount
     * sits at index 10, matching RecyclerView_spanCount. The RecyclerAttrs values are copied in
     * when this class initializes.
     */
    public static int[] RecyclerView = {
        android.R.attr.orientation, 
        android.R.attr.clipToPadding, 
        android.R.attr.descendantFocusability, 
        RecyclerAttrs.fastScrollEnabled, 
        RecyclerAttrs.fastScrollHorizontalThumbDrawable, 
        RecyclerAttrs.fastScrollHorizontalTrackDrawable, 
        RecyclerAttrs.fastScrollVerticalThumbDrawable, 
        RecyclerAttrs.fastScrollVerticalTrackDrawable, 
        RecyclerAttrs.layoutManager, 
        RecyclerAttrs.reverseLayout, 
        RecyclerAttrs.spanCount, 
        RecyclerAttrs.stackFromEnd
    };
    public static int RecyclerView_android_clipToPadding = 1;
    public static int RecyclerView_android_descendantFocusability = 2;
    public static int RecyclerView_android_orientation = 0;
    public static int RecyclerView_fastScrollEnabled = 3;
    public static int RecyclerView_fastScrollHorizontalThumbDrawable = 4;
    public static int RecyclerView_fastScrollHorizontalTrackDrawable = 5;
    public static int RecyclerView_fastScrollVerticalThumbDrawable = 6;
    public static int RecyclerView_fastScrollVerticalTrackDrawable = 7;
    public static int RecyclerView_layoutManager = 8;
    public static int RecyclerView_reverseLayout = 9;
    public static int RecyclerView_spanCount = 10;
    public static int RecyclerView_stackFromEnd = 11;
}
