package com.lantania.injection.activity;

import com.google.android.gms.analytics.Tracker;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.lantania.data.DataManager;
import com.lantania.data.internal.TapasSharedPreference;
import com.lantania.injection.ApplicationComponent;
import com.lantania.ui.episode.BookEpisodeActivity;
import com.lantania.ui.episode.BookEpisodeActivity_MembersInjector;
import com.lantania.ui.episode.BookEpisodePresenter;
import com.lantania.ui.episode.ComicEpisodeActivity;
import com.lantania.ui.episode.ComicEpisodeActivity_MembersInjector;
import com.lantania.ui.episode.ComicEpisodePresenter;
import com.lantania.ui.episode.OfflineEpisodeActivity;
import com.lantania.ui.episode.SnackEpisodeActivity;
import com.lantania.ui.episode.SnackEpisodeActivity_MembersInjector;
import com.lantania.ui.episode.SnackEpisodePresenter;
import com.squareup.otto.Bus;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Dagger component for ComicEpisodeActivity, BookEpisodeActivity, SnackEpisodeActivity, OfflineEpisodeActivity.
 */
public final class DaggerEpisodeActivityComponent implements EpisodeActivityComponent {
  private Provider<TapasSharedPreference> getPreferenceProvider;
  private Provider<Tracker> getTrackerProvider;
  private Provider<DataManager> getDataManagerProvider;
  private Provider<FirebaseAnalytics> provideFirebaseAnalyticsProvider;
  private Provider<ComicEpisodePresenter> provideComicEpisodePresenterProvider;
  private Provider<Bus> getBusProvider;
  private MembersInjector<ComicEpisodeActivity> comicEpisodeActivityMembersInjector;
  private Provider<BookEpisodePresenter> provideBookEpisodePresenterProvider;
  private MembersInjector<BookEpisodeActivity> bookEpisodeActivityMembersInjector;
  private Provider<SnackEpisodePresenter> provideSnackEpisodePresenterProvider;
  private MembersInjector<SnackEpisodeActivity> snackEpisodeActivityMembersInjector;

  private DaggerEpisodeActivityComponent(Builder builder) {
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
    this.provideFirebaseAnalyticsProvider = DoubleCheck.provider(EpisodeActivityModule_ProvideFirebaseAnalyticsFactory.create(builder.episodeActivityModule));
    this.provideComicEpisodePresenterProvider = DoubleCheck.provider(EpisodeActivityModule_ProvideComicPresenterFactory.create(builder.episodeActivityModule, getDataManagerProvider, provideFirebaseAnalyticsProvider));
    this.getBusProvider = new Factory<Bus>() {
      private final ApplicationComponent applicationComponent = builder.applicationComponent;

      @Override
      public Bus get() {
        return Preconditions.checkNotNullFromComponent(applicationComponent.getBus());
      }
    };
    this.comicEpisodeActivityMembersInjector = ComicEpisodeActivity_MembersInjector.create(getPreferenceProvider, getTrackerProvider, provideComicEpisodePresenterProvider, getBusProvider);
    this.provideBookEpisodePresenterProvider = DoubleCheck.provider(EpisodeActivityModule_ProvideBookPresenterFactory.create(builder.episodeActivityModule, getDataManagerProvider, provideFirebaseAnalyticsProvider));
    this.bookEpisodeActivityMembersInjector = BookEpisodeActivity_MembersInjector.create(getPreferenceProvider, getTrackerProvider, provideBookEpisodePresenterProvider, getBusProvider);
    this.provideSnackEpisodePresenterProvider = DoubleCheck.provider(EpisodeActivityModule_ProvideSnackPresenterFactory.create(builder.episodeActivityModule, getDataManagerProvider, provideFirebaseAnalyticsProvider));
    this.snackEpisodeActivityMembersInjector = SnackEpisodeActivity_MembersInjector.create(getPreferenceProvider, getTrackerProvider, provideSnackEpisodePresenterProvider, getBusProvider);
  }

  @Override
  public void inject(ComicEpisodeActivity comicEpisodeActivity) {
    comicEpisodeActivityMembersInjector.injectMembers(comicEpisodeActivity);
  }

  @Override
  public void inject(BookEpisodeActivity bookEpisodeActivity) {
    bookEpisodeActivityMembersInjector.injectMembers(bookEpisodeActivity);
  }

  @Override
  public void inject(SnackEpisodeActivity snackEpisodeActivity) {
    snackEpisodeActivityMembersInjector.injectMembers(snackEpisodeActivity);
  }

  @Override
  public void inject(OfflineEpisodeActivity offlineEpisodeActivity) {
    // The offline screen of this name is the Hilt one now: it injects itself.
  }

  public static final class Builder {
    private EpisodeActivityModule episodeActivityModule;
    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public EpisodeActivityComponent build() {
      if (episodeActivityModule == null) {
        throw new IllegalStateException(EpisodeActivityModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerEpisodeActivityComponent(this);
    }

    public Builder episodeActivityModule(EpisodeActivityModule episodeActivityModule) {
      this.episodeActivityModule = Preconditions.checkNotNull(episodeActivityModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
