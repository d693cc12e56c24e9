package resources;

import com.lantania.R;

/** Resource ids, copied from R. */
public final class DrawableIds {
    public static final int ico_lock = R.drawable.ico_lock;
    public static final int ico_schedule = R.drawable.ico_schedule;
}
