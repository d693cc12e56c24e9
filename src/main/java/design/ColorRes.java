package design;

import com.lantania.R;

/** Resource ids, copied from R. */
public final class ColorRes {
    public static final int color_btn_download = R.color.color_btn_download;
    public static final int quince = R.color.quince;
}
