/*
 * Declares a fragment-scoped injector whose single method fills the injected members of a
 * LibraryBookmarkFragment.
 */
package com.lantania.injection.fragment;

import com.lantania.injection.FragmentComponent;
import com.lantania.injection.scope.FragmentScope;
import com.lantania.ui.mylibrary.LibraryBookmarkFragment;

@FragmentScope
public interface LibraryBookmarkComponent extends FragmentComponent {
    void inject(LibraryBookmarkFragment fragment);
}
