/*
 * Supplies the featured-content presenter for one fragment, combining the fragment's view and
 * lifecycle from FragmentModule with a DataManager and the location given at construction.
 */
package com.lantania.injection.fragment;

import com.lantania.data.DataManager;
import com.lantania.injection.FragmentModule;
import com.lantania.injection.scope.FragmentScope;
import com.lantania.ui.common.BaseFragment;
import com.lantania.ui.content.FeaturedContract;
import com.lantania.ui.content.FeaturedPresenter;

public class FeaturedModule extends FragmentModule {
  /**
   * Fixed when the module is created and passed unchanged to every presenter this module builds.
   */
  private final String location;

  public FeaturedModule(BaseFragment fragment, String location) {
    super(fragment);

    this.location = location;
  }

  @FragmentScope
  FeaturedPresenter providePresenter(DataManager dataManager) {
    return new FeaturedPresenter((FeaturedContract.View) getView(), getLifecycle(), dataManager, location);
  }
}
