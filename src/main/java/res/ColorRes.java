package res;

import com.lantania.R;

/** Resource ids, copied from R. */
public final class ColorRes {
    public static final int default_line_indicator_selected_color = R.color.default_line_indicator_selected_color;
    public static final int default_line_indicator_unselected_color = R.color.default_line_indicator_unselected_color;
}
