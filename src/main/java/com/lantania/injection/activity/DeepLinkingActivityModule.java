/*
 * Supplies the DeepLinkingPresenter, built from the module's view and lifecycle and a DataManager
 * passed in by the caller.
 */
package com.lantania.injection.activity;

import com.lantania.data.DataManager;
import com.lantania.injection.ActivityModule;
import com.lantania.injection.scope.ActivityScope;
import com.lantania.ui.common.BaseActivity;
import com.lantania.ui.deeplink.DeepLinkingContract;
import com.lantania.ui.deeplink.DeepLinkingPresenter;

public class DeepLinkingActivityModule extends ActivityModule{
    public DeepLinkingActivityModule(BaseActivity view) {
        super(view);
    }

    @ActivityScope
    DeepLinkingPresenter provideDeepLinkingPresenter(DataManager manager) {
        return new DeepLinkingPresenter((DeepLinkingContract.View) getView(), getLifecycle(), manager);
    }
}
