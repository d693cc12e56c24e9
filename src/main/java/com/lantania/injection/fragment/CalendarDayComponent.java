/*
 * Fragment-scoped component whose single inject method fills in the dependencies of a
 * CalendarDayFragment passed to it.
 */
package com.lantania.injection.fragment;

import com.lantania.injection.FragmentComponent;
import com.lantania.injection.scope.FragmentScope;
import com.lantania.ui.discover.calendar.CalendarDayFragment;

@FragmentScope
public interface CalendarDayComponent extends FragmentComponent {
    void inject(CalendarDayFragment fragment);
}
