package topserieslayout;

import com.lantania.R;

/** Resource ids, copied from R. */
public final class TopSeriesLayoutIds {
    public static final int fragment_top_series = R.layout.fragment_top_series;
}
