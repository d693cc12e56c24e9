/*
 * Dagger component that injects a BaseSearchResultFragment within the fragment scope, extending
 * FragmentComponent.
 */
package com.lantania.injection.fragment;

import com.lantania.injection.FragmentComponent;
import com.lantania.injection.scope.FragmentScope;
import com.lantania.ui.search.result.BaseSearchResultFragment;

@FragmentScope
public interface SearchResultComponent extends FragmentComponent {
    /**
     * Dagger injects only the members visible on BaseSearchResultFragment and its supertypes.
     * Fields declared only in a subclass are not set through this method.
     */
    void inject(BaseSearchResultFragment fragment);
}
