package com.lantania.injection.activity;

import com.google.android.gms.analytics.Tracker;
import com.lantania.data.DataManager;
import com.lantania.data.internal.TapasSharedPreference;
import com.lantania.injection.ApplicationComponent;
import com.lantania.ui.category.GenreDetailActivity;
import com.lantania.ui.category.GenreDetailActivity_MembersInjector;
import com.lantania.ui.category.GenreDetailPresenter;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Dagger component for GenreDetailActivity.
 */
public final class DaggerGenreDetailActivityComponent implements GenreDetailActivityComponent {
  private Provider<TapasSharedPreference> getPreferenceProvider;
  private Provider<Tracker> getTrackerProvider;
  private Provider<DataManager> getDataManagerProvider;
  private Provider<GenreDetailPresenter> provideGenreDetailPresenterProvider;
  private MembersInjector<GenreDetailActivity> genreDetailActivityMembersInjector;

  private DaggerGenreDetailActivityComponent(Builder builder) {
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
    this.getDataManagerProvider = new Factory<DataManager>() {
      private final ApplicationComponent applicationComponent = builder.applicationComponent;

      @Override
      public DataManager get() {
        return Preconditions.checkNotNullFromComponent(applicationComponent.getDataManager());
      }
    };
    this.provideGenreDetailPresenterProvider = DoubleCheck.provider(GenreDetailActivityModule_ProvidePresenterFactory.create(builder.genreDetailActivityModule, getDataManagerProvider));
    this.genreDetailActivityMembersInjector = GenreDetailActivity_MembersInjector.create(getPreferenceProvider, getTrackerProvider, provideGenreDetailPresenterProvider);
  }

  @Override
  public void inject(GenreDetailActivity activity) {
    genreDetailActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private GenreDetailActivityModule genreDetailActivityModule;
    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public GenreDetailActivityComponent build() {
      if (genreDetailActivityModule == null) {
        throw new IllegalStateException(GenreDetailActivityModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerGenreDetailActivityComponent(this);
    }

    public Builder genreDetailActivityModule(GenreDetailActivityModule genreDetailActivityModule) {
      this.genreDetailActivityModule = Preconditions.checkNotNull(genreDetailActivityModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
