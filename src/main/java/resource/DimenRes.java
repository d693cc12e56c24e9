package resource;

import com.lantania.R;

/** Resource ids, copied from R. */
public final class DimenRes {
    public static final int default_inbox_thumb_size = R.dimen.default_inbox_thumb_size;
    public static final int margin_end_reading_campaign_text = R.dimen.margin_end_reading_campaign_text;
    public static final int margin_start_reading_campaign_text = R.dimen.margin_start_reading_campaign_text;
    public static final int margin_top_reading_campaign_genre_view = R.dimen.margin_top_reading_campaign_genre_view;
}
