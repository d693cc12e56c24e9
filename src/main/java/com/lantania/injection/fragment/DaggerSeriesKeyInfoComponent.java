package com.lantania.injection.fragment;

import static dagger.internal.Preconditions.checkNotNull;

import com.squareup.otto.Bus;
import com.lantania.data.internal.TapasSharedPreference;
import com.lantania.injection.ApplicationComponent;
import com.lantania.ui.dialog.SeriesWOPDialog;
import com.lantania.ui.dialog.SeriesWOPDialog_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Fills SeriesWOPDialog's preference and Bus from the application component.
 */
public final class DaggerSeriesKeyInfoComponent implements SeriesKeyInfoComponent {
    private Provider<TapasSharedPreference> getPreferenceProvider;
    private Provider<Bus> getBusProvider;
    private MembersInjector<SeriesWOPDialog> seriesWOPDialogMembersInjector;

    private DaggerSeriesKeyInfoComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(final Builder builder) {
        this.getPreferenceProvider =
                new Factory<TapasSharedPreference>() {
                    private final ApplicationComponent applicationComponent =
                            builder.applicationComponent;

                    @Override
                    public TapasSharedPreference get() {
                        return checkNotNull(
                                applicationComponent.getPreference(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };

        this.getBusProvider =
                new Factory<Bus>() {
                    private final ApplicationComponent applicationComponent =
                            builder.applicationComponent;

                    @Override
                    public Bus get() {
                        return checkNotNull(
                                applicationComponent.getBus(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };

        this.seriesWOPDialogMembersInjector =
                SeriesWOPDialog_MembersInjector.create(getPreferenceProvider, getBusProvider);
    }

    @Override
    public void inject(SeriesWOPDialog dialog) {
        seriesWOPDialogMembersInjector.injectMembers(dialog);
    }

    public static final class Builder {
        private ApplicationComponent applicationComponent;

        private Builder() {}

        public SeriesKeyInfoComponent build() {
            if (applicationComponent == null) {
                throw new IllegalStateException(
                        ApplicationComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerSeriesKeyInfoComponent(this);
        }

        public Builder applicationComponent(ApplicationComponent applicationComponent) {
            this.applicationComponent = checkNotNull(applicationComponent);
            return this;
        }
    }
}
