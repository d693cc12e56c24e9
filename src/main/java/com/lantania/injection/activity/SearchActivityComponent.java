/*
 * Activity-scoped component extending ActivityComponent; its only inject method fills the
 * injectable members of SearchActivity.
 */
package com.lantania.injection.activity;

import com.lantania.injection.ActivityComponent;
import com.lantania.injection.scope.ActivityScope;
import com.lantania.ui.search.SearchActivity;

@ActivityScope
public interface SearchActivityComponent extends ActivityComponent {

    void inject(SearchActivity activity);
}
