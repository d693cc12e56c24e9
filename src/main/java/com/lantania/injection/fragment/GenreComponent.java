/*
 * Declares a fragment-scoped injector whose single method fills the injected members of a
 * PremiumGenreFragment.
 */
package com.lantania.injection.fragment;

import com.lantania.injection.FragmentComponent;
import com.lantania.injection.scope.FragmentScope;
import com.lantania.ui.discover.genre.PremiumGenreFragment;

@FragmentScope
public interface GenreComponent extends FragmentComponent {
    void inject(PremiumGenreFragment fragment);
}
