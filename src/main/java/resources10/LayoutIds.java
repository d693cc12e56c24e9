package resources10;

import com.lantania.R;

/** Resource ids of the more module's layouts, copied from R. */
public final class LayoutIds {
    public static final int fragment_more = R.layout.fragment_more;
    public static final int fragment_news = R.layout.fragment_news;
    public static final int item_notice = R.layout.item_notice;
    public static final int item_notice_pinned = R.layout.item_notice_pinned;
}
