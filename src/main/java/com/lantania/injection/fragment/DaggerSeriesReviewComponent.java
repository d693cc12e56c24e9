package com.lantania.injection.fragment;

import com.lantania.data.DataManager;
import com.lantania.data.internal.TapasSharedPreference;
import com.lantania.injection.ApplicationComponent;
import com.lantania.ui.series.description.SeriesReviewFragment;
import com.lantania.ui.series.description.SeriesReviewFragment_MembersInjector;
import com.lantania.ui.series.description.SeriesReviewPresenter;
import com.squareup.otto.Bus;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Dagger component for SeriesReviewFragment.
 */
public final class DaggerSeriesReviewComponent implements SeriesReviewComponent {
  private Provider<TapasSharedPreference> getPreferenceProvider;
  private Provider<DataManager> getDataManagerProvider;
  private Provider<SeriesReviewPresenter> provideSeriesReviewPresenterProvider;
  private Provider<Bus> getBusProvider;
  private MembersInjector<SeriesReviewFragment> seriesReviewFragmentMembersInjector;

  private DaggerSeriesReviewComponent(Builder builder) {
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
    this.provideSeriesReviewPresenterProvider = DoubleCheck.provider(SeriesReviewModule_ProvidePresenterFactory.create(builder.seriesReviewModule, getDataManagerProvider));
    this.getBusProvider = new Factory<Bus>() {
      private final ApplicationComponent applicationComponent = builder.applicationComponent;

      @Override
      public Bus get() {
        return Preconditions.checkNotNullFromComponent(applicationComponent.getBus());
      }
    };
    this.seriesReviewFragmentMembersInjector = SeriesReviewFragment_MembersInjector.create(getPreferenceProvider, provideSeriesReviewPresenterProvider, getBusProvider);
  }

  @Override
  public void inject(SeriesReviewFragment fragment) {
    seriesReviewFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private SeriesReviewModule seriesReviewModule;
    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public SeriesReviewComponent build() {
      if (seriesReviewModule == null) {
        throw new IllegalStateException(SeriesReviewModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSeriesReviewComponent(this);
    }

    public Builder seriesReviewModule(SeriesReviewModule seriesReviewModule) {
      this.seriesReviewModule = Preconditions.checkNotNull(seriesReviewModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
