/*
 * Shared base for email-and-password screens. It binds the two inputs, their layouts and a
 * continue ProgressButton, and on each text change it records whether the email is valid and the
 * password non-empty. The button is visible only while both hold. A tap in the normal state moves
 * the button to progress and passes both strings to the subclass's btnContinueClicked. setErrors
 * resets the button and puts each server message on the matching input.
 */
package com.lantania.ui.common;

import android.os.Bundle;
import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.support.v4.content.res.ResourcesCompat;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import timber.log.Timber;

import com.jakewharton.rxbinding.widget.RxTextView;
import com.jakewharton.rxbinding.widget.TextViewTextChangeEvent;
import com.lantania.R;
import com.lantania.injection.FragmentComponent;
import com.lantania.ui.auth.TapasSignupFragment;
import com.lantania.ui.common.view.ProgressButton;
import com.lantania.util.TapasStringUtils;

import java.util.List;
import java.util.Map;

public abstract class BaseAuthFragment<C extends FragmentComponent> extends BaseFragment<C> {

    @BindView(R.id.text_email)
    TextInputEditText textEmail;
    @BindView(R.id.text_password)
    TextInputEditText textPassword;
    @BindView(R.id.layout_text_email)
    TextInputLayout layoutTextEmail;
    @BindView(R.id.layout_text_password)
    TextInputLayout layoutTextPassword;
    @BindView(R.id.btn_continue)
    ProgressButton btnContinue;

    private boolean isValidEmail = false;
    private boolean isValidPassword = false;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        layoutTextEmail.setTypeface(ResourcesCompat.getFont(getTapasActivity(), R.font.quicksand_regular));
        layoutTextPassword.setTypeface(ResourcesCompat.getFont(getTapasActivity(), R.font.quicksand_regular));

        // RxBinding emits the current text on subscribe, so the validity flags and the button
        // visibility are worked out as soon as the view is created.
        RxTextView.textChangeEvents(textEmail)
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(this::handleEmailTextChangeEvent, throwable ->
                Timber.e(throwable.getMessage()));

        RxTextView.textChangeEvents(textPassword)
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(this::handlePasswordTextChangeEvent, throwable ->
                Timber.e(throwable.getMessage()));

        // Only for TapasSignupFragment: the password layout's activated state follows its focus.
        // On every focus change, a non-empty email that failed validation gets the email error
        // shown.
        if (this instanceof TapasSignupFragment) {
            com.jakewharton.rxbinding.view.RxView.focusChanges(textPassword).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(activated -> {
                        layoutTextPassword.setActivated(activated);
                        if (!isValidEmail && textEmail.getText().length() > 0) {
                            layoutTextEmail.setTypeface(ResourcesCompat.getFont(getContext(), R.font.quicksand_regular));
                            layoutTextEmail.setError(getString(R.string.error_input_email));
                        }
                    }, throwable -> Timber.e(throwable.getMessage()));
        }
    }

    protected void handleEmailTextChangeEvent(TextViewTextChangeEvent event) {
        // Typing clears a shown error before validity is checked again.
        if (layoutTextEmail.isErrorEnabled()) {
            layoutTextEmail.setErrorEnabled(false);
        }
        isValidEmail = TapasStringUtils.isValidEmail(event.text());
        updateContinueButtonVisibility();
    }

    protected void handlePasswordTextChangeEvent(TextViewTextChangeEvent event) {
        if (layoutTextPassword.isErrorEnabled()) {
            layoutTextPassword.setErrorEnabled(false);
        }
        // Any non-empty password counts as valid; a single character is enough.
        isValidPassword = event.text().length() > 0;
        updateContinueButtonVisibility();
    }

    protected void updateContinueButtonVisibility() {
        // GONE removes the button from layout instead of just disabling it.
        btnContinue.setVisibility(isValidEmail && isValidPassword ? View.VISIBLE : View.GONE);
    }

    @OnClick(R.id.btn_continue)
    protected void btnContinueClicked() {
        // Submits only from STATE_NORMAL and moves to STATE_PROGRESS first. Repeated taps then
        // can't submit twice until something sets STATE_NORMAL again, as setErrors does.
        if (btnContinue.getButtonState() == ProgressButton.STATE_NORMAL) {
            btnContinue.setButtonState(ProgressButton.STATE_PROGRESS);
            btnContinueClicked(textEmail.getText().toString(), textPassword.getText().toString());
        }
    }

    protected abstract void btnContinueClicked(String email, String password);

    protected ProgressButton getButton() { return btnContinue; }

    public void updateButtonState(int state) {
        // The null check makes calls before views are bound do nothing.
        if(btnContinue != null) btnContinue.setButtonState(state);
    }

    public void setErrors(List<Map<String, String>> errors) {
        updateButtonState(ProgressButton.STATE_NORMAL);

        for (Map<String, String> error : errors) {
            // Paths other than email and password are ignored. For example, a map with path email
            // and message X puts X on the email layout.
            if (error.get("path").equals("email")) {
                layoutTextEmail.setError(error.get("message"));
            } else if (error.get("path").equals("password")) {
                layoutTextPassword.setError(error.get("message"));
            }
        }
    }

    public TextInputLayout getLayoutTextEmail() { return layoutTextEmail; }

    /**
     * Sets the flag without calling updateContinueButtonVisibility, so the button keeps its state
     * until the next text change.
     */
    public void setValidEmail(boolean validEmail) { isValidEmail = validEmail; }
}
