package com.lantania.ui.starterpack;

import com.lantania.R;

/** Resource ids, copied from R. */
public final class StarterPackLayouts {
    public static final int fragment_check_in = R.layout.fragment_check_in;
    public static final int fragment_explore_pack = R.layout.fragment_explore_pack;
    public static final int fragment_most_viewed = R.layout.fragment_most_viewed;
    public static final int fragment_premium_pack = R.layout.fragment_premium_pack;
    public static final int fragment_starter_pack = R.layout.fragment_starter_pack;
    public static final int group_item_starter_pack_premium = R.layout.group_item_starter_pack_premium;
    public static final int view_check_in_board = R.layout.view_check_in_board;
    public static final int view_check_in_description = R.layout.view_check_in_description;
    public static final int view_subscribe_series_item = R.layout.view_subscribe_series_item;
}
