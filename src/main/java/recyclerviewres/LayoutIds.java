package recyclerviewres;

import com.lantania.R;

/** Resource ids, copied from R. */
public final class LayoutIds {
    public static final int common_content_big_banner_view_holder = R.layout.common_content_big_banner_view_holder;
    public static final int common_content_book_cover_horizontal_view_holder = R.layout.common_content_book_cover_horizontal_view_holder;
    public static final int common_content_book_cover_view_holder = R.layout.common_content_book_cover_view_holder;
    public static final int common_content_event_view_holder = R.layout.common_content_event_view_holder;
    public static final int common_content_horizontal_view_holder = R.layout.common_content_horizontal_view_holder;
    public static final int common_content_view_holder = R.layout.common_content_view_holder;
    public static final int group_item_collection = R.layout.group_item_collection;
    public static final int item_load_more = R.layout.item_load_more;
    public static final int item_report = R.layout.item_report;
    public static final int item_series = R.layout.item_series;
    public static final int item_series_horizontal = R.layout.item_series_horizontal;
    public static final int item_series_row = R.layout.item_series_row;
}
