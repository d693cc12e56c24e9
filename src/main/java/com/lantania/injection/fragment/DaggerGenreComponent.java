package com.lantania.injection.fragment;

import com.lantania.data.DataManager;
import com.lantania.data.internal.TapasSharedPreference;
import com.lantania.injection.ApplicationComponent;
import com.lantania.ui.discover.genre.PremiumGenreFragment;
import com.lantania.ui.discover.genre.PremiumGenreFragment_MembersInjector;
import com.lantania.ui.discover.genre.PremiumGenrePresenter;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Dagger component for PremiumGenreFragment.
 */
public final class DaggerGenreComponent implements GenreComponent {
  private Provider<TapasSharedPreference> getPreferenceProvider;
  private Provider<DataManager> getDataManagerProvider;
  private Provider<PremiumGenrePresenter> providePremiumGenrePresenterProvider;
  private MembersInjector<PremiumGenreFragment> premiumGenreFragmentMembersInjector;

  private DaggerGenreComponent(Builder builder) {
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
    this.providePremiumGenrePresenterProvider = DoubleCheck.provider(GenreModule_ProvidePresenterFactory.create(builder.genreModule, getDataManagerProvider));
    this.premiumGenreFragmentMembersInjector = PremiumGenreFragment_MembersInjector.create(getPreferenceProvider, providePremiumGenrePresenterProvider);
  }

  @Override
  public void inject(PremiumGenreFragment fragment) {
    premiumGenreFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private GenreModule genreModule;
    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public GenreComponent build() {
      if (genreModule == null) {
        throw new IllegalStateException(GenreModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerGenreComponent(this);
    }

    public Builder genreModule(GenreModule genreModule) {
      this.genreModule = Preconditions.checkNotNull(genreModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
