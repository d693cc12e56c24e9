package res;

import com.lantania.R;

/** Resource ids, copied from R. */
public final class BoolRes {
    public static final int default_line_indicator_centered = R.bool.default_line_indicator_centered;
}
