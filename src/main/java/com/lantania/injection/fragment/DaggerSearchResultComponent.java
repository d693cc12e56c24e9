package com.lantania.injection.fragment;

import com.lantania.data.DataManager;
import com.lantania.data.internal.TapasSharedPreference;
import com.lantania.injection.ApplicationComponent;
import com.lantania.ui.search.result.BaseSearchResultFragment;
import com.lantania.ui.search.result.BaseSearchResultFragment_MembersInjector;
import com.lantania.ui.search.result.SearchResultPresenter;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Dagger component for BaseSearchResultFragment.
 */
public final class DaggerSearchResultComponent implements SearchResultComponent {
  private Provider<TapasSharedPreference> getPreferenceProvider;
  private Provider<DataManager> getDataManagerProvider;
  private Provider<SearchResultPresenter> provideSearchResultPresenterProvider;
  private MembersInjector<BaseSearchResultFragment> baseSearchResultFragmentMembersInjector;

  private DaggerSearchResultComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    this.getPreferenceProvider = new Factory<TapasSharedPreference>() {
      private final ApplicationComponent applicationComponent = builder.applicationComponent;

      @Override
      public TapasSharedPreference get() {
        return Preconditions.checkNotNullFromComponent(applicationComponent.getPreference());
      }
    };
    this.getDataManagerProvider = new Factory<DataManager>() {
      private final ApplicationComponent applicationComponent = builder.applicationComponent;

      @Override
      public DataManager get() {
        return Preconditions.checkNotNullFromComponent(applicationComponent.getDataManager());
      }
    };
    this.provideSearchResultPresenterProvider = DoubleCheck.provider(SearchResultModule_ProvidePresenterFactory.create(builder.searchResultModule, getDataManagerProvider));
    this.baseSearchResultFragmentMembersInjector = BaseSearchResultFragment_MembersInjector.create(getPreferenceProvider, provideSearchResultPresenterProvider);
  }

  @Override
  public void inject(BaseSearchResultFragment fragment) {
    baseSearchResultFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private SearchResultModule searchResultModule;
    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public SearchResultComponent build() {
      if (searchResultModule == null) {
        throw new IllegalStateException(SearchResultModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSearchResultComponent(this);
    }

    public Builder searchResultModule(SearchResultModule searchResultModule) {
      this.searchResultModule = Preconditions.checkNotNull(searchResultModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
