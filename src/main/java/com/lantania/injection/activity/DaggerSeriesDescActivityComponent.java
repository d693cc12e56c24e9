package com.lantania.injection.activity;

import com.google.android.gms.analytics.Tracker;
import com.lantania.data.DataManager;
import com.lantania.data.internal.TapasSharedPreference;
import com.lantania.data.model.ViewPage;
import com.lantania.injection.ApplicationComponent;
import com.lantania.ui.series.description.SeriesDescActivity;
import com.lantania.ui.series.description.SeriesDescActivity_MembersInjector;
import com.lantania.ui.series.description.SeriesDescPresenter;
import com.squareup.otto.Bus;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import java.util.List;
import javax.inject.Provider;

/**
 * Dagger component for SeriesDescActivity.
 */
public final class DaggerSeriesDescActivityComponent implements SeriesDescActivityComponent {
  private Provider<TapasSharedPreference> getPreferenceProvider;
  private Provider<Tracker> getTrackerProvider;
  private Provider<DataManager> getDataManagerProvider;
  private Provider<SeriesDescPresenter> provideSeriesDescPresenterProvider;
  private Provider<Bus> getBusProvider;
  private Provider<List<ViewPage>> provideListViewPageProvider;
  private MembersInjector<SeriesDescActivity> seriesDescActivityMembersInjector;

  private DaggerSeriesDescActivityComponent(Builder builder) {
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
    this.provideSeriesDescPresenterProvider = DoubleCheck.provider(SeriesDescActivityModule_ProvidePresenterFactory.create(builder.seriesDescActivityModule, getDataManagerProvider));
    this.getBusProvider = new Factory<Bus>() {
      private final ApplicationComponent applicationComponent = builder.applicationComponent;

      @Override
      public Bus get() {
        return Preconditions.checkNotNullFromComponent(applicationComponent.getBus());
      }
    };
    this.provideListViewPageProvider = DoubleCheck.provider(SeriesDescActivityModule_ProvideViewPagesFactory.create(builder.seriesDescActivityModule));
    this.seriesDescActivityMembersInjector = SeriesDescActivity_MembersInjector.create(getPreferenceProvider, getTrackerProvider, provideSeriesDescPresenterProvider, getBusProvider, provideListViewPageProvider);
  }

  @Override
  public void inject(SeriesDescActivity activity) {
    seriesDescActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private SeriesDescActivityModule seriesDescActivityModule;
    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public SeriesDescActivityComponent build() {
      if (seriesDescActivityModule == null) {
        throw new IllegalStateException(SeriesDescActivityModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSeriesDescActivityComponent(this);
    }

    public Builder seriesDescActivityModule(SeriesDescActivityModule seriesDescActivityModule) {
      this.seriesDescActivityModule = Preconditions.checkNotNull(seriesDescActivityModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
