/*
 * Dagger component that injects a SeriesRelatedFragment within the fragment scope, extending
 * FragmentComponent.
 */
package com.lantania.injection.fragment;

import com.lantania.injection.FragmentComponent;
import com.lantania.injection.scope.FragmentScope;
import com.lantania.ui.series.description.SeriesRelatedFragment;

@FragmentScope
public interface SeriesRelatedComponent extends FragmentComponent {
    void inject(SeriesRelatedFragment fragment);
}
