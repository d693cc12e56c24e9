package uiresources;

import com.lantania.R;

/** Resource ids, copied from R. */
public final class LayoutIds {
    public static final int view_episode_bottom_bar_button = R.layout.view_episode_bottom_bar_button;
    public static final int view_episode_description = R.layout.view_episode_description;
}
