/*
 * Declares a fragment-scoped injector whose single method fills the injected members of a
 * ProfileSubscriptionListFragment.
 */
package com.lantania.injection.fragment;

import com.lantania.injection.FragmentComponent;
import com.lantania.injection.scope.FragmentScope;
import com.lantania.ui.profile.ProfileSubscriptionListFragment;

@FragmentScope
public interface ProfileSubscriptionListComponent extends FragmentComponent {
    void inject(ProfileSubscriptionListFragment fragment);
}
