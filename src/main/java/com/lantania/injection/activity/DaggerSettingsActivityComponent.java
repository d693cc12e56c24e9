/*
 * Builds and wires the dependencies for a SettingsActivity. The Builder requires a
 * SettingsActivityModule and an ApplicationComponent. The constructor runs initialize(), which
 * wraps the ApplicationComponent's tracker, preference, base OkHttpClient and ApiManager getters
 * as uncached providers. It hands the client and ApiManager providers to the module's presenter
 * factory under DoubleCheck, then creates the members injector from the tracker, preference and
 * presenter providers. inject() runs that injector on the given activity, so every injection
 * through one component shares one SettingsPresenter.
 */
package com.lantania.injection.activity;

import com.google.android.gms.analytics.Tracker;
import com.lantania.data.api.ApiManager;
import com.lantania.data.internal.TapasSharedPreference;
import com.lantania.injection.ApplicationComponent;
import com.lantania.ui.setting.SettingsActivity;
import com.lantania.ui.setting.SettingsActivity_MembersInjector;
import com.lantania.ui.setting.SettingsPresenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class DaggerSettingsActivityComponent implements SettingsActivityComponent {
  private Provider<Tracker> getTrackerProvider;
  private Provider<TapasSharedPreference> getPreferenceProvider;
  /**
   * Consumed only by the presenter factory; the activity does not receive this provider.
   */
  private Provider<OkHttpClient> getBaseOkHttpClientProvider;
  private Provider<ApiManager> getApiManagerProvider;
  private Provider<SettingsPresenter> providePresenterProvider;
  private MembersInjector<SettingsActivity> settingsActivityMembersInjector;

  private DaggerSettingsActivityComponent(Builder builder) {  
    // This is checked only when assertions are enabled. The public path always goes through
    // build(), which passes a non-null builder.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {  
    this.getTrackerProvider = new Factory<Tracker>(){
      // The component is taken from the builder once, when the factory is created, so later
      // builder changes do not affect this provider.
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
        return Preconditions.checkNotNull(
            applicationComponent.getBaseOkHttpClient(),
            "Cannot return null from a non-@Nullable component method");
      }
    };
    this.getApiManagerProvider = new Factory<ApiManager>(){
      private final ApplicationComponent applicationComponent = builder.applicationComponent;
      @Override
      public ApiManager get(){
        // The ApiManager is fetched from the ApplicationComponent on every get(), and a null
        // result throws NullPointerException with this message.
        return Preconditions.checkNotNull(
            applicationComponent.getApiManager(),
            "Cannot return null from a non-@Nullable component method");
      }
    };
    // This must follow the assignments of the client and ApiManager providers, which it reads. The
    // first get() creates the presenter, and later calls on this component return that same
    // presenter.
    this.providePresenterProvider = DoubleCheck.provider(SettingsActivityModule_ProvidePresenterFactory.create(builder.settingsActivityModule, getBaseOkHttpClientProvider, getApiManagerProvider));
    // The injector is created from provider fields, so it has to be built after the presenter
    // provider above.
    this.settingsActivityMembersInjector = SettingsActivity_MembersInjector.create(getTrackerProvider, getPreferenceProvider, providePresenterProvider);
  }

  @Override
  public void inject(SettingsActivity settingsActivity) {  
    settingsActivityMembersInjector.injectMembers(settingsActivity);
  }

  public static final class Builder {  
    private SettingsActivityModule settingsActivityModule;
    private ApplicationComponent applicationComponent;

    private Builder() {  
    }

    public SettingsActivityComponent build() {  
      // Throws IllegalStateException naming the module class. It is checked before the
      // ApplicationComponent, so with both missing this is the message seen.
      if (settingsActivityModule == null) {
        throw new IllegalStateException(SettingsActivityModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSettingsActivityComponent(this);
    }

    public Builder settingsActivityModule(SettingsActivityModule settingsActivityModule) {  
      // Null fails here with NullPointerException; build() only has to detect a setter that was
      // never called.
      this.settingsActivityModule = Preconditions.checkNotNull(settingsActivityModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {  
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
