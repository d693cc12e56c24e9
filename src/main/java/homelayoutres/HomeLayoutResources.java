package homelayoutres;

import com.lantania.R;

/** Resource ids, copied from R. */
public final class HomeLayoutResources {
    public static final int group_item_featured_banner = R.layout.group_item_featured_banner;
    public static final int group_item_featured_banner_community = R.layout.group_item_featured_banner_community;
    public static final int group_item_marketing = R.layout.group_item_marketing;
    public static final int group_item_paired_series = R.layout.group_item_paired_series;
    public static final int group_item_scrollable_flex_grid = R.layout.group_item_scrollable_flex_grid;
    public static final int group_item_series_row = R.layout.group_item_series_row;
    public static final int group_item_tile = R.layout.group_item_tile;
    public static final int group_item_top_series = R.layout.group_item_top_series;
    public static final int group_item_top_weekly = R.layout.group_item_top_weekly;
    public static final int item_featured_banner = R.layout.item_featured_banner;
    public static final int item_featured_banner_community = R.layout.item_featured_banner_community;
    public static final int item_marketing = R.layout.item_marketing;
    public static final int item_paired_series_complex = R.layout.item_paired_series_complex;
    public static final int item_paired_series_small = R.layout.item_paired_series_small;
    public static final int item_tile = R.layout.item_tile;
    public static final int item_top_series = R.layout.item_top_series;
    public static final int item_top_weekly = R.layout.item_top_weekly;
}
