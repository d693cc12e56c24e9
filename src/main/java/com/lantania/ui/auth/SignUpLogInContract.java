/*
 * Defines the sign-up and log-in screen's view and presenter roles: the presenter runs sign-up,
 * log-in, password recovery and user setup from an auth response, while the view shows the pages,
 * the forgot-password dialog, the current page's button state and the final result.
 */
package com.lantania.ui.auth;

import android.support.v4.app.Fragment;

import com.lantania.data.api.post.TapasAuthBody;
import com.lantania.data.api.response.TapasAuth;
import com.lantania.ui.common.contract.presenter.TapasPresenter;
import com.lantania.common.TapasView;

import java.util.List;

public interface SignUpLogInContract {
    interface View extends TapasView {
        void showViewPages(List<Fragment> pages);

        void showForgotPasswordDialog();

        void sendForgotPasswordEmail(String email);

        void updateCurrentPageButtonState(int state);

        void authCompleted(int requestCode, TapasAuth tapasAuth, boolean friendCodeState);
    }

    interface Presenter extends TapasPresenter {
        void initUserData(TapasAuth user);

        void requestSignUp(TapasAuthBody body);

        void requestLogIn(TapasAuthBody body);

        void findPassword(String email);
    }
}
