/*
 * Splash screen operations: launch as guest or signed-in user, show first-launch pages from
 * fragments, show or clear the splash, start three kinds of auth, and open personalization with a
 * Parcelable.
 */
package com.lantania.ui.intro;

import android.os.Parcelable;
import android.support.v4.app.Fragment;

import com.lantania.common.TapasView;

import java.util.List;

public interface SplashView extends TapasView
{
    void appLaunchByGuest();

    void appLaunchByUser();

    void showFirstLaunchPage(List<Fragment> fragmentList);

    void showSplashPage();

    void clearSplashPage();

    void showAuthFacebook();

    void showAuthGoogle();

    void showAuth();

    void showPersonalize(Parcelable data);
}
