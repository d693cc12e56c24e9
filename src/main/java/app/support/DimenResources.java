package app.support;

import com.lantania.R;

/**
 * Dimension resource ids of the support screen's collapsing header.
 */
public abstract class DimenResources {
    public static int size_support_creator_thumb = R.dimen.size_support_creator_thumb;
    public static int support_creator_thumb_end_position = R.dimen.support_creator_thumb_end_position;
    public static int support_creator_thumb_original_position = R.dimen.support_creator_thumb_original_position;
}
