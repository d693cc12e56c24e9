package creatorui;

import com.lantania.R;

/** The view ids that the creator screens look up. */
public final class CreatorViewIds {
    public static int bottom_sheet_fragment = R.id.bottom_sheet_fragment;
    public static int recycler = R.id.recyclerView;
}
