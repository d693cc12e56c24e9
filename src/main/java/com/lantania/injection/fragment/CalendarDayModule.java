/*
 * Fragment module that builds the CalendarDayPresenter from the fragment's view and lifecycle
 * together with a DataManager; DaggerCalendarDayComponent caches the result so one presenter is
 * kept per component.
 */
package com.lantania.injection.fragment;

import com.lantania.data.DataManager;
import com.lantania.injection.FragmentModule;
import com.lantania.injection.scope.FragmentScope;
import com.lantania.ui.common.BaseFragment;
import com.lantania.ui.discover.calendar.CalendarDayContract;
import com.lantania.ui.discover.calendar.CalendarDayPresenter;

public class CalendarDayModule extends FragmentModule {

    public CalendarDayModule(BaseFragment fragment) {
        super(fragment);
    }

    @FragmentScope
    public CalendarDayPresenter providePresenter(DataManager dataManager) {
        // The cast throws ClassCastException if the fragment does not implement
        // CalendarDayContract.View.
        return new CalendarDayPresenter((CalendarDayContract.View) getView(), getLifecycle(), dataManager);
    }
}
