package coreresources;

import com.lantania.R;

/** Resource ids, copied from R. */
public final class LayoutIds {
    public static final int view_episode_download_button = R.layout.view_episode_download_button;
}
