package resources16;

import com.lantania.R;

/** Resource ids of the profile module's layouts, copied from R. */
public final class LayoutIds {
    public static final int fragment_profile = R.layout.fragment_profile;
    public static final int layout_profile_header = R.layout.layout_profile_header;
}
