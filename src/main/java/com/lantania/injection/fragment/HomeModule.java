/*
 * Supplies the HomePresenter from the module's view and lifecycle, a DataManager from the graph,
 * and a location string given at construction.
 */
package com.lantania.injection.fragment;

import com.lantania.data.DataManager;
import com.lantania.injection.FragmentModule;
import com.lantania.injection.scope.FragmentScope;
import com.lantania.ui.common.BaseFragment;
import com.lantania.ui.main.HomeContract;
import com.lantania.ui.main.HomePresenter;

public class HomeModule extends FragmentModule {

    /**
     * Fixed in the constructor and passed as is to the presenter; it is never checked for null.
     */
    private final String location;

    public HomeModule(BaseFragment fragment, String location) {
        super(fragment);
        this.location = location;
    }

    @FragmentScope
    HomePresenter providePresenter(DataManager dataManager) {
        return new HomePresenter((HomeContract.View) getView(), getLifecycle(), dataManager, location);
    }
}
