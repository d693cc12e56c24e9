/*
 * Keeps the search home items and pushes them to the fragment in initData. onSaveInstanceState
 * writes nothing, so the items are not kept across a saved state.
 */
package com.lantania.ui.search;

import android.os.Bundle;

import com.lantania.common.Presenter;
import com.lantania.data.model.Item;
import com.lantania.ui.search.home.SearchHomeFragment;

import java.util.List;

public class SearchHomePresenter implements Presenter {

    final private SearchHomeFragment target;
    private List<Item> homeItems;

    public SearchHomePresenter(SearchHomeFragment target) {
        this.target = target;
    }

    public void initData(List<Item> homeItems) {
        this.homeItems = homeItems;
        target.setItems(this.homeItems);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
    }
}
