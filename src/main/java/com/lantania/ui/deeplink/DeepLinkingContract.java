/*
 * Declares the two roles for deep-link handling: the view offers three navigation outcomes, and
 * the presenter resolves a web URL path into one of them.
 */
package com.lantania.ui.deeplink;

import android.content.Intent;

import com.lantania.ui.common.contract.presenter.TapasPresenter;
import com.lantania.common.TapasView;

public interface DeepLinkingContract {

    interface View extends TapasView {
        void launchApp(Intent intent);
        void showMainPage();
        void redirectToBrowser(Intent intent);
    }
    interface Presenter extends TapasPresenter {
        void parseUrl(String url);
    }
}
