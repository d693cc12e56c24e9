/*
 * Screen operations an auth popup adds to TapasView: auth choices per provider, a personalize step
 * for a Parcelable user, and a user-started launch.
 */
package com.lantania.ui.auth;

import android.os.Parcelable;

import com.lantania.common.TapasView;

public interface AuthPopupView extends TapasView {

    void showAuth();

    void showAuthGoogle();

    void showAuthFacebook();

    void showPersonalize(Parcelable user);

    void appLaunchByUser();
}
