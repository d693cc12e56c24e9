/*
 * Builds the object graph for five settings fragments. The builder collects a SettingsModule and
 * an ApplicationComponent, the constructor runs initialize once to wire the providers, and each
 * inject overload then fills a fragment through its prebuilt members injector. The preference,
 * data manager and download manager are fetched from the application component on every request.
 * Each presenter provider is memoized, so one component instance hands the same presenter to every
 * fragment of that type it injects.
 */
package com.lantania.injection.fragment;

import com.lantania.data.DataManager;
import com.lantania.data.internal.OfflineManager;
import com.lantania.data.internal.TapasSharedPreference;
import com.lantania.injection.ApplicationComponent;
import com.lantania.ui.setting.downloads.DownloadSettingsFragment;
import com.lantania.ui.setting.downloads.DownloadSettingsFragment_MembersInjector;
import com.lantania.ui.setting.downloads.DownloadSettingsPresenter;
import com.lantania.ui.setting.guest.GuestSettingsFragment;
import com.lantania.ui.setting.guest.GuestSettingsFragment_MembersInjector;
import com.lantania.ui.setting.guest.GuestSettingsPresenter;
import com.lantania.ui.setting.notifications.NotificationSettingsFragment;
import com.lantania.ui.setting.notifications.NotificationSettingsFragment_MembersInjector;
import com.lantania.ui.setting.notifications.NotificationSettingsPresenter;
import com.lantania.ui.setting.profile.ProfileSettingsFragment;
import com.lantania.ui.setting.profile.ProfileSettingsFragment_MembersInjector;
import com.lantania.ui.setting.profile.ProfileSettingsPresenter;
import com.lantania.ui.setting.user.UserSettingsFragment;
import com.lantania.ui.setting.user.UserSettingsFragment_MembersInjector;
import com.lantania.ui.setting.user.UserSettingsPresenter;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerSettingsComponent implements SettingsComponent {
  /**
   * Feeds the notifications, downloads, user and profile presenter factories; the guest presenter
   * does not use it.
   */
  private Provider<DataManager> getDataManagerProvider;

  /**
   * Serves as the second service for the downloads and user presenter factories only.
   */
  private Provider<OfflineManager> getDownloadManagerProvider;

  /**
   * Presenter providers are wrapped in DoubleCheck: the first get builds the presenter through the
   * module factory, and every later get on this component returns that same instance.
   */
  private Provider<DownloadSettingsPresenter> provideDownloadsPresenterProvider;

  private Provider<GuestSettingsPresenter> provideGuestPresenterProvider;

  private Provider<NotificationSettingsPresenter> provideNotificationsPresenterProvider;

  private Provider<ProfileSettingsPresenter> provideProfilePresenterProvider;

  private Provider<UserSettingsPresenter> provideUserPresenterProvider;

  /**
   * There is one members injector per fragment type, and each pairs the preference provider with
   * that type's presenter provider.
   */
  private MembersInjector<DownloadSettingsFragment> downloadSettingsFragmentMembersInjector;

  private MembersInjector<ProfileSettingsFragment> profileSettingsFragmentMembersInjector;

  private MembersInjector<NotificationSettingsFragment> notificationSettingsFragmentMembersInjector;

  private MembersInjector<GuestSettingsFragment> guestSettingsFragmentMembersInjector;

  /**
   * Declared after the injectors that use it, but assigned first in initialize because every
   * members injector takes it.
   */
  private Provider<TapasSharedPreference> getPreferenceProvider;

  private MembersInjector<UserSettingsFragment> userSettingsFragmentMembersInjector;

  /**
   * Private, so components come only from Builder.build, which has already checked both
   * dependencies.
   */
  private DaggerSettingsComponent(Builder builder) {  
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  /**
   * Order matters here. Each create call stores whatever reference the field holds at that moment.
   * Moving the data manager block below the notifications presenter, for example, would hand that
   * factory a null provider.
   */
  private void initialize(final Builder builder) {  
    // Each anonymous factory copies builder.applicationComponent into its own field when created,
    // and then asks the application component again on every get without caching.
    this.getPreferenceProvider = new Factory<TapasSharedPreference>() {
      private final ApplicationComponent applicationComponent = builder.applicationComponent;

      @Override
      public TapasSharedPreference get() {  
        // A null from getPreference becomes a NullPointerException with this message at injection
        // time, not when the component is built.
        return Preconditions.checkNotNull(
            applicationComponent.getPreference(),
            "Cannot return null from a non-@Nullable component method");
      }
    };

    this.provideGuestPresenterProvider =
        DoubleCheck.provider(
            SettingsModule_ProvideGuestPresenterFactory.create(
                builder.settingsModule));

    this.guestSettingsFragmentMembersInjector =
        GuestSettingsFragment_MembersInjector.create(
            getPreferenceProvider,
            provideGuestPresenterProvider);

    this.getDataManagerProvider = new Factory<DataManager>() {
      private final ApplicationComponent applicationComponent = builder.applicationComponent;

      @Override
      public DataManager get() {  
        return Preconditions.checkNotNull(
            applicationComponent.getDataManager(),
            "Cannot return null from a non-@Nullable component method");
      }
    };

    this.provideNotificationsPresenterProvider =
        DoubleCheck.provider(
            SettingsModule_ProvideNotificationsPresenterFactory.create(
                builder.settingsModule,
                getDataManagerProvider));

    this.notificationSettingsFragmentMembersInjector =
        NotificationSettingsFragment_MembersInjector.create(
            getPreferenceProvider,
            provideNotificationsPresenterProvider);

    this.getDownloadManagerProvider = new Factory<OfflineManager>() {
      private final ApplicationComponent applicationComponent = builder.applicationComponent;

      @Override
      public OfflineManager get() {  
        return Preconditions.checkNotNull(
            applicationComponent.getDownloadManager(),
            "Cannot return null from a non-@Nullable component method");
      }
    };

    // The downloads and user presenters share the same two service providers; only the module
    // method called differs.
    this.provideDownloadsPresenterProvider =
        DoubleCheck.provider(
            SettingsModule_ProvideDownloadsPresenterFactory.create(
                builder.settingsModule,
                getDataManagerProvider,
                getDownloadManagerProvider));

    this.downloadSettingsFragmentMembersInjector =
        DownloadSettingsFragment_MembersInjector.create(
            getPreferenceProvider,
            provideDownloadsPresenterProvider);

    this.provideUserPresenterProvider =
        DoubleCheck.provider(
            SettingsModule_ProvideUserPresenterFactory.create(
                builder.settingsModule,
                getDataManagerProvider,
                getDownloadManagerProvider));

    this.userSettingsFragmentMembersInjector =
        UserSettingsFragment_MembersInjector.create(
            getPreferenceProvider,
            provideUserPresenterProvider);

    this.provideProfilePresenterProvider =
        DoubleCheck.provider(
            SettingsModule_ProvideProfilePresenterFactory.create(
                builder.settingsModule,
                getDataManagerProvider));

    this.profileSettingsFragmentMembersInjector =
        ProfileSettingsFragment_MembersInjector.create(
            getPreferenceProvider,
            provideProfilePresenterProvider);
  }

  /**
   * Injecting two guest fragments through one component gives both the same memoized presenter.
   */
  @Override
  public void inject(GuestSettingsFragment guestSettingsFragment) {  
    guestSettingsFragmentMembersInjector.injectMembers(guestSettingsFragment);
  }

  @Override
  public void inject(NotificationSettingsFragment fragment) {  
    notificationSettingsFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(DownloadSettingsFragment fragment) {  
    downloadSettingsFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(UserSettingsFragment userSettingsFragment) {  
    userSettingsFragmentMembersInjector.injectMembers(userSettingsFragment);
  }

  @Override
  public void inject(ProfileSettingsFragment fragment) {  
    profileSettingsFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Setters reject null at once and build rejects an unset dependency, so a built component never
   * holds a null module or application component.
   */
  public static final class Builder {
    private SettingsModule settingsModule;

    private ApplicationComponent applicationComponent;

    private Builder() {  
    }

    /**
     * The module is checked first, so when both are missing the message names SettingsModule. Each
     * successful call creates a separate component with its own memoized presenters.
     */
    public SettingsComponent build() {  
      if (settingsModule == null) {
        throw new IllegalStateException(SettingsModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSettingsComponent(this);
    }

    public Builder settingsModule(SettingsModule settingsModule) {  
      this.settingsModule = Preconditions.checkNotNull(settingsModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {  
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
