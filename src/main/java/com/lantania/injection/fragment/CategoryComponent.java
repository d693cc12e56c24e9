/*
 * Declares the fragment-scoped injector for the category screen, combining CategoryModule with
 * objects exported by ApplicationComponent.
 */
package com.lantania.injection.fragment;

import com.lantania.injection.ApplicationComponent;
import com.lantania.injection.FragmentComponent;
import com.lantania.injection.scope.FragmentScope;
import com.lantania.ui.content.CategoryFragment;

import dagger.Component;

@FragmentScope
@Component(
        modules = CategoryModule.class,
        dependencies = ApplicationComponent.class
)
public interface CategoryComponent extends FragmentComponent {
    /**
     * Fills the fragment's injected members, including the scoped presenter.
     */
    void inject(CategoryFragment fragment);
}
