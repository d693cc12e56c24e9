package series;

import com.lantania.R;

/** Resource ids, copied from R. */
public final class DimenResources {
    public static final int default_compound_drawable_padding = R.dimen.default_compound_drawable_padding;
}
