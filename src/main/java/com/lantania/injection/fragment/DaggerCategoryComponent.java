/*
 * Builds the category injector. The Builder collects a CategoryModule and an ApplicationComponent,
 * and build() checks that both are present. initialize then wires a chain from the ApiManager
 * lookup to the presenter provider to the fragment's members injector. inject hands a fragment to
 * that injector.
 */
package com.lantania.injection.fragment;

import com.lantania.data.api.ApiManager;
import com.lantania.injection.ApplicationComponent;
import com.lantania.ui.content.CategoryFragment;
import com.lantania.ui.content.CategoryFragment_MembersInjector;
import com.lantania.ui.content.CategoryPresenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class DaggerCategoryComponent implements CategoryComponent {
  /**
   * Reads ApiManager from the application component on every get(), with no caching at this level.
   */
  private Provider<ApiManager> getApiManagerProvider;
  private Provider<CategoryPresenter> providePresenterProvider;
  private MembersInjector<CategoryFragment> categoryFragmentMembersInjector;

  private DaggerCategoryComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // The anonymous factory copies applicationComponent at initialize time, so later changes to
    // the Builder do not reach this component.
    this.getApiManagerProvider = new Factory<ApiManager>() {
      private final ApplicationComponent applicationComponent = builder.applicationComponent;

      @Override
      public ApiManager get() {
        return Preconditions.checkNotNull(applicationComponent.getApiManager(),
            "Cannot return null from a non-@Nullable component method");
      }
    };
    // DoubleCheck keeps one presenter per component, matching @FragmentScope; without it each
    // injection would build a new presenter.
    this.providePresenterProvider = DoubleCheck.provider(CategoryModule_ProvidePresenterFactory.create(builder.categoryModule, getApiManagerProvider));
    // Must come after the presenter provider is assigned, since the injector is created from it.
    this.categoryFragmentMembersInjector = CategoryFragment_MembersInjector.create(providePresenterProvider);
  }

  @Override
  public void inject(CategoryFragment fragment) {
    categoryFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private CategoryModule categoryModule;
    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public CategoryComponent build() {
      // These checks stop a component from being built without its module or parent, which would
      // otherwise fail only later inside a get() call.
      if (categoryModule == null) {
        throw new IllegalStateException(CategoryModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCategoryComponent(this);
    }

    public Builder categoryModule(CategoryModule categoryModule) {
      this.categoryModule = Preconditions.checkNotNull(categoryModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
