package series;

import com.lantania.R;

/** Resource ids, copied from R. */
public final class SeriesLayoutIds {
    public static final int layout_creator_row = R.layout.layout_creator_row;
}
