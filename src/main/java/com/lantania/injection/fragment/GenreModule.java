/*
 * Supplies the premium-genre presenter from the module's view and lifecycle, a DataManager from
 * the graph, and a location string fixed when the module is constructed.
 */
package com.lantania.injection.fragment;

import com.lantania.data.DataManager;
import com.lantania.injection.FragmentModule;
import com.lantania.injection.scope.FragmentScope;
import com.lantania.ui.common.BaseFragment;
import com.lantania.ui.discover.genre.PremiumGenreContract;
import com.lantania.ui.discover.genre.PremiumGenrePresenter;

public class GenreModule extends FragmentModule {

    /**
     * Set once in the constructor and handed unchanged to the presenter; the module never checks
     * it for null.
     */
    private final String location;

    public GenreModule(BaseFragment fragment, String location) {
        super(fragment);
        this.location = location;
    }

    @FragmentScope
    PremiumGenrePresenter providePresenter(DataManager dataManager) {
        return new PremiumGenrePresenter((PremiumGenreContract.View) getView(), getLifecycle(), dataManager, location);
    }
}
