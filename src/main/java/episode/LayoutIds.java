package episode;

import com.lantania.R;

/** Resource ids, copied from R. */
public final class LayoutIds {
    public static final int dialog_episode_report_confirm = R.layout.dialog_episode_report_confirm;
    public static final int dialog_episode_tutorial_next = R.layout.dialog_episode_tutorial_next;
    public static final int dialog_episode_tutorial_read = R.layout.dialog_episode_tutorial_read;
}
