/*
 * Dagger component that injects a SeriesWOPDialog within the fragment scope, extending
 * FragmentComponent.
 */
package com.lantania.injection.fragment;

import com.lantania.injection.FragmentComponent;
import com.lantania.injection.scope.FragmentScope;
import com.lantania.ui.dialog.SeriesWOPDialog;

@FragmentScope
public interface SeriesKeyInfoComponent extends FragmentComponent {
    void inject(SeriesWOPDialog dialog);
}
