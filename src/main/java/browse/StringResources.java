package browse;

import com.lantania.R;

/** Resource ids, copied from R. */
public final class StringResources {
    public static final int comics = R.string.comics;
    public static final int novels = R.string.novels;
}
