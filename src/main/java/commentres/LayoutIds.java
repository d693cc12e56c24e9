package commentres;

import com.lantania.R;

/** Resource ids, copied from R. */
public final class LayoutIds {
    public static final int view_top_comments = R.layout.view_top_comments;
}
