/*
 * Activity-scoped Dagger component, extending ActivityComponent, whose inject method fills the
 * injectable members of a GenreDetailActivity.
 */
package com.lantania.injection.activity;

import com.lantania.injection.ActivityComponent;
import com.lantania.injection.scope.ActivityScope;
import com.lantania.ui.category.GenreDetailActivity;

@ActivityScope
public interface GenreDetailActivityComponent extends ActivityComponent {

    void inject(GenreDetailActivity activity);
}
