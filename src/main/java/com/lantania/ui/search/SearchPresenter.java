/*
 * Builds the search home list from the recent-search suggestions store, and keeps a count of
 * stored recent queries capped at three. saveRecentQuery writes through SearchRecentSuggestions,
 * removeRecentQuery deletes through the ContentResolver and then recounts, and clearQueryHistory
 * wipes the history. getHomeData queries the store newest first and returns one header followed by
 * up to three query rows. currentQuerySize and isQueryChanged are package-visible state for other
 * classes in this package.
 */
package com.lantania.ui.search;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.BaseColumns;
import android.provider.SearchRecentSuggestions;
import android.support.annotation.DrawableRes;
import android.support.annotation.StringRes;

import com.lantania.R;
import com.lantania.data.model.Header;
import com.lantania.data.model.Item;
import com.lantania.data.model.Row;

import java.util.ArrayList;
import java.util.List;

public class SearchPresenter implements SearchContract.Presenter {

    /**
     * Upper bound both for the number of recent rows shown and for currentQuerySize.
     */
    private static final int RECENT_QUERY_SIZE = 3;
    /**
     * Content URI of the suggestions provider, used for the query and delete calls here.
     */
    static final String PATH_SEARCH_SUGGESTIONS = "content://com.lantania.TapasSuggestionProvider/suggestions";

    private final SearchContract.View view;
    private final SearchRecentSuggestions suggestions;
    private final ContentResolver contentResolver;

    /**
     * Becomes true on the first save and is cleared only through setQueryChanged, so callers can
     * tell whether a query was saved since they last reset it.
     */
    private boolean isQueryChanged = false;
    /**
     * Every write except clearQueryHistory goes through setCurrentQuerySize, so the value stays
     * between 0 and RECENT_QUERY_SIZE for non-negative counts.
     */
    private int currentQuerySize = 0;

    public SearchPresenter(SearchContract.View view,
                            ContentResolver contentResolver,
                            SearchRecentSuggestions suggestions) {
        this.view = view;
        this.contentResolver = contentResolver;
        this.suggestions = suggestions;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) { }

    @Override
    public void saveRecentQuery(final String query) {
        suggestions.saveRecentQuery(query, null);
        // The count is raised locally instead of being re-read from the provider; with the cap of
        // 3, a count of 2 becomes 3 and a count of 3 stays 3.
        setCurrentQuerySize(currentQuerySize + 1);
        if (!isQueryChanged) {
            isQueryChanged = true;
        }
    }

    @Override
    public void removeRecentQuery(String query) {
        // Removes every stored row whose query column matches the argument exactly; the value is
        // bound as a selection argument.
        int deleted = contentResolver.delete(Uri.parse(PATH_SEARCH_SUGGESTIONS),
                "query = ?",
                new String[]{query});
        // The store is recounted only when a row was removed, for example 5 remaining rows give 3.
        // A null cursor leaves the old count.
        if (deleted > 0) {
            Cursor cursor = contentResolver.query(Uri.parse(PATH_SEARCH_SUGGESTIONS), null, null, null, null);
            if (cursor != null) {
                setCurrentQuerySize(cursor.getCount());
                cursor.close();
            }
        }
    }

    @Override
    public void clearQueryHistory() {
        suggestions.clearHistory();
        currentQuerySize = 0;
    }

    /**
     * Returns an empty list when there is no history. Throws IllegalArgumentException when the
     * provider returns a null cursor.
     */
    public List<Item> getHomeData() {
        List<Item> items = new ArrayList<>();
        List<Item> recentSearchList = getRecentSearchData();

        if (recentSearchList.size() > 0) {
            items.add(getHeader(R.string.header_search_recent, R.drawable.btn_clear, 100));
            items.addAll(recentSearchList);
        }

        return items;
    }

    private List<Item> getRecentSearchData() {
        List<Item> recentList = new ArrayList<>();

        Uri uri = Uri.parse(PATH_SEARCH_SUGGESTIONS);
        // Sorting by _ID descending puts the most recently inserted queries first.
        Cursor cursor = contentResolver.query(uri, null, null, null, BaseColumns._ID + " desc");

        if (cursor != null) {
            // On an empty cursor moveToFirst leaves it after the last row, so the loop is skipped
            // and an empty list is returned.
            cursor.moveToFirst();
            // Records the total number of stored queries, capped, not only the rows read below.
            setCurrentQuerySize(cursor.getCount());

            while (!cursor.isAfterLast()) {
                // Reads positions 0, 1 and 2 only: with 5 stored queries, position 3 gives 4 > 3
                // and the loop breaks.
                if (cursor.getPosition() + 1 > RECENT_QUERY_SIZE) {
                    break;
                }

                Row row = new Row();
                row.setResource(R.layout.item_search_query);
                row.setId(cursor.getLong(cursor.getColumnIndex(BaseColumns._ID)));
                // The title is read by column index because the projection is null, so it relies
                // on the provider's column order.
                row.setTitle(cursor.getString(2));

                recentList.add(row);
                cursor.moveToNext();
            }

            cursor.close();
            return recentList;
        } else {
            throw new IllegalArgumentException("Unknown path : " + uri.getPath());
        }
    }

    private List<Item> getTrendSearchData() {
        return null;
    }

    /**
     * The button is always marked present, and an action of -1 leaves its action unset.
     */
    private Item getHeader(@StringRes int titleResId, @DrawableRes int btnIconResId, int action) {
        Header header = new Header();
        header.setResource(R.layout.item_search_main_header);
        header.setTitleResId(titleResId);
        header.setButtonIconResId(btnIconResId);
        header.setButtonExist(true);
        if (action != -1) {
            header.setButtonAction(action);
        }
        return header;
    }

    int getCurrentQuerySize() {
        return currentQuerySize;
    }

    private void setCurrentQuerySize(int querySize) {
        // Caps the value: 1 stays 1 and 7 becomes 3.
        this.currentQuerySize = querySize < RECENT_QUERY_SIZE ? querySize : RECENT_QUERY_SIZE;
    }

    boolean isQueryChanged() {
        return isQueryChanged;
    }

    void setQueryChanged(boolean queryChanged) {
        this.isQueryChanged = queryChanged;
    }
}
