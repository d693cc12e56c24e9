package communityres;

import com.lantania.R;

/** Resource ids, copied from R. */
public final class CommunityResources {
    public static final int fragment_community_home = R.layout.fragment_community_home;
}
