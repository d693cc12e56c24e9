/*
 * Declares a fragment-scoped injector whose single method fills the injected members of a
 * MyLibraryFragment.
 */
package com.lantania.injection.fragment;

import com.lantania.injection.FragmentComponent;
import com.lantania.injection.scope.FragmentScope;
import com.lantania.ui.mylibrary.MyLibraryFragment;

@FragmentScope
public interface MyLibraryComponent extends FragmentComponent {

    void inject(MyLibraryFragment fragment);

}
