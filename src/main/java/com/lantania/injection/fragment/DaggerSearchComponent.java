package com.lantania.injection.fragment;

import com.lantania.injection.ApplicationComponent;
import com.lantania.ui.search.SearchHomeFragment_MembersInjector;
import com.lantania.ui.search.SearchHomePresenter;
import com.lantania.ui.search.home.SearchHomeFragment;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Dagger component for SearchHomeFragment.
 */
public final class DaggerSearchComponent implements SearchComponent {
  private Provider<SearchHomePresenter> provideSearchHomePresenterProvider;
  private MembersInjector<SearchHomeFragment> searchHomeFragmentMembersInjector;

  private DaggerSearchComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    this.provideSearchHomePresenterProvider = DoubleCheck.provider(SearchModule_ProvidePresenterFactory.create(builder.searchModule));
    this.searchHomeFragmentMembersInjector = SearchHomeFragment_MembersInjector.create(provideSearchHomePresenterProvider);
  }

  @Override
  public void inject(SearchHomeFragment searchHomeFragment) {
    searchHomeFragmentMembersInjector.injectMembers(searchHomeFragment);
  }

  public static final class Builder {
    private SearchModule searchModule;
    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public SearchComponent build() {
      if (searchModule == null) {
        throw new IllegalStateException(SearchModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSearchComponent(this);
    }

    public Builder searchModule(SearchModule searchModule) {
      this.searchModule = Preconditions.checkNotNull(searchModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
