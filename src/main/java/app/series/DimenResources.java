package app.series;

import com.lantania.R;

/** Resource ids, copied from R. */
public final class DimenResources {
    public static final int default_chip_height = R.dimen.default_chip_height;
    public static final int default_divider_height = R.dimen.default_divider_height;
    public static final int height_series_hash_tag_chip = R.dimen.height_series_hash_tag_chip;
}
