/*
 * Module holding only the activity passed in; it declares no @Provides methods of its own.
 */
package com.lantania.injection.activity;

import com.lantania.injection.ActivityModule;
import com.lantania.ui.common.BaseActivity;

@dagger.Module
public class BaseActivityModule extends ActivityModule {

    public BaseActivityModule(BaseActivity activity) {
        super(activity);
    }
}
