package support;

import com.lantania.R;

/** Resource ids, copied from R. */
public final class DrawableIds {
    public static final int ink_drop_20 = R.drawable.ink_drop_20;
    public static final int progress_support_goal = R.drawable.progress_support_goal;
}
