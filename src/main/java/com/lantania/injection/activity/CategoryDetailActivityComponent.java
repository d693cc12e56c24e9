/*
 * Declares the activity-scoped injector for CategoryDetailActivity; inject populates that
 * activity's fields from this component's bindings.
 */
package com.lantania.injection.activity;

import com.lantania.injection.ActivityComponent;
import com.lantania.injection.scope.ActivityScope;
import com.lantania.ui.category.CategoryDetailActivity;

import dagger.Component;

@ActivityScope
@Component
public interface CategoryDetailActivityComponent extends ActivityComponent {
    void inject(CategoryDetailActivity categoryDetailActivity);
}
