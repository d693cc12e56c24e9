package mainres;

import com.lantania.R;

/** Resource ids, copied from R. */
public final class LayoutIds {
    public static final int activity_main = R.layout.activity_main;
    public static final int dialog_announcement = R.layout.dialog_announcement;
    public static final int dialog_image_only_announcement = R.layout.dialog_image_only_announcement;
    public static final int dialog_subadcampaign = R.layout.dialog_subadcampaign;
    public static final int dialog_tooltip = R.layout.dialog_tooltip;
    public static final int dialog_update = R.layout.dialog_update;
}
