package series;

import com.lantania.R;

/** Resource ids, copied from R. */
public final class LayoutIds {
    public static final int dialog_series_cover = R.layout.dialog_series_cover;
    public static final int layout_tooltip_subscribe = R.layout.layout_tooltip_subscribe;
}
