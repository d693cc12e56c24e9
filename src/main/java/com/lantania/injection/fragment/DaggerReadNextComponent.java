/*
 * Supplies a ReadNextFragment with a preference and a presenter. The preference and the data
 * manager are read from an ApplicationComponent, and the data manager feeds the ReadNextModule
 * presenter factory, whose result DoubleCheck caches per component. A members injector built from
 * the preference and presenter providers serves inject. The Builder needs both the module and the
 * application component before build() creates the component.
 */
package com.lantania.injection.fragment;

import static dagger.internal.Preconditions.checkNotNull;

import com.lantania.data.DataManager;
import com.lantania.data.internal.TapasSharedPreference;
import com.lantania.injection.ApplicationComponent;
import com.lantania.ui.episode.readnext.ReadNextFragment;
import com.lantania.ui.episode.readnext.ReadNextFragment_MembersInjector;
import com.lantania.ui.episode.readnext.ReadNextPresenter;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class DaggerReadNextComponent implements ReadNextComponent {
    private Provider<TapasSharedPreference> getPreferenceProvider;
    private Provider<DataManager> getDataManagerProvider;
    /**
     * DoubleCheck makes this return a single presenter for the lifetime of this component, created
     * on the first get().
     */
    private Provider<ReadNextPresenter> providePresenterProvider;
    private MembersInjector<ReadNextFragment> readNextFragmentMembersInjector;

    private DaggerReadNextComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Because create() captures the provider field values when it is called, each provider is
     * assigned before the call that uses it; moving a line up would pass null.
     */
    private void initialize(final Builder builder) {
        // Each get() asks the application component again; a null result throws
        // NullPointerException with the message below.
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

        this.providePresenterProvider =
                DoubleCheck.provider(
                        ReadNextModule_ProvidePresenterFactory.create(
                                builder.readNextModule, getDataManagerProvider));

        // The injector holds providers, so the preference is fetched anew at each inject, while
        // the presenter stays the one DoubleCheck cached.
        this.readNextFragmentMembersInjector =
                ReadNextFragment_MembersInjector.create(
                        getPreferenceProvider, providePresenterProvider);
    }

    /**
     * Fills the fragment's injected members; two fragments injected through this component share
     * one presenter.
     */
    @Override
    public void inject(ReadNextFragment readNextFragment) {
        readNextFragmentMembersInjector.injectMembers(readNextFragment);
    }

    public static final class Builder {
        private ReadNextModule readNextModule;
        private ApplicationComponent applicationComponent;

        private Builder() {}

        public ReadNextComponent build() {
            // The module check comes first, so with both values missing, the message names
            // ReadNextModule.
            if (readNextModule == null) {
                throw new IllegalStateException(
                        ReadNextModule.class.getCanonicalName() + " must be set");
            }
            if (applicationComponent == null) {
                throw new IllegalStateException(
                        ApplicationComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerReadNextComponent(this);
        }

        public Builder readNextModule(ReadNextModule readNextModule) {
            // Rejects null immediately, leaving build() to detect only a module that was never
            // set.
            this.readNextModule = checkNotNull(readNextModule);
            return this;
        }

        public Builder applicationComponent(ApplicationComponent applicationComponent) {
            this.applicationComponent = checkNotNull(applicationComponent);
            return this;
        }
    }
}
