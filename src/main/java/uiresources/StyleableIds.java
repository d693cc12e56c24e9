package uiresources;

import com.lantania.R;

/** Resource ids, copied from R. */
public final class StyleableIds {
    public static final int[] EpisodeBottomBarButton = R.styleable.EpisodeBottomBarButton;
    public static final int EpisodeBottomBarButton_android_icon = R.styleable.EpisodeBottomBarButton_android_icon;
    public static final int EpisodeBottomBarButton_android_text = R.styleable.EpisodeBottomBarButton_android_text;
    public static final int EpisodeBottomBarButton_iconTint = R.styleable.EpisodeBottomBarButton_iconTint;
}
