package uiresources;

import com.lantania.R;

/** Resource ids, copied from R. */
public final class ViewIds {
    public static final int badge_icon = R.id.badge_icon;
    public static final int guide_start = R.id.guide_start;
    public static final int img_icon = R.id.img_icon;
    public static final int text_description = R.id.text_description;
    public static final int text_title = R.id.text_title;
}
