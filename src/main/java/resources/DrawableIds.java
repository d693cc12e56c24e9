package resources;

/** Drawable resource ids, copied from R.drawable. */
public abstract class DrawableIds {
    public static int bg_layout_status_image = R.drawable.bg_layout_status_image;
    public static int ico_lock = R.drawable.ico_lock;
    public static int ico_schedule = R.drawable.ico_schedule;
}
