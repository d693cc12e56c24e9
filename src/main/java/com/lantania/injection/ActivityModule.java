/*
 * Passes an activity to injection as both its context and its view. The RxLifecycle transformer is
 * computed once in the constructor, so every caller shares the same binding.
 */
package com.lantania.injection;

import com.lantania.ui.common.BaseActivity;
import com.lantania.common.TapasView;
import com.trello.rxlifecycle.LifecycleTransformer;

public class ActivityModule {

    private final BaseActivity activity;
    private final LifecycleTransformer lifecycle;

    public ActivityModule(BaseActivity activity) {
        this.activity = activity;
        this.lifecycle = activity.bindToLifecycle();
    }

    public BaseActivity getContext() {
        return this.activity;
    }

    /**
     * Returns the same activity object, typed as its view interface.
     */
    public TapasView getView() {
        return this.activity;
    }

    public LifecycleTransformer getLifecycle() {
        return lifecycle;
    }
}
