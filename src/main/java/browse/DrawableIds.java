package browse;

import com.lantania.R;

/** Resource ids, copied from R. */
public final class DrawableIds {
    public static final int ico_comic_14 = R.drawable.ico_comic_14;
    public static final int ico_novel_14 = R.drawable.ico_novel_14;
}
