package uiresources;

import com.lantania.R;

/** Resource ids, copied from R. */
public final class ColorResources {
    public static final int cassis = R.color.cassis;
    public static final int color_ico_like_day_selector = R.color.color_ico_like_day_selector;
    public static final int color_ico_like_night_selector = R.color.color_ico_like_night_selector;
    public static final int color_on_surface_day_emphasis_high = R.color.color_on_surface_day_emphasis_high;
    public static final int color_on_surface_night_emphasis_high = R.color.color_on_surface_night_emphasis_high;
    public static final int ink = R.color.ink;
    public static final int white_translucent_87 = R.color.white_translucent_87;
}
