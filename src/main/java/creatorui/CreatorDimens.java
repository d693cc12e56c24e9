package creatorui;

import com.lantania.R;

/** The dimensions that the creator screens read. */
public final class CreatorDimens {
    public static int default_bottom_navigation_view_height = R.dimen.default_bottom_navigation_view_height;
}
