package app.ui.feed.generated;

import com.lantania.R;

/** Resource ids, copied from R. */
public final class LayoutRes {
    public static final int fragment_feed = R.layout.fragment_feed;
    public static final int fragment_feed_settings = R.layout.fragment_feed_settings;
    public static final int fragment_feed_settings_message = R.layout.fragment_feed_settings_message;
    public static final int fragment_feed_settings_schedule = R.layout.fragment_feed_settings_schedule;
    public static final int fragment_tagged_episode = R.layout.fragment_tagged_episode;
    public static final int item_feed_content = R.layout.item_feed_content;
    public static final int item_feed_footer = R.layout.item_feed_footer;
    public static final int item_feed_header = R.layout.item_feed_header;
    public static final int sheet_feed_welcome = R.layout.sheet_feed_welcome;
}
