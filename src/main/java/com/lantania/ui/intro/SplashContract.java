/*
 * Declares the splash screen's view and presenter contracts, extending the shared user-auth
 * contracts with first-launch, update-check, ping and local-preference operations.
 */
package com.lantania.ui.intro;

import com.lantania.data.model.User;
import com.lantania.data.model.Version;
import com.lantania.ui.common.contract.BaseUserAuthContract;

import rx.functions.Action0;

public interface SplashContract {

  interface View extends BaseUserAuthContract.View {

    void showFirstLaunchPage();

    void showSplashPage();

    /**
     * SplashActivity_ViewBinding also calls this from the skip button.
     */
    void appLaunchByGuest();

    void showUpdateDialog(Version version);

    void showApiAlertDialog(String message);

    void showConsentForm();

    void clearSplashPage();

  }

  interface Presenter extends BaseUserAuthContract.Presenter {

    void registerDevice();

    /**
     * SplashPresenter runs done only after a ping that raised no API alert; callers may pass null.
     */
    void pingTapasServer(Action0 done);

    void updateAppLaunchCount();

    boolean isUserActivated();

    long loadActivatedUserId();

    User loadLocalUserData();

    boolean isLatestAppVersion(String playStoreVersion);

    void updateLatestAppVersion(String newVersion);

    void loadAppSettings();

    void setupAppLaunching();

    void checkAppFirstLaunch();

    void saveScreenSizeToLocal(int width, int height);

    void requestUserLogoff();

  }

}
