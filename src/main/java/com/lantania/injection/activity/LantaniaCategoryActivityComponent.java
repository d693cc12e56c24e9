package com.lantania.injection.activity;

import com.lantania.injection.ActivityComponent;
import com.lantania.injection.scope.ActivityScope;
import com.lantania.ui.category.LantaniaCategoryActivity;

import dagger.Component;

/**
 * Needs the same scope as LantaniaCategoryActivityModule's scoped presenter for Dagger to accept
 * the binding.
 */
@ActivityScope
@Component(modules = {LantaniaCategoryActivityModule.class})
public interface LantaniaCategoryActivityComponent extends ActivityComponent {
    void inject(LantaniaCategoryActivity target);
}
