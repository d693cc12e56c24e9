/*
 * Assembles a CalendarDayComponent from a CalendarDayModule and an ApplicationComponent, both of
 * which the Builder requires before build() succeeds. The constructor runs initialize() once,
 * which wraps the application component's preference and DataManager getters as providers, feeds
 * the DataManager provider into the module's presenter factory under a per-component cache, and
 * hands the preference and presenter providers to the fragment's members injector. inject() then
 * just delegates to that injector, so every fragment injected through one component receives the
 * same presenter.
 */
package com.lantania.injection.fragment;

import com.lantania.data.DataManager;
import com.lantania.data.internal.TapasSharedPreference;
import com.lantania.injection.ApplicationComponent;
import com.lantania.ui.discover.calendar.CalendarDayFragment;
import com.lantania.ui.discover.calendar.CalendarDayFragment_MembersInjector;
import com.lantania.ui.discover.calendar.CalendarDayPresenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerCalendarDayComponent implements CalendarDayComponent {

    /**
     * Not cached: each get() calls the application component again.
     */
    private Provider<TapasSharedPreference> getPreferenceProvider;

    private Provider<DataManager> getDataManagerProvider;

    private Provider<CalendarDayPresenter> providePresenterProvider;

    private MembersInjector<CalendarDayFragment> calendarDayFragmentMembersInjector;

    private DaggerCalendarDayComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(final Builder builder) {

        this.getPreferenceProvider =
                new Factory<TapasSharedPreference>() {
                    // Captured from the builder when initialize() runs, so later builder changes
                    // do not reach this provider.
                    private final ApplicationComponent applicationComponent =
                            builder.applicationComponent;

                    @Override
                    public TapasSharedPreference get() {
                        // Throws NullPointerException with this message if the application
                        // component hands back null.
                        return Preconditions.checkNotNull(
                                applicationComponent.getPreference(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };


        this.getDataManagerProvider =
                new Factory<DataManager>() {
                    private final ApplicationComponent applicationComponent =
                            builder.applicationComponent;

                    @Override
                    public DataManager get() {
                        return Preconditions.checkNotNull(
                                applicationComponent.getDataManager(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };


        // DoubleCheck makes the first get() build the presenter and every later get() return that
        // instance; this must come after getDataManagerProvider is set, since that field is read
        // here.
        this.providePresenterProvider =
                dagger.internal.DoubleCheck.provider(
                        CalendarDayModule_ProvidePresenterFactory.create(
                                builder.calendarDayModule, getDataManagerProvider));


        // Built last because it needs both providers assigned above.
        this.calendarDayFragmentMembersInjector =
                CalendarDayFragment_MembersInjector.create(
                        getPreferenceProvider, providePresenterProvider);
    }


    @Override
    public void inject(CalendarDayFragment fragment) {
        calendarDayFragmentMembersInjector.injectMembers(fragment);
    }


    public static final class Builder {
        private CalendarDayModule calendarDayModule;

        private ApplicationComponent applicationComponent;


        private Builder() {
        }


        public CalendarDayComponent build() {
            // Both checks run before construction, so initialize() never sees a null module or
            // application component.
            if (calendarDayModule == null) {
                throw new IllegalStateException(
                        CalendarDayModule.class.getCanonicalName() + " must be set");
            }
            if (applicationComponent == null) {
                throw new IllegalStateException(
                        ApplicationComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerCalendarDayComponent(this);
        }


        /**
         * Rejects null at once with NullPointerException, so build() only fails for a setter that
         * was never called.
         */
        public Builder calendarDayModule(CalendarDayModule calendarDayModule) {
            this.calendarDayModule = Preconditions.checkNotNull(calendarDayModule);
            return this;
        }


        public Builder applicationComponent(ApplicationComponent applicationComponent) {
            this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
            return this;
        }
    }
}
