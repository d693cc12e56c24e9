package com.lantania.injection.fragment;

import com.lantania.data.DataManager;
import com.lantania.data.internal.TapasSharedPreference;
import com.lantania.injection.ApplicationComponent;
import com.lantania.ui.mylibrary.RecentlySeriesFragment;
import com.lantania.ui.mylibrary.RecentlySeriesFragment_MembersInjector;
import com.lantania.ui.mylibrary.RecentlySeriesPresenter;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Dagger component for RecentlySeriesFragment: preference and data manager from the application component, the
 * fragment-scoped presenter from RecentlySeriesModule.
 */
public final class DaggerRecentlySeriesComponent implements RecentlySeriesComponent {
  private Provider<TapasSharedPreference> getPreferenceProvider;
  private Provider<DataManager> getDataManagerProvider;
  private Provider<RecentlySeriesPresenter> providePresenterProvider;
  private MembersInjector<RecentlySeriesFragment> recentlySeriesFragmentMembersInjector;

  private DaggerRecentlySeriesComponent(Builder builder) {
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
    this.providePresenterProvider = DoubleCheck.provider(RecentlySeriesModule_ProvidePresenterFactory.create(builder.recentlySeriesModule, getDataManagerProvider));
    this.recentlySeriesFragmentMembersInjector = RecentlySeriesFragment_MembersInjector.create(getPreferenceProvider, providePresenterProvider);
  }

  @Override
  public void inject(RecentlySeriesFragment fragment) {
    recentlySeriesFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private RecentlySeriesModule recentlySeriesModule;
    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public RecentlySeriesComponent build() {
      if (recentlySeriesModule == null) {
        throw new IllegalStateException(RecentlySeriesModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerRecentlySeriesComponent(this);
    }

    public Builder recentlySeriesModule(RecentlySeriesModule recentlySeriesModule) {
      this.recentlySeriesModule = Preconditions.checkNotNull(recentlySeriesModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
