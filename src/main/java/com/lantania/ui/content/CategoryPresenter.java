/*
 * Fills CategoryFragment's list based on the hosting ContentActivity's activity code. For comics
 * it first sets two tile items and a header, then requests genres from ApiManager and appends them
 * once they arrive; for books it requests only the genres. Loading is shown before the work starts
 * and hidden when data arrives or the stream completes.
 */
package com.lantania.ui.content;

import android.os.Bundle;

import com.lantania.R;
import com.lantania.common.Presenter;
import com.lantania.data.api.ApiManager;
import com.lantania.data.api.callback.TapasApiObserver;
import com.lantania.data.model.Genre;
import com.lantania.data.model.Item;
import com.lantania.data.model.ItemSkel;

import java.util.ArrayList;
import java.util.List;

/**
 * For comics, builds two lantania tiles and a header, then genres from the API. For books, builds
 * only the genres.
 */
public class CategoryPresenter implements Presenter {
    private final CategoryFragment target;
    private final ApiManager apiManager;

    public CategoryPresenter(CategoryFragment target, ApiManager apiManager) {
        this.target = target;
        this.apiManager = apiManager;
    }

    /**
     * The order is trending, fresh, then header; CategoryFragment drops exactly the first three
     * items when it collects the genres, so changing the count here breaks that.
     */
    private List<Item> getComicsHeaderItems() {
        List<Item> headers = new ArrayList<>();

        ItemSkel trending = new ItemSkel();
        trending.setResource(R.layout.item_category_lantania);
        trending.setTitle(target.getString(R.string.btn_trending));

        headers.add(trending);

        ItemSkel fresh = new ItemSkel();
        fresh.setResource(R.layout.item_category_lantania);
        fresh.setTitle(target.getString(R.string.btn_fresh));

        headers.add(fresh);

        ItemSkel title = new ItemSkel();
        title.setResource(R.layout.item_category_header);
        title.setTitle(target.getString(R.string.title_category_header));
        headers.add(title);

        return headers;
    }

    private void getGenresData(String location) {
        target.showLoading();

        // Only the books location counts as novel; any other location string gets the comics
        // header.
        boolean isNovel = location.equals(target.getString(R.string.location_books));

        if (!isNovel) {
            // setItems replaces the list; the genres are later added after these three items with
            // addItems.
            target.setItems(getComicsHeaderItems());
        }

        // bindToLifecycle ties the subscription to the fragment's lifecycle so the callbacks are
        // not delivered to a torn-down view.
        apiManager.getGenres(isNovel).compose(target.bindToLifecycle()).subscribe(new TapasApiObserver<List<Genre>>(target) {
            @Override
            public void onCompleted() {
                target.hideLoading();
            }

            @Override
            public void getData(List<Genre> data) {
                target.hideLoading();
                for (Genre genre : data) {
                    // The layout id serves as the view type, so each genre is drawn as a
                    // full-width row and opens the genre detail when clicked.
                    genre.setResource(R.layout.item_category_row);
                }
                target.addItems(data);
            }
        });
    }

    public void initCategoryData() {
        target.showLoading();

        // Assumes the fragment sits in a ContentActivity; getActivityCode returns a string
        // resource id, which is resolved here into the location text compared in getGenresData.
        ContentActivity contentActivity = (ContentActivity) target.getContext();
        String activityCode = target.getString(contentActivity.getActivityCode());

        getGenresData(activityCode);
    }


    @Override
    public void onSaveInstanceState(Bundle outState) {

    }

}
