/*
 * Builds the ReadNextPresenter for one fragment. It hands the presenter the view and lifecycle
 * held by FragmentModule, a DataManager, the Series given at construction and a column count read
 * from resources.
 */
package com.lantania.injection.fragment;

import com.lantania.R;
import com.lantania.data.DataManager;
import com.lantania.data.model.Series;
import com.lantania.injection.FragmentModule;
import com.lantania.injection.scope.FragmentScope;
import com.lantania.ui.common.BaseFragment;
import com.lantania.ui.episode.readnext.ReadNextContract;
import com.lantania.ui.episode.readnext.ReadNextPresenter;

public class ReadNextModule extends FragmentModule {
    private final Series series;
    private final int columnSize;

    public ReadNextModule(BaseFragment baseFrag, Series series) {
        super(baseFrag);
        this.series = series;
        // Read once when the module is created and reused for every presenter this module builds.
        columnSize = baseFrag.getResources().getInteger(R.integer.base_list_column_num);
    }

    @FragmentScope
    ReadNextPresenter providePresenter(DataManager dataManager) {
        // The cast throws ClassCastException if the fragment does not implement
        // ReadNextContract.View.
        return new ReadNextPresenter((ReadNextContract.View)getView(), getLifecycle(), dataManager, columnSize, series);
    }
}
