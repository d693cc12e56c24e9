package genreres;

import com.lantania.R;

/** Resource ids, copied from R. */
public final class LayoutIds {
    public static final int fragment_genre_home = R.layout.fragment_genre_home;
}
