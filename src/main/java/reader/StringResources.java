package reader;

import com.lantania.R;

/** Resource ids, copied from R. */
public final class StringResources {
    public static final int desc_episode_footer_series_not_completed = R.string.desc_episode_footer_series_not_completed;
    public static final int desc_episode_footer_series_subscribed = R.string.desc_episode_footer_series_subscribed;
    public static final int format_next_episode_scheduled_date = R.string.format_next_episode_scheduled_date;
    public static final int next_episode = R.string.next_episode;
    public static final int series_complete = R.string.series_complete;
    public static final int share = R.string.share;
    public static final int splitter_in = R.string.splitter_in;
    public static final int subscribe = R.string.subscribe;
    public static final int toast_coming_soon = R.string.toast_coming_soon;
}
