package uiresources;

import com.lantania.R;

/** Resource ids, copied from R. */
public final class StringResources {
    public static final int format_plus_num_with_space = R.string.format_plus_num_with_space;
    public static final int white_space = R.string.white_space;
}
