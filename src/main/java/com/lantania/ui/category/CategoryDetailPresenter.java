/*
 * Loads paginated series of one genre for CategoryDetailActivity. initGenre must run first, since
 * every request uses the stored genre id. resetSortType and refreshData fetch page 1 with the
 * stored sort label and replace the list, while loadMore fetches a later page and appends it. Each
 * response updates hasNextPage, which the activity checks before asking for more.
 */
package com.lantania.ui.category;

import android.os.Bundle;

import com.lantania.common.SwipeRefreshPresenter;
import com.lantania.data.api.ApiManager;
import com.lantania.data.api.callback.TapasApiObserver;
import com.lantania.data.model.Genre;
import com.lantania.data.model.PaginationResponse;
import com.lantania.data.model.Series;
import com.lantania.util.TapasUtils;

import java.util.List;

public class CategoryDetailPresenter implements SwipeRefreshPresenter {

    private final CategoryDetailActivity target;
    private final ApiManager apiManager;

    private Genre currentGenre;
    private String currentSortType;
    /**
     * Set from each response's pagination; false until the first response arrives.
     */
    private boolean hasNextPage;

    public CategoryDetailPresenter(CategoryDetailActivity target, ApiManager apiManager) {
        this.target = target;
        this.apiManager = apiManager;
    }

    public String getCurrentSortType() {return currentSortType;}

    public boolean hasNextPage() {return hasNextPage;}

    public void initGenre(Genre genre) {
        this.currentGenre = genre;
        target.setupHeader(currentGenre);
    }

    /**
     * Uses the sort label passed by the caller, not the stored one, and shows the page-loading
     * indicator that getData hides for pages after the first.
     */
    public void loadMore(String sortType, int page) {
        target.showPageLoading();
        getGenreSeriesBySortType(sortType, page);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Only the genre is saved; the sort label is not kept across recreation.
        outState.putParcelable("genre", currentGenre);
    }

    @Override
    public void refreshData() {
        resetSortType();
    }

    /*
        Setter
     */
    public void setCurrentSortType(String sort) {
        currentSortType = sort;
    }

    /*
        Gets data by current sort type.
     */
    public void resetSortType() {
        target.showLoading();
        getGenreSeriesBySortType(getCurrentSortType(), 1);
    }

    private void getGenreSeriesBySortType(String sortType, final int page) {
        apiManager.getSeriesByGenre(currentGenre.getId(), getSortTypeParameter(sortType), page)
                .compose(target.bindToLifecycle())
                .subscribe(new TapasApiObserver<PaginationResponse>(target) {
                    @Override
                    public void getData(PaginationResponse response) {
                        target.hideLoading();
                        hasNextPage = response.getPagination().isHasNext();
                        List<Series> series = response.getSeries();
                        TapasUtils.setSeriesResource(series);

                        // Page 1 replaces the list, as after a sort change; any other page, such
                        // as 3 from scrolling, hides the page indicator and appends.
                        if(page == 1) {
                            target.setItems(series);
                        } else {
                            target.hidePageLoading();
                            target.addItems(series);
                        }
                    }

                    @Override
                    public void onCompleted() { }
                });
    }

    // Maps the spinner label to the API sort parameter
    private String getSortTypeParameter(String sortType) {
        // A null label throws NullPointerException from the switch; an unmatched label such as
        // "Oldest" throws IllegalAccessError.
        switch (sortType) {
            case "Fresh":
                return "CREATED";
            case "Popular":
                return "VIEW";
            case "Name":
                return "TITLE";
        }
        throw new IllegalAccessError("Unknown sort type : " + sortType);
    }
}
