package resources;

/** Layout resource ids, copied from R.layout. */
public abstract class LayoutIds {
    public static int layout_status = R.layout.layout_status;
}
