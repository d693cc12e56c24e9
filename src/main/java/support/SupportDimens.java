package support;

import com.lantania.R;

/** Resource ids, copied from R. */
public final class SupportDimens {
    public static final int default_bullet_gap_width = R.dimen.default_bullet_gap_width;
}
