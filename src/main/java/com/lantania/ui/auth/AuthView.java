/*
 * Screen contract for authentication on top of TapasView: pager setup, page-button state by
 * position, log-in or sign-up completion, and the forgot-password flow.
 */
package com.lantania.ui.auth;

import android.support.v4.app.Fragment;

import com.lantania.common.TapasView;
import com.lantania.data.api.response.TapasAuth;

import java.util.List;

public interface AuthView extends TapasView {

    void updateCurrentPageButtonState(int position);

    void logInCompleted();

    void signUpCompleted(TapasAuth auth);

    void showViewPages(List<Fragment> fragments);

    void showForgotPasswordDialog();

    void sendForgotPasswordEmail(String email);
}
