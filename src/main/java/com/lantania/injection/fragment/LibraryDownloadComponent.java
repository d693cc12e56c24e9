/*
 * Declares a fragment-scoped injector whose single method fills the injected members of a
 * LibraryDownloadFragment.
 */
package com.lantania.injection.fragment;

import com.lantania.injection.FragmentComponent;
import com.lantania.injection.scope.FragmentScope;
import com.lantania.ui.mylibrary.LibraryDownloadFragment;

@FragmentScope
public interface LibraryDownloadComponent extends FragmentComponent {
    void inject(LibraryDownloadFragment fragment);
}
