/*
 * Declares a fragment-scoped injector whose single method fills the injected members of a
 * HomeFragment.
 */
package com.lantania.injection.fragment;

import com.lantania.injection.FragmentComponent;
import com.lantania.injection.scope.FragmentScope;
import com.lantania.ui.main.HomeFragment;

@FragmentScope
public interface HomeComponent extends FragmentComponent {
    void inject(HomeFragment fragment);
}
