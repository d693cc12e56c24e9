/*
 * Supplies the auth popup's SocialAuthHandler and presenter; the handler gets the activity, the
 * module's view and the data manager, while the presenter gets the view, the lifecycle, the data
 * manager and the offline manager.
 */
package com.lantania.injection.activity;

import com.lantania.data.DataManager;
import com.lantania.data.internal.OfflineManager;
import com.lantania.injection.ActivityModule;
import com.lantania.injection.scope.ActivityScope;
import com.lantania.ui.auth.AuthPopupActivity;
import com.lantania.ui.auth.AuthPopupContract;
import com.lantania.ui.auth.AuthPopupPresenter;
import com.lantania.ui.common.BaseActivity;
import com.lantania.ui.common.contract.BaseUserAuthContract;
import com.lantania.util.SocialAuthHandler;

public class AuthPopupActivityModule extends ActivityModule {

    private AuthPopupActivity activity;

    /**
     * The view must be an AuthPopupActivity, or the cast throws ClassCastException; the cast
     * reference is what each SocialAuthHandler receives as its activity.
     */
    public AuthPopupActivityModule(BaseActivity view) {
        super(view);
        activity = (AuthPopupActivity) view;
    }

    @ActivityScope
    SocialAuthHandler provideSocialAuthHandler(DataManager dataManager) {
        return new SocialAuthHandler(activity, (BaseUserAuthContract.View)getView(), dataManager);
    }

    @ActivityScope
    AuthPopupPresenter providePresenter(DataManager dataManager, OfflineManager offlineManager) {
        return new AuthPopupPresenter((AuthPopupContract.View) getView(), getLifecycle(), dataManager, offlineManager);
    }
}
