/*
 * Wiring happens in two steps. Builder.build() will not construct the component until a
 * LantaniaCategoryActivityModule and an ApplicationComponent are both supplied. The constructor
 * then runs initialize(), which creates providers in dependency order: the three application-level
 * providers first, then the presenter provider, then the members injector that reads all of them.
 * The application-level providers hold no state and call the ApplicationComponent each time. The
 * presenter provider keeps one instance for the life of this component.
 */
package com.lantania.injection.activity;

import com.google.android.gms.analytics.Tracker;
import com.lantania.data.api.ApiManager;
import com.lantania.data.internal.TapasSharedPreference;
import com.lantania.injection.ApplicationComponent;
import com.lantania.ui.category.LantaniaCategoryActivity;
import com.lantania.ui.category.LantaniaCategoryActivity_MembersInjector;
import com.lantania.ui.category.LantaniaCategoryPresenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Wires a LantaniaCategoryActivity. Tracker, preference and ApiManager come from the
 * ApplicationComponent, and the presenter comes from LantaniaCategoryActivityModule.
 */
public final class DaggerLantaniaCategoryActivityComponent implements LantaniaCategoryActivityComponent {
  private Provider<Tracker> getTrackerProvider;
  private Provider<TapasSharedPreference> getPreferenceProvider;
  private Provider<ApiManager> getApiManagerProvider;
  private Provider<LantaniaCategoryPresenter> providePresenterProvider;
  private MembersInjector<LantaniaCategoryActivity> lantaniaCategoryActivityMembersInjector;

  private DaggerLantaniaCategoryActivityComponent(Builder builder) {  
    // This is only checked with assertions enabled. The private constructor is reached only
    // through build(), which passes itself as the builder.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {  
    this.getTrackerProvider = new Factory<Tracker>(){
      // The reference is captured once, when the factory is created. Changing the builder after
      // build() has no effect on this component.
      private final ApplicationComponent applicationComponent = builder.applicationComponent;
      @Override
      public Tracker get(){
        // Each call goes back to the ApplicationComponent; nothing is stored in this factory. If
        // getTracker() returns null, a NullPointerException is thrown with this message.
        return Preconditions.checkNotNull(
            applicationComponent.getTracker(),
            "Cannot return null from a non-@Nullable component method");
      }
    };
    this.getPreferenceProvider = new Factory<TapasSharedPreference>(){
      private final ApplicationComponent applicationComponent = builder.applicationComponent;
      @Override
      public TapasSharedPreference get(){
        return Preconditions.checkNotNull(
            applicationComponent.getPreference(),
            "Cannot return null from a non-@Nullable component method");
      }
    };
    this.getApiManagerProvider = new Factory<ApiManager>(){
      private final ApplicationComponent applicationComponent = builder.applicationComponent;
      @Override
      public ApiManager get(){
        return Preconditions.checkNotNull(
            applicationComponent.getApiManager(),
            "Cannot return null from a non-@Nullable component method");
      }
    };
    // The ApiManager provider is passed in, not an ApiManager, so the module's factory resolves it
    // only when the presenter is first requested. DoubleCheck then returns that one presenter to
    // every later caller on this component.
    this.providePresenterProvider = DoubleCheck.provider(LantaniaCategoryActivityModule_ProvidePresenterFactory.create(builder.lantaniaCategoryActivityModule, getApiManagerProvider));
    // The tracker, preference and presenter providers must all be assigned before this line,
    // because the injector is created from them.
    this.lantaniaCategoryActivityMembersInjector = LantaniaCategoryActivity_MembersInjector.create(getTrackerProvider, getPreferenceProvider, providePresenterProvider);
  }

  @Override
  public void inject(LantaniaCategoryActivity lantaniaCategoryActivity) {  
    // Injecting two activities through one component gives both the same presenter, because
    // providePresenterProvider is wrapped in DoubleCheck.
    lantaniaCategoryActivityMembersInjector.injectMembers(lantaniaCategoryActivity);
  }

  public static final class Builder {  
    private LantaniaCategoryActivityModule lantaniaCategoryActivityModule;
    private ApplicationComponent applicationComponent;

    private Builder() {  
    }

    public LantaniaCategoryActivityComponent build() {  
      // A missing module fails before the ApplicationComponent is checked, so the exception names
      // only the first missing part.
      if (lantaniaCategoryActivityModule == null) {
        throw new IllegalStateException(LantaniaCategoryActivityModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerLantaniaCategoryActivityComponent(this);
    }

    public Builder lantaniaCategoryActivityModule(LantaniaCategoryActivityModule lantaniaCategoryActivityModule) {  
      // Null is rejected here with NullPointerException. That leaves build() to detect only
      // setters that were never called.
      this.lantaniaCategoryActivityModule = Preconditions.checkNotNull(lantaniaCategoryActivityModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {  
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
