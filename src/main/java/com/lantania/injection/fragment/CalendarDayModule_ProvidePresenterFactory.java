/*
 * Adapts CalendarDayModule.providePresenter to a Factory: get() draws a DataManager from the
 * provider and builds a CalendarDayPresenter through the module, and create() wraps the
 * constructor.
 */
package com.lantania.injection.fragment;

import com.lantania.data.DataManager;
import com.lantania.ui.discover.calendar.CalendarDayPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CalendarDayModule_ProvidePresenterFactory implements Factory<CalendarDayPresenter> {

    private final CalendarDayModule module;

    private final Provider<DataManager> dataManagerProvider;

    public CalendarDayModule_ProvidePresenterFactory(CalendarDayModule module, Provider<DataManager> dataManagerProvider) {
        this.module = module;
        this.dataManagerProvider = dataManagerProvider;
    }

    @Override
    public CalendarDayPresenter get() {
        // Each call builds a new presenter, as nothing is cached here; a null from the module
        // throws NullPointerException with this message.
        return Preconditions.checkNotNull(
                module.providePresenter(dataManagerProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<CalendarDayPresenter> create(CalendarDayModule module, Provider<DataManager> dataManagerProvider) {
        return new CalendarDayModule_ProvidePresenterFactory(module, dataManagerProvider);
    }
}
