package library;

import com.lantania.R;

/** View ids, copied from R.id. */
public abstract class ViewIds {
    public static int bottom_filter_sheet = R.id.bottom_filter_sheet;
    public static int menu_fragment = R.id.menu_fragment;
    public static int menu_updated = R.id.menu_updated;
    public static int recycler_view = R.id.recycler_view;
    public static int scroll_container = R.id.scroll_container;
    public static int sheet_background = R.id.sheet_background;
    public static int status_layout = R.id.status_layout;
    public static int text_empty_state = R.id.text_empty_state;
    public static int toolbar = R.id.toolbar;
    public static int updated_fragment = R.id.updated_fragment;
}
