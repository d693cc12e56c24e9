/*
 * Log-in tab screen. It checks the email field, and on continue packs email, password and time
 * offset into a TapasAuthBody for the hosting SignUpLogInActivity; the forgot-password button also
 * goes to that activity.
 */
package com.lantania.ui.auth;

import android.support.annotation.NonNull;

import butterknife.OnClick;

import com.jakewharton.rxbinding.widget.TextViewTextChangeEvent;
import com.lantania.R;
import com.lantania.data.api.post.TapasAuthBody;
import com.lantania.injection.FragmentComponent;
import com.lantania.ui.common.BaseAuthFragment;
import com.lantania.util.TapasUtils;

public class TapasLoginFragment extends BaseAuthFragment {

    @Override
    protected String getScreenName() {
       return null;
    }

    @Override
    protected FragmentComponent getInitializeComponent() {
        return null;
    }

    @Override
    protected void onInject(@NonNull FragmentComponent component) {

    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_log_in;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    protected void handleEmailTextChangeEvent(TextViewTextChangeEvent s) {
        // Clears a shown error as soon as the user edits the email.
        if (getLayoutTextEmail().isErrorEnabled()) getLayoutTextEmail().setErrorEnabled(false);
        // Any non-empty text counts as valid, so "a" is enough to enable continue; the format is
        // not checked here.
        setValidEmail(s.text().length() > 0);
        updateContinueButtonVisibility();
    }

    @Override
    protected void btnContinueClicked(String email, String password) {
        // The host must be a SignUpLogInActivity, or the casts in this class throw
        // ClassCastException.
        TapasAuthBody body = new TapasAuthBody();
        body.setEmail(email);
        body.setPassword(password);
        body.setOffsetTime(TapasUtils.getOffsetTime());
        ((SignUpLogInActivity) getTapasActivity()).invalidateLogIn(body);
    }

    @OnClick(R.id.btn_forgot_password)
    public void forgotPasswordClicked() {
        ((SignUpLogInActivity) getTapasActivity()).showForgotPasswordDialog();
    }
}
