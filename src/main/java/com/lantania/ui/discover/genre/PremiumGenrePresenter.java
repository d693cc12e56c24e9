/*
 * Loads the genres for one location and passes them to the view.
 * TapasUtils.isBookContent(location) decides whether book genres are requested. The view's loading
 * indicator shows on subscribe and hides when the stream completes or fails. Each received list is
 * tagged with a layout and then appended through addItems.
 */
package com.lantania.ui.discover.genre;

import android.os.Bundle;

import com.lantania.R;
import com.lantania.data.DataManager;
import com.lantania.util.ErrorHandler;
import com.lantania.util.TapasUtils;
import com.trello.rxlifecycle.LifecycleTransformer;

public class PremiumGenrePresenter implements PremiumGenreContract.Presenter {

    private final String location;
    private final PremiumGenreContract.View view;
    private final LifecycleTransformer lifecycle;
    private final DataManager dataManager;

    public PremiumGenrePresenter(PremiumGenreContract.View view,
                                 LifecycleTransformer lifecycle,
                                 DataManager dataManager,
                                 String location) {
        this.view = view;
        this.lifecycle = lifecycle;
        this.dataManager = dataManager;
        this.location = location;
    }

    @Override
    public void loadGenres() {
        dataManager
                .getContentRemoteRepository()
                .getGenres(TapasUtils.isBookContent(location), true, lifecycle)
                .doOnSubscribe(view::showLoading)
                .doOnTerminate(view::hideLoading)
                .subscribe(genres -> {
                    // item_category_row takes both grid columns in PremiumGenreFragment's span
                    // lookup.
                    TapasUtils.setItemResource(genres, R.layout.item_category_row);
                    view.addItems(genres);
                }, new ErrorHandler(view, 0));
    }

    /**
     * Saves nothing; location comes back through the constructor instead.
     */
    @Override public void onSaveInstanceState(Bundle outState) { }

}
