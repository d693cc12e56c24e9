/*
 * Declares the fragment-scoped injector for the search home screen, combining SearchModule with
 * objects exported by ApplicationComponent.
 */
package com.lantania.injection.fragment;

import com.lantania.injection.ApplicationComponent;
import com.lantania.injection.FragmentComponent;
import com.lantania.injection.scope.FragmentScope;
import com.lantania.ui.search.home.SearchHomeFragment;

import dagger.Component;

@FragmentScope
@Component(
        modules = SearchModule.class,
        dependencies = ApplicationComponent.class
)
public interface SearchComponent extends FragmentComponent {
    /**
     * Fills the fragment's injected members from SearchModule's bindings.
     */
    void inject(SearchHomeFragment searchHomeFragment);
}
