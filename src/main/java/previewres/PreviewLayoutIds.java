package previewres;

import com.lantania.R;

/** Resource ids, copied from R. */
public final class PreviewLayoutIds {
    public static final int fragment_preview = R.layout.fragment_preview;
    public static final int fragment_preview_list = R.layout.fragment_preview_list;
    public static final int item_preview_nav = R.layout.item_preview_nav;
}
