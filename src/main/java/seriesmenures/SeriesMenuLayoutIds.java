package seriesmenures;

import com.lantania.R;

/** Resource ids, copied from R. */
public final class SeriesMenuLayoutIds {
    public static final int sheet_series_menu = R.layout.sheet_series_menu;
}
