package app.module.ui.feed.menu;

import com.lantania.R;

/** Resource ids, copied from R. */
public final class LayoutIds {
    public static final int bottom_sheet_feed_menu = R.layout.bottom_sheet_feed_menu;
}
