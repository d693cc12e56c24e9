package app.resources9;

import androidx.recyclerview.widget.DiffItemCallback;

import com.lantania.model.search.SearchItem;
import com.lantania.model.search.SearchQuery;
import com.lantania.model.search.SearchResult;

/**
 * Holds no state, so the single INSTANCE can be shared by every caller.
 */
public final class SearchItemDiffCallback extends DiffItemCallback {

    public final static SearchItemDiffCallback INSTANCE = new SearchItemDiffCallback();

    // Items of the same kind must be equal; items of different kinds count as matching
    @Override
    public boolean sameContents(final Object oldObject, final Object newObject) {
        // An argument that is not a SearchItem throws ClassCastException here, and the same holds
        // in sameItem.
        SearchItem oldItem = (SearchItem) oldObject;
        SearchItem newItem = (SearchItem) newObject;
        if (oldItem instanceof SearchHeader && newItem instanceof SearchHeader) {
            // This also compares action, while sameItem matches headers by titleResId alone. A header
            // whose action changes therefore matches in sameItem but differs here.
            return oldItem.equals(newItem);
        }
        if (oldItem instanceof SearchQuery && newItem instanceof SearchQuery) {
            return oldItem.equals(newItem);
        }
        if (oldItem instanceof SearchResult && newItem instanceof SearchResult) {
            return oldItem.equals(newItem);
        }
        return true;
    }

    // Items match by title, query id or result identity; different kinds never match
    @Override
    public boolean sameItem(final Object oldObject, final Object newObject) {
        SearchItem oldItem = (SearchItem) oldObject;
        SearchItem newItem = (SearchItem) newObject;
        if (oldItem instanceof SearchHeader && newItem instanceof SearchHeader) {
            return ((SearchHeader) oldItem).titleResId == ((SearchHeader) newItem).titleResId;
        }
        if (oldItem instanceof SearchQuery && newItem instanceof SearchQuery) {
            return ((SearchQuery) oldItem).getId() == ((SearchQuery) newItem).getId();
        }
        if (oldItem instanceof SearchResult && newItem instanceof SearchResult) {
            return ((SearchResult) oldItem).isSame((SearchResult) newItem);
        }
        return false;
    }
}
