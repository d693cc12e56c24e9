package com.lantania.injection.activity;

import com.google.android.gms.analytics.Tracker;
import com.lantania.data.DataManager;
import com.lantania.data.internal.OfflineManager;
import com.lantania.data.internal.TapasSharedPreference;
import com.lantania.injection.ApplicationComponent;
import com.lantania.ui.mylibrary.DownloadedEpisodeListActivity;
import com.lantania.ui.mylibrary.DownloadedEpisodeListActivity_MembersInjector;
import com.lantania.ui.mylibrary.DownloadedEpisodeListPresenter;
import com.squareup.otto.Bus;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Dagger component for DownloadedEpisodeListActivity.
 */
public final class DaggerDownloadedEpisodeListActivityComponent implements DownloadedEpisodeListActivityComponent {
  private Provider<TapasSharedPreference> getPreferenceProvider;
  private Provider<Tracker> getTrackerProvider;
  private Provider<DataManager> getDataManagerProvider;
  private Provider<OfflineManager> getDownloadManagerProvider;
  private Provider<DownloadedEpisodeListPresenter> provideDownloadedEpisodeListPresenterProvider;
  private Provider<Bus> getBusProvider;
  private MembersInjector<DownloadedEpisodeListActivity> downloadedEpisodeListActivityMembersInjector;

  private DaggerDownloadedEpisodeListActivityComponent(Builder builder) {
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
    this.getDownloadManagerProvider = new Factory<OfflineManager>() {
      private final ApplicationComponent applicationComponent = builder.applicationComponent;

      @Override
      public OfflineManager get() {
        return Preconditions.checkNotNullFromComponent(applicationComponent.getDownloadManager());
      }
    };
    this.provideDownloadedEpisodeListPresenterProvider = DownloadedEpisodeListActivityModule_ProvidePresenterFactory.create(builder.downloadedEpisodeListActivityModule, getDataManagerProvider, getDownloadManagerProvider);
    this.getBusProvider = new Factory<Bus>() {
      private final ApplicationComponent applicationComponent = builder.applicationComponent;

      @Override
      public Bus get() {
        return Preconditions.checkNotNullFromComponent(applicationComponent.getBus());
      }
    };
    this.downloadedEpisodeListActivityMembersInjector = DownloadedEpisodeListActivity_MembersInjector.create(getPreferenceProvider, getTrackerProvider, provideDownloadedEpisodeListPresenterProvider, getBusProvider);
  }

  @Override
  public void inject(DownloadedEpisodeListActivity activity) {
    downloadedEpisodeListActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private DownloadedEpisodeListActivityModule downloadedEpisodeListActivityModule;
    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public DownloadedEpisodeListActivityComponent build() {
      if (downloadedEpisodeListActivityModule == null) {
        throw new IllegalStateException(DownloadedEpisodeListActivityModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerDownloadedEpisodeListActivityComponent(this);
    }

    public Builder downloadedEpisodeListActivityModule(DownloadedEpisodeListActivityModule downloadedEpisodeListActivityModule) {
      this.downloadedEpisodeListActivityModule = Preconditions.checkNotNull(downloadedEpisodeListActivityModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
