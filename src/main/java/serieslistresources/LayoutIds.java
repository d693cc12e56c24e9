package serieslistresources;

import com.lantania.R;

/** Resource ids, copied from R. */
public final class LayoutIds {
    public static final int fragment_collection = R.layout.fragment_collection;
    public static final int fragment_series_by_tag = R.layout.fragment_series_by_tag;
}
