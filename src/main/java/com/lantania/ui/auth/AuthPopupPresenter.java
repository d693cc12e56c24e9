/*
 * Drives the auth popup on top of the shared user-auth presenter, adding local saving of a user
 * and the user-changed preference flag.
 */
package com.lantania.ui.auth;

import android.os.Bundle;

import com.lantania.data.DataManager;
import com.lantania.data.internal.OfflineManager;
import com.lantania.data.model.User;
import com.lantania.ui.common.contract.presenter.BaseUserAuthPresenter;
import com.lantania.util.ErrorHandler;
import com.lantania.util.TapasUtils;
import com.trello.rxlifecycle.LifecycleTransformer;

import rx.functions.Action1;

public class AuthPopupPresenter extends BaseUserAuthPresenter<AuthPopupContract.View>
        implements AuthPopupContract.Presenter {

    public AuthPopupPresenter(AuthPopupContract.View view,
                              LifecycleTransformer lifecycle,
                              DataManager dataManager,
                              OfflineManager offlineManager) {
        super(view, lifecycle, dataManager, offlineManager);
    }

    /**
     * Shows loading, then saves the user with this id locally; for each emitted user the two
     * doOnNext steps run in order before initUserForLaunch, so the identifier (for id 42, the
     * string "42") and the changed flag are set first. Errors go to an ErrorHandler for the view.
     */
    @Override
    public void saveUserDataToLocal(long userId) {
        view.showLoading();
        dataManager.getUserRemoteRepository()
                .saveUserDataToLocal(userId, lifecycle)
                .doOnNext((Action1<User>) user -> TapasUtils.setUserIdentifier(String.valueOf(user.getId())))
                .doOnNext((Action1<User>) user -> setUserChangedState(true))
                .subscribe(user -> initUserForLaunch(user), new ErrorHandler(view));
    }

    @Override
    public void setUserChangedState(boolean state) {
        dataManager.getPreference().setUserChanged(state);
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {

    }
}
