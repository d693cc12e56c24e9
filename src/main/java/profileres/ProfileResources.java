package profileres;

import com.lantania.R;

/** Resource ids, copied from R. */
public final class ProfileResources {
    public static final int fragment_profile = R.layout.fragment_profile;
    public static final int layout_profile_header = R.layout.layout_profile_header;
}
