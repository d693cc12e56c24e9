package com.lantania.injection.fragment;

import com.lantania.data.DataManager;
import com.lantania.data.internal.TapasSharedPreference;
import com.lantania.injection.ApplicationComponent;
import com.lantania.ui.series.description.SeriesRelatedFragment;
import com.lantania.ui.series.description.SeriesRelatedFragment_MembersInjector;
import com.lantania.ui.series.description.SeriesRelatedPresenter;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Dagger component for SeriesRelatedFragment.
 */
public final class DaggerSeriesRelatedComponent implements SeriesRelatedComponent {
  private Provider<TapasSharedPreference> getPreferenceProvider;
  private Provider<DataManager> getDataManagerProvider;
  private Provider<SeriesRelatedPresenter> provideSeriesRelatedPresenterProvider;
  private MembersInjector<SeriesRelatedFragment> seriesRelatedFragmentMembersInjector;

  private DaggerSeriesRelatedComponent(Builder builder) {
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
    this.provideSeriesRelatedPresenterProvider = DoubleCheck.provider(SeriesRelatedModule_ProvidePresenterFactory.create(builder.seriesRelatedModule, getDataManagerProvider));
    this.seriesRelatedFragmentMembersInjector = SeriesRelatedFragment_MembersInjector.create(getPreferenceProvider, provideSeriesRelatedPresenterProvider);
  }

  @Override
  public void inject(SeriesRelatedFragment fragment) {
    seriesRelatedFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private SeriesRelatedModule seriesRelatedModule;
    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public SeriesRelatedComponent build() {
      if (seriesRelatedModule == null) {
        throw new IllegalStateException(SeriesRelatedModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSeriesRelatedComponent(this);
    }

    public Builder seriesRelatedModule(SeriesRelatedModule seriesRelatedModule) {
      this.seriesRelatedModule = Preconditions.checkNotNull(seriesRelatedModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
