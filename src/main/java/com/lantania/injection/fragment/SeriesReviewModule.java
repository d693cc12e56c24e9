/*
 * Builds a SeriesReviewPresenter for the Series given at construction. It pairs that Series with
 * the fragment's view and lifecycle, held by FragmentModule, and a DataManager.
 */
package com.lantania.injection.fragment;

import com.lantania.data.DataManager;
import com.lantania.data.model.Series;
import com.lantania.injection.FragmentModule;
import com.lantania.injection.scope.FragmentScope;
import com.lantania.ui.common.BaseFragment;
import com.lantania.ui.series.description.SeriesReviewContract;
import com.lantania.ui.series.description.SeriesReviewPresenter;

public class SeriesReviewModule extends FragmentModule {

    private Series selectedSeries;

    public SeriesReviewModule(BaseFragment fragment, Series series) {
        super(fragment);
        // Stored as given, with no null check. Each presenter built here receives this same
        // reference.
        selectedSeries = series;
    }

    @FragmentScope
    SeriesReviewPresenter providePresenter(DataManager dataManager) {
        // The cast throws ClassCastException if the fragment does not implement
        // SeriesReviewContract.View.
        return new SeriesReviewPresenter((SeriesReviewContract.View)getView(), getLifecycle(), dataManager, selectedSeries);
    }
}
