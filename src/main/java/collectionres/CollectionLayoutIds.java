package collectionres;

import com.lantania.R;

/** Resource ids, copied from R. */
public final class CollectionLayoutIds {
    public static final int fragment_collection = R.layout.fragment_collection;
    public static final int fragment_series_by_genre = R.layout.fragment_series_by_genre;
    public static final int fragment_series_by_tag = R.layout.fragment_series_by_tag;
}
