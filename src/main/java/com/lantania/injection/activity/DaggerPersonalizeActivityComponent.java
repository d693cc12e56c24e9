/*
 * Builds and wires the dependencies for a PersonalizeActivity from two inputs set on the Builder:
 * a PersonalizeActivityModule and an ApplicationComponent. initialize() wraps four
 * ApplicationComponent getters (tracker, preference, base OkHttpClient and ApiManager) as
 * providers. It passes the client and ApiManager providers to the module's presenter factory and
 * caches the presenter with DoubleCheck. inject() applies a members injector built from the
 * tracker, preference and presenter providers. The OkHttpClient provider is not given to the
 * injector; it only feeds the presenter.
 */
package com.lantania.injection.activity;

import com.google.android.gms.analytics.Tracker;
import com.lantania.data.api.ApiManager;
import com.lantania.data.internal.TapasSharedPreference;
import com.lantania.injection.ApplicationComponent;
import com.lantania.ui.intro.PersonalizeActivity;
import com.lantania.ui.intro.PersonalizeActivity_MembersInjector;
import com.lantania.ui.intro.PersonalizePresenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class DaggerPersonalizeActivityComponent implements PersonalizeActivityComponent {
  private Provider<Tracker> getTrackerProvider;
  private Provider<TapasSharedPreference> getPreferenceProvider;
  /**
   * This is read only by the presenter factory in initialize(); it is not passed to the activity's
   * members injector.
   */
  private Provider<OkHttpClient> getBaseOkHttpClientProvider;
  private Provider<ApiManager> getApiManagerProvider;
  private Provider<PersonalizePresenter> providePresenterProvider;
  private MembersInjector<PersonalizeActivity> personalizeActivityMembersInjector;

  private DaggerPersonalizeActivityComponent(Builder builder) {  
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {  
    this.getTrackerProvider = new Factory<Tracker>(){
      private final ApplicationComponent applicationComponent = builder.applicationComponent;
      @Override
      public Tracker get(){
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
    this.getBaseOkHttpClientProvider = new Factory<OkHttpClient>(){
      private final ApplicationComponent applicationComponent = builder.applicationComponent;
      @Override
      public OkHttpClient get(){
        // A new lookup happens on every get(). A null client from the ApplicationComponent throws
        // NullPointerException here instead of reaching the presenter.
        return Preconditions.checkNotNull(
            applicationComponent.getBaseOkHttpClient(),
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
    // Both provider fields read here are assigned above, so this line must stay below them. The
    // first get() builds the presenter through the module, and DoubleCheck returns that same
    // object on every later call for this component.
    this.providePresenterProvider = DoubleCheck.provider(PersonalizeActivityModule_ProvidePresenterFactory.create(builder.personalizeActivityModule, getBaseOkHttpClientProvider, getApiManagerProvider));
    // The activity receives the tracker, preference and presenter providers. The client and
    // ApiManager reach it only through the presenter.
    this.personalizeActivityMembersInjector = PersonalizeActivity_MembersInjector.create(getTrackerProvider, getPreferenceProvider, providePresenterProvider);
  }

  @Override
  public void inject(PersonalizeActivity personalizeActivity) {  
    // Each call runs the members injector again. Across calls the presenter is the cached
    // instance, while the tracker and preference come from a fresh ApplicationComponent lookup.
    personalizeActivityMembersInjector.injectMembers(personalizeActivity);
  }

  public static final class Builder {  
    private PersonalizeActivityModule personalizeActivityModule;
    private ApplicationComponent applicationComponent;

    private Builder() {  
    }

    public PersonalizeActivityComponent build() {  
      // Both required parts are checked before the constructor runs. A builder missing the module
      // fails on this check, even if the ApplicationComponent is also missing.
      if (personalizeActivityModule == null) {
        throw new IllegalStateException(PersonalizeActivityModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerPersonalizeActivityComponent(this);
    }

    public Builder personalizeActivityModule(PersonalizeActivityModule personalizeActivityModule) {  
      // Null fails immediately with NullPointerException, so a set field is never null when
      // build() checks it.
      this.personalizeActivityModule = Preconditions.checkNotNull(personalizeActivityModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {  
      // Same null check as the module setter. build() still throws IllegalStateException if this
      // setter is never called.
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
