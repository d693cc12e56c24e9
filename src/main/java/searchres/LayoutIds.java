package searchres;

import com.lantania.R;

/** Resource ids, copied from R. */
public final class LayoutIds {
    public static final int fragment_search = R.layout.fragment_search;
    public static final int fragment_search_home = R.layout.fragment_search_home;
    public static final int fragment_search_page = R.layout.fragment_search_page;
    public static final int item_search_header = R.layout.item_search_header;
    public static final int item_search_query = R.layout.item_search_query;
    public static final int item_search_result_series = R.layout.item_search_result_series;
    public static final int item_search_result_user = R.layout.item_search_result_user;
}
