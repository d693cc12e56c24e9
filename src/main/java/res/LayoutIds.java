package res;

import com.lantania.R;

/** Resource ids, copied from R. */
public final class LayoutIds {
    public static final int dialog_got_ink = R.layout.dialog_got_ink;
    public static final int dialog_tooltip = R.layout.dialog_tooltip;
    public static final int fragment_mission_home = R.layout.fragment_mission_home;
    public static final int fragment_most_viewed = R.layout.fragment_most_viewed;
    public static final int fragment_new_user_home = R.layout.fragment_new_user_home;
    public static final int item_mission = R.layout.item_mission;
    public static final int layout_mission_home_header = R.layout.layout_mission_home_header;
}
