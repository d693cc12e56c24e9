package recommendationres;

import com.lantania.R;

/** Resource ids, copied from R. */
public final class LayoutIds {
    public static final int fragment_favorite_genre = R.layout.fragment_favorite_genre;
    public static final int fragment_recommendations = R.layout.fragment_recommendations;
    public static final int item_favo_genre = R.layout.item_favo_genre;
}
