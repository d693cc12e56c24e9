/*
 * Takes a user from an auth response to either the app launch or the account-detail screen.
 * updateLocalUserData clears offline content, stores the auth data locally and clears the app
 * session, then branches. A new user goes through initUser and app settings to showAccountDetail,
 * and any other user goes through saveUserDataToLocal, initUser and appLaunchByUser. Each step
 * starts the next one from its subscribe callback, and each failure goes to ErrorHandler with the
 * view.
 */
package com.lantania.ui.common.contract.presenter;

import com.lantania.data.DataManager;
import com.lantania.data.api.post.TapasAuthBody;
import com.lantania.data.api.response.InitResponse;
import com.lantania.data.api.response.TapasAuth;
import com.lantania.data.api.utils.ObservableHelper;
import com.lantania.data.internal.OfflineManager;
import com.lantania.data.model.Gift;
import com.lantania.data.model.Settings;
import com.lantania.data.model.User;
import com.lantania.ui.common.contract.BaseUserAuthContract;
import com.lantania.util.ErrorHandler;
import com.lantania.util.TapasUtils;
import com.trello.rxlifecycle.LifecycleTransformer;

import rx.functions.Func1;
import rx.Observable;

public abstract class BaseUserAuthPresenter<V extends BaseUserAuthContract.View>
        implements BaseUserAuthContract.Presenter {

    protected final V view;
    protected final LifecycleTransformer lifecycle;
    protected final DataManager dataManager;
    protected final OfflineManager offlineManager;

    protected BaseUserAuthPresenter(V view, LifecycleTransformer lifecycle, DataManager dataManager,
            OfflineManager offlineManager) {
        this.view = view;
        this.lifecycle = lifecycle;
        this.dataManager = dataManager;
        this.offlineManager = offlineManager;
    }

    @Override
    public void finishAuthBySocial(String socialName, TapasAuthBody params) {
        dataManager.getAuthRemoteRepository().finishAuthBySocial(socialName, params, lifecycle)
                .subscribe(this::updateLocalUserData, new ErrorHandler(view));
    }

    @Override
    public void updateLocalUserData(TapasAuth authInfo) {
        offlineManager.clearLocalContentsStorage().subscribe(r -> {
            // The chain continues only when the local update reports success; otherwise nothing
            // further happens.
            if (dataManager.getRealmHelper().updateLocalUserData(authInfo)) {
                dataManager.getAppSession().clear();
                if (authInfo.isNewbie()) {
                    initUserForAccountDetail(authInfo);
                } else {
                    saveUserDataToLocal(authInfo.getUserId());
                }
            }
        }, new ErrorHandler(view));
    }

    @Override
    public void saveUserDataToLocal() {
        // Uses the user id currently marked as active in preferences.
        saveUserDataToLocal(dataManager.getPreference().getActivatedUserId());
    }

    @Override
    public void saveUserDataToLocal(long userId) {
        // The saved user's id is registered as the identifier before the launch init starts.
        dataManager.getUserRemoteRepository().saveUserDataToLocal(userId, lifecycle)
                .doOnNext((rx.functions.Action1<User>) user -> TapasUtils.setUserIdentifier(String.valueOf(user.getId())))
                .subscribe(this::initUserForLaunch, new ErrorHandler(view));
    }

    protected void initUserForLaunch(User user) {
        dataManager.getUserRemoteRepository().initUser(lifecycle)
                .subscribe(init -> initUserDataForLaunchLoaded(user, init), new ErrorHandler(view));
    }

    protected void initUserDataForLaunchLoaded(User user, InitResponse init) {
        Gift gift = null;
        // A nonzero friend-code reward takes precedence, and only without it does a positive
        // campaign amount make a gift; with neither, the gift is null. Example: reward 0 and
        // amount 50 give a CAMPAIGN gift of 50.
        if (init.getFriendCode().getReward() != 0) {
            gift = new Gift("friendCoin", init.getFriendCode().getConsumer(),
                    init.getFriendCode().getReward());
        } else if (init.getRewardAmount() > 0) {
            gift = new Gift("CAMPAIGN", null, init.getRewardAmount());
        }
        view.appLaunchByUser(user, gift);
    }

    protected void initUserForAccountDetail(TapasAuth authInfo) {
        // The init response is discarded; it only makes the init call run before the settings
        // fetch, whose friend-code flag the view receives.
        dataManager.getUserRemoteRepository().initUser(lifecycle)
                .flatMap((Func1<InitResponse, Observable<Settings>>) init -> dataManager.getUserRemoteRepository().getAppSettings(lifecycle)) // friend code on/off
                .subscribe(appSettings -> view.showAccountDetail(authInfo, appSettings.isFriendCodeOn()),
                        new ErrorHandler(view));
    }


}
