/*
 * Dagger component that injects a RecentlySeriesFragment within the fragment scope, extending
 * FragmentComponent.
 */
package com.lantania.injection.fragment;

import com.lantania.injection.FragmentComponent;
import com.lantania.injection.scope.FragmentScope;
import com.lantania.ui.mylibrary.RecentlySeriesFragment;

@FragmentScope
public interface RecentlySeriesComponent extends FragmentComponent {
    void inject(RecentlySeriesFragment fragment);
}
