/*
 * Builds the SeriesRelatedPresenter for one fragment. The presenter gets the fragment's view and
 * lifecycle from FragmentModule, a DataManager, and two values captured at construction: the
 * selected Series and a grid column count.
 */
package com.lantania.injection.fragment;

import com.lantania.R;
import com.lantania.data.DataManager;
import com.lantania.data.model.Series;
import com.lantania.injection.FragmentModule;
import com.lantania.injection.scope.FragmentScope;
import com.lantania.ui.common.BaseFragment;
import com.lantania.ui.series.description.SeriesRelatedContract;
import com.lantania.ui.series.description.SeriesRelatedPresenter;

public class SeriesRelatedModule extends FragmentModule {

    private final Series selectedSeries;
    private final int columnSize;

    public SeriesRelatedModule(BaseFragment baseFragment, Series series) {
        super(baseFragment);
        selectedSeries = series;
        // Read from resources once, when the module is created. Every presenter this module builds
        // then uses the same value.
        columnSize = baseFragment.getResources().getInteger(R.integer.base_list_column_num);
    }

    @FragmentScope
    SeriesRelatedPresenter providePresenter(DataManager dataManager) {
        // The cast throws ClassCastException if the fragment does not implement
        // SeriesRelatedContract.View.
        return new SeriesRelatedPresenter((SeriesRelatedContract.View)getView(), getLifecycle(), dataManager, columnSize, selectedSeries);
    }
}
