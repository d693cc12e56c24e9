package uikit;

import com.lantania.R;

/** Resource ids, copied from R. */
public final class StyleableRes {
    public static final int[] RoundedTopImageView = R.styleable.RoundedTopImageView;
    public static final int RoundedTopImageView_topRadius = R.styleable.RoundedTopImageView_topRadius;
}
