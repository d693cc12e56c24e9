package creatorres;

import com.lantania.R;

/** Resource ids, copied from R. */
public final class CreatorLayoutIds {
    public static final int fragment_creator_home = R.layout.fragment_creator_home;
    public static final int fragment_creator_list = R.layout.fragment_creator_list;
    public static final int group_item_creator_row = R.layout.group_item_creator_row;
    public static final int group_item_top_banner = R.layout.group_item_top_banner;
    public static final int group_item_trending_creator = R.layout.group_item_trending_creator;
    public static final int item_creator_big = R.layout.item_creator_big;
    public static final int item_creator_home_footer = R.layout.item_creator_home_footer;
    public static final int item_creator_row = R.layout.item_creator_row;
    public static final int item_creator_trending_page = R.layout.item_creator_trending_page;
    public static final int view_creator_trending_row = R.layout.view_creator_trending_row;
    public static final int view_home_toggle = R.layout.view_home_toggle;
}
