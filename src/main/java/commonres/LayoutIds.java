package commonres;

import com.lantania.R;

/** Resource ids, copied from R. */
public final class LayoutIds {
    public static final int custom_toast_black_bg_view = R.layout.custom_toast_black_bg_view;
    public static final int custom_toast_view = R.layout.custom_toast_view;
    public static final int custom_toast_white_bg_view = R.layout.custom_toast_white_bg_view;
}
