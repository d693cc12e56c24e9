/*
 * Declares a fragment-scoped injector whose single method fills the injected members of a
 * FeedFragment.
 */
package com.lantania.injection.fragment;

import com.lantania.injection.FragmentComponent;
import com.lantania.injection.scope.FragmentScope;
import com.lantania.ui.feed.FeedFragment;

@FragmentScope
public interface FeedComponent extends FragmentComponent {
    void inject(FeedFragment fragment);
}
