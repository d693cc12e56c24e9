/*
 * Dagger component that injects a SeriesReviewFragment within the fragment scope, extending
 * FragmentComponent.
 */
package com.lantania.injection.fragment;

import com.lantania.injection.FragmentComponent;
import com.lantania.injection.scope.FragmentScope;
import com.lantania.ui.series.description.SeriesReviewFragment;

@FragmentScope
public interface SeriesReviewComponent extends FragmentComponent {
    void inject(SeriesReviewFragment fragment);
}
