/*
 * Supplies a ProfileSubscriptionListFragment with a preference and a presenter. The preference and
 * the data manager come from an ApplicationComponent, and the data manager is passed to the
 * ProfileSubscriptionListModule factory that creates the presenter. The presenter is cached by
 * DoubleCheck, and a members injector combines it with the preference. The Builder requires both
 * the module and the application component, and the constructor runs initialize once.
 */
package com.lantania.injection.fragment;

import static dagger.internal.Preconditions.checkNotNull;

import com.lantania.data.DataManager;
import com.lantania.data.internal.TapasSharedPreference;
import com.lantania.injection.ApplicationComponent;
import com.lantania.ui.profile.ProfileSubscriptionListFragment;
import com.lantania.ui.profile.ProfileSubscriptionListFragment_MembersInjector;
import com.lantania.ui.profile.ProfileSubscriptionListPresenter;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class DaggerProfileSubscriptionListComponent
        implements ProfileSubscriptionListComponent {
    private Provider<TapasSharedPreference> getPreferenceProvider;
    private Provider<DataManager> getDataManagerProvider;
    /**
     * After the first get(), DoubleCheck returns the same presenter for every later request on
     * this component instance; a separately built component creates its own.
     */
    private Provider<ProfileSubscriptionListPresenter> proivdePresenterProvider;
    private MembersInjector<ProfileSubscriptionListFragment>
            profileSubscriptionListFragmentMembersInjector;

    private DaggerProfileSubscriptionListComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * The statements run in dependency order: the data manager provider must exist before the
     * presenter factory captures it, and both providers must exist before the injector is created.
     */
    private void initialize(final Builder builder) {
        this.getPreferenceProvider =
                new Factory<TapasSharedPreference>() {
                    private final ApplicationComponent applicationComponent =
                            builder.applicationComponent;

                    @Override
                    public TapasSharedPreference get() {
                        TapasSharedPreference provided =
                                checkNotNull(
                                        applicationComponent.getPreference(),
                                        "Cannot return null from a non-@Nullable component method");
                        return provided;
                    }
                };

        // Every get() calls getDataManager again, and the result is only cached further up, inside
        // the DoubleCheck presenter provider.
        this.getDataManagerProvider =
                new Factory<DataManager>() {
                    private final ApplicationComponent applicationComponent =
                            builder.applicationComponent;

                    @Override
                    public DataManager get() {
                        DataManager provided =
                                checkNotNull(
                                        applicationComponent.getDataManager(),
                                        "Cannot return null from a non-@Nullable component method");
                        return provided;
                    }
                };

        // The module object is read from the builder at this moment, so setting a different module
        // on the builder later does not change this component.
        this.proivdePresenterProvider =
                DoubleCheck.provider(
                        ProfileSubscriptionListModule_ProivdePresenterFactory.create(
                                builder.profileSubscriptionListModule, getDataManagerProvider));

        this.profileSubscriptionListFragmentMembersInjector =
                ProfileSubscriptionListFragment_MembersInjector.create(
                        getPreferenceProvider, proivdePresenterProvider);
    }

    /**
     * Sets the fragment's injected members; every fragment injected through this component gets
     * the same cached presenter.
     */
    @Override
    public void inject(
            ProfileSubscriptionListFragment profileSubscriptionListFragment) {
        profileSubscriptionListFragmentMembersInjector.injectMembers(
                profileSubscriptionListFragment);
    }

    public static final class Builder {
        private ProfileSubscriptionListModule profileSubscriptionListModule;
        private ApplicationComponent applicationComponent;

        private Builder() {}

        public ProfileSubscriptionListComponent build() {
            // Checked before the application component, so with neither set, the exception names
            // ProfileSubscriptionListModule.
            if (profileSubscriptionListModule == null) {
                throw new IllegalStateException(
                        ProfileSubscriptionListModule.class.getCanonicalName() + " must be set");
            }
            if (applicationComponent == null) {
                throw new IllegalStateException(
                        ApplicationComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerProfileSubscriptionListComponent(this);
        }

        public Builder profileSubscriptionListModule(
                ProfileSubscriptionListModule profileSubscriptionListModule) {
            // Null is rejected at once with NullPointerException; calling this again replaces the
            // stored module.
            this.profileSubscriptionListModule = checkNotNull(profileSubscriptionListModule);
            return this;
        }

        public Builder applicationComponent(ApplicationComponent applicationComponent) {
            // The same null rejection applies, and the value is stored for the factories that
            // initialize creates.
            this.applicationComponent = checkNotNull(applicationComponent);
            return this;
        }
    }
}
