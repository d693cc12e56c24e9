package com.lantania.injection.fragment;

import com.lantania.data.DataManager;
import com.lantania.data.internal.TapasSharedPreference;
import com.lantania.injection.ApplicationComponent;
import com.lantania.ui.content.FeaturedFragment;
import com.lantania.ui.content.FeaturedFragment_MembersInjector;
import com.lantania.ui.content.FeaturedPresenter;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Dagger component for FeaturedFragment.
 */
public final class DaggerFeaturedComponent implements FeaturedComponent {
  private Provider<TapasSharedPreference> getPreferenceProvider;
  private Provider<DataManager> getDataManagerProvider;
  private Provider<FeaturedPresenter> provideFeaturedPresenterProvider;
  private MembersInjector<FeaturedFragment> featuredFragmentMembersInjector;

  private DaggerFeaturedComponent(Builder builder) {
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
    this.provideFeaturedPresenterProvider = DoubleCheck.provider(FeaturedModule_ProvidePresenterFactory.create(builder.featuredModule, getDataManagerProvider));
    this.featuredFragmentMembersInjector = FeaturedFragment_MembersInjector.create(getPreferenceProvider, provideFeaturedPresenterProvider);
  }

  @Override
  public void inject(FeaturedFragment featuredFragment) {
    featuredFragmentMembersInjector.injectMembers(featuredFragment);
  }

  public static final class Builder {
    private FeaturedModule featuredModule;
    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public FeaturedComponent build() {
      if (featuredModule == null) {
        throw new IllegalStateException(FeaturedModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerFeaturedComponent(this);
    }

    public Builder featuredModule(FeaturedModule featuredModule) {
      this.featuredModule = Preconditions.checkNotNull(featuredModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
