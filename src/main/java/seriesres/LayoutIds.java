package seriesres;

import com.lantania.R;

/** Resource ids, copied from R. */
public final class LayoutIds {
    public static final int dialog_series_cover = R.layout.dialog_series_cover;
    public static final int fragment_series = R.layout.fragment_series;
    public static final int fragment_series_announcement = R.layout.fragment_series_announcement;
    public static final int fragment_series_details = R.layout.fragment_series_details;
    public static final int item_episode = R.layout.item_episode;
    public static final int item_episode_header = R.layout.item_episode_header;
    public static final int layout_creator_row = R.layout.layout_creator_row;
    public static final int layout_series_header = R.layout.layout_series_header;
    public static final int sheet_best_collection = R.layout.sheet_best_collection;
    public static final int sheet_free_ticket_info_show = R.layout.sheet_free_ticket_info_show;
    public static final int sheet_series_menu = R.layout.sheet_series_menu;
}
