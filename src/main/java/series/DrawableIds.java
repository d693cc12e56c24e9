package series;

import com.lantania.R;

/** Resource ids, copied from R. */
public final class DrawableIds {
    public static final int bg_label_extra_ghost = R.drawable.bg_label_extra_ghost;
    public static final int ico_remaining_rental_wuf_timer = R.drawable.ico_remaining_rental_wuf_timer;
    public static final int ico_wuf_timer = R.drawable.ico_wuf_timer;
}
