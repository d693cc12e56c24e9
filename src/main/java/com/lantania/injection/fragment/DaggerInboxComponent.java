/*
 * Supplies an InboxFragment with a preference, a presenter and an event Bus. The preference, the
 * data manager and the Bus are read from an ApplicationComponent, and the presenter comes from an
 * InboxModule factory that is fed the data manager. The Builder requires both the module and the
 * application component. Its build() creates the component, whose constructor runs initialize
 * once. After that, inject can be called as often as needed, and every call shares the same
 * provider objects.
 */
package com.lantania.injection.fragment;

import static dagger.internal.Preconditions.checkNotNull;

import com.squareup.otto.Bus;
import com.lantania.data.DataManager;
import com.lantania.data.internal.TapasSharedPreference;
import com.lantania.injection.ApplicationComponent;
import com.lantania.ui.inbox.InboxFragment;
import com.lantania.ui.inbox.InboxFragment_MembersInjector;
import com.lantania.ui.inbox.InboxPresenter;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class DaggerInboxComponent implements InboxComponent {
    private Provider<TapasSharedPreference> getPreferenceProvider;
    private Provider<DataManager> getDataManagerProvider;
    private Provider<InboxPresenter> providePresenterProvider;
    /**
     * Read from the application component on each request; whether the same Bus comes back each
     * time depends only on that component.
     */
    private Provider<Bus> getBusProvider;
    private MembersInjector<InboxFragment> inboxFragmentMembersInjector;

    private DaggerInboxComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Each provider is passed to a later create() call by value, so it must be assigned before
     * that call. The Bus provider sits after the presenter only because only the members injector
     * at the end needs it.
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

        // DoubleCheck caches the first presenter built from the module and the data manager, so
        // every fragment injected by this one component receives the same InboxPresenter instance.
        this.providePresenterProvider =
                DoubleCheck.provider(
                        InboxModule_ProvidePresenterFactory.create(
                                builder.inboxModule, getDataManagerProvider));

        this.getBusProvider =
                new Factory<Bus>() {
                    private final ApplicationComponent applicationComponent =
                            builder.applicationComponent;

                    @Override
                    public Bus get() {
                        Bus provided =
                                checkNotNull(
                                        applicationComponent.getBus(),
                                        "Cannot return null from a non-@Nullable component method");
                        return provided;
                    }
                };

        // The argument order must match the order InboxFragment_MembersInjector.create expects:
        // preference, then presenter, then Bus.
        this.inboxFragmentMembersInjector =
                InboxFragment_MembersInjector.create(
                        getPreferenceProvider, providePresenterProvider, getBusProvider);
    }

    /**
     * Sets the fragment's injected members; calling it again on the same fragment reassigns them
     * from the same providers.
     */
    @Override
    public void inject(InboxFragment inboxFragment) {
        inboxFragmentMembersInjector.injectMembers(inboxFragment);
    }

    public static final class Builder {
        private InboxModule inboxModule;
        private ApplicationComponent applicationComponent;

        private Builder() {}

        public InboxComponent build() {
            // The module is checked before the application component, so with neither set, the
            // message names InboxModule.
            if (inboxModule == null) {
                throw new IllegalStateException(InboxModule.class.getCanonicalName() + " must be set");
            }
            if (applicationComponent == null) {
                throw new IllegalStateException(
                        ApplicationComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerInboxComponent(this);
        }

        public Builder inboxModule(InboxModule inboxModule) {
            // checkNotNull throws at once on null, so the null test in build() only detects a
            // setter that was never called.
            this.inboxModule = checkNotNull(inboxModule);
            return this;
        }

        public Builder applicationComponent(ApplicationComponent applicationComponent) {
            this.applicationComponent = checkNotNull(applicationComponent);
            return this;
        }
    }
}
