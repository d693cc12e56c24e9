/*
 * Loads paginated fresh or trending series for LantaniaCategoryActivity, across all genres or for
 * one selected genre. initCategoryData, refreshData and resetGenreId each take a new since time
 * and request page 1, which replaces the list. loadMore requests a later page with the same since
 * and genre, and that page is appended. Each request picks the fresh or trending API by comparing
 * type with the fresh button string, and each response updates hasNextPage.
 */
package com.lantania.ui.category;

import android.os.Bundle;

import com.lantania.R;
import com.lantania.common.SwipeRefreshPresenter;
import com.lantania.data.api.ApiManager;
import com.lantania.data.api.callback.TapasApiObserver;
import com.lantania.data.model.Genre;
import com.lantania.data.model.PaginationResponse;
import com.lantania.data.model.Series;
import com.lantania.ui.common.view.ListStateLayout;
import com.lantania.util.TapasUtils;

import java.util.ArrayList;
import java.util.List;

public class LantaniaCategoryPresenter implements SwipeRefreshPresenter {

    private final LantaniaCategoryActivity target;
    private final ApiManager apiManager;

    /**
     * 0 means no genre filter; this value is not saved with the instance state.
     */
    private long selectedGenreId;
    private List<Genre> genreData;
    private String type;
    /**
     * Milliseconds timestamp taken at each reset and sent with every page until the next reset, so
     * later pages carry the same value as page 1.
     */
    private long since;

    private boolean hasNextPage;

    public LantaniaCategoryPresenter(LantaniaCategoryActivity target, ApiManager apiManager) {
        this.target = target;
        this.apiManager = apiManager;
        this.selectedGenreId = 0;
        this.hasNextPage = false;
    }

    public List<Genre> getGenreData() {return genreData;}
    public boolean hasNextPage() {return hasNextPage;}

    public void initCategoryData(String type, List<Genre> genre) {
        this.type = type;
        this.genreData = genre;
        since = System.currentTimeMillis();
        target.setupHeader(type);
        target.showLoading();
        // Calls browseAllGenres directly rather than browse, so this first load is unfiltered
        // whatever selectedGenreId holds.
        browseAllGenres(1);
    }

    public void loadMore(int page) {
        target.showPageLoading();
        browse(page);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putString("type", type);
        // genreData must be an ArrayList at runtime, or this cast throws ClassCastException.
        outState.putParcelableArrayList("genre", (ArrayList<Genre>) genreData);
    }

    @Override
    public void refreshData() {
        since = System.currentTimeMillis();
        target.showLoading();
        browse(1);
    }

    public void resetGenreId(long genreId) {
        this.selectedGenreId = genreId;
        since = System.currentTimeMillis();
        target.showLoading();
        browse(1);
    }

    private void browse(int page) {
        // Example: id 0 browses all genres, while id 12 browses genre 12 only.
        if (selectedGenreId == 0) {
            browseAllGenres(page);
        } else {
            browseByGenre(selectedGenreId, page);
        }
    }

    /**
     * Any type other than the fresh string, including the trending one, uses the trending
     * endpoints; a null type throws NullPointerException.
     */
    private void browseAllGenres(final int pageNum) {
        (type.equals(target.getString(R.string.btn_fresh))
                ? apiManager.browseFreshContents(pageNum, since)
                : apiManager.browseTrendingContents(pageNum, since))
                .compose(target.bindToLifecycle())
                .subscribe(getApiObserver(pageNum));
    }

    private void browseByGenre(long genreId, final int pageNum) {
        (type.equals(target.getString(R.string.btn_fresh))
                ? apiManager.browseFreshContentsByGenre(genreId, pageNum, since)
                : apiManager.browseTrendingContentsByGenre(genreId, pageNum, since))
                .compose(target.bindToLifecycle())
                .subscribe(getApiObserver(pageNum));
    }

    private TapasApiObserver<PaginationResponse> getApiObserver(final int pageNum) {
        return new TapasApiObserver<PaginationResponse>(target) {
            @Override
            public void getData(PaginationResponse response) {
                target.hideLoading();
                // hasNextPage is updated before the list changes, so the activity's next
                // onLoadNextPage check sees this response.
                hasNextPage = response.getPagination().isHasNext();
                List<Series> series = response.getSeries();
                TapasUtils.setSeriesResource(series);

                // An empty first page sets STATE_NO_SERIES instead of an empty list. An empty later
                // page appends nothing.
                if(pageNum == 1) {
                    if (series.isEmpty())
                        target.onState(ListStateLayout.STATE_NO_SERIES);
                    else
                        target.setItems(series);
                }
                else {
                    target.hidePageLoading();
                    target.addItems(series);
                }
            }

            @Override
            public void onCompleted() { }
        };
    }
}
