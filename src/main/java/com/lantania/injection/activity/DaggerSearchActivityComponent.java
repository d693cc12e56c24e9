package com.lantania.injection.activity;

import android.content.ContentResolver;
import android.provider.SearchRecentSuggestions;
import android.support.v4.app.Fragment;
import com.google.android.gms.analytics.Tracker;
import com.lantania.data.internal.TapasSharedPreference;
import com.lantania.injection.ApplicationComponent;
import com.lantania.ui.search.SearchActivity;
import com.lantania.ui.search.SearchActivity_MembersInjector;
import com.lantania.ui.search.SearchPresenter;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import java.util.List;
import javax.inject.Provider;

/**
 * Dagger component for SearchActivity.
 */
public final class DaggerSearchActivityComponent implements SearchActivityComponent {
  private Provider<TapasSharedPreference> getPreferenceProvider;
  private Provider<Tracker> getTrackerProvider;
  private Provider<ContentResolver> provideContentResolverProvider;
  private Provider<SearchRecentSuggestions> provideSearchRecentSuggestionsProvider;
  private Provider<SearchPresenter> provideSearchPresenterProvider;
  private Provider<List<Fragment>> provideListFragmentProvider;
  private Provider<List<String>> provideListStringProvider;
  private MembersInjector<SearchActivity> searchActivityMembersInjector;

  private DaggerSearchActivityComponent(Builder builder) {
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
    this.getTrackerProvider = new Factory<Tracker>() {
      private final ApplicationComponent applicationComponent = builder.applicationComponent;

      @Override
      public Tracker get() {
        return Preconditions.checkNotNullFromComponent(applicationComponent.getTracker());
      }
    };
    this.provideContentResolverProvider = DoubleCheck.provider(SearchActivityModule_ProvideContentResolverFactory.create(builder.searchActivityModule));
    this.provideSearchRecentSuggestionsProvider = DoubleCheck.provider(SearchActivityModule_ProvideSearchRecentSuggestionsFactory.create(builder.searchActivityModule));
    this.provideSearchPresenterProvider = DoubleCheck.provider(SearchActivityModule_ProvideSearchPresenterFactory.create(builder.searchActivityModule, provideContentResolverProvider, provideSearchRecentSuggestionsProvider));
    this.provideListFragmentProvider = DoubleCheck.provider(SearchActivityModule_ProvideSearchFragmentsFactory.create(builder.searchActivityModule));
    this.provideListStringProvider = DoubleCheck.provider(SearchActivityModule_ProvideFragmentTitlesFactory.create(builder.searchActivityModule));
    this.searchActivityMembersInjector = SearchActivity_MembersInjector.create(getPreferenceProvider, getTrackerProvider, provideSearchPresenterProvider, provideListFragmentProvider, provideListStringProvider);
  }

  @Override
  public void inject(SearchActivity activity) {
    searchActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private SearchActivityModule searchActivityModule;
    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public SearchActivityComponent build() {
      if (searchActivityModule == null) {
        throw new IllegalStateException(SearchActivityModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSearchActivityComponent(this);
    }

    public Builder searchActivityModule(SearchActivityModule searchActivityModule) {
      this.searchActivityModule = Preconditions.checkNotNull(searchActivityModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
