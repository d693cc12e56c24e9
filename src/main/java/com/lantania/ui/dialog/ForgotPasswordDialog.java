/*
 * Collects an email address for a password-reset request and passes it to the hosting
 * SignUpLogInActivity. Each text change recomputes isValidInput and shows or clears the layout's
 * error. The positive button relies on that flag instead of checking the text again. There is no
 * injected component, so getInitializeComponent returns null and onInject does nothing. The host
 * must be a SignUpLogInActivity, because the positive button casts the activity to that type.
 */
package com.lantania.ui.dialog;

import android.support.annotation.NonNull;
import android.support.design.widget.TextInputLayout;
import android.support.v4.content.res.ResourcesCompat;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.jakewharton.rxbinding.widget.RxTextView;
import com.lantania.R;
import com.lantania.data.api.utils.ObservableHelper;
import com.lantania.injection.FragmentComponent;
import com.lantania.ui.auth.SignUpLogInActivity;
import com.lantania.ui.common.BaseDialogFragment;
import com.lantania.util.TapasStringUtils;

import rx.android.schedulers.AndroidSchedulers;

public class ForgotPasswordDialog extends BaseDialogFragment {

    @BindView(R.id.layout_input) TextInputLayout textInputLayout;

    /**
     * Starts false and becomes true only when the text listener sees non-empty text that passes
     * isValidEmail.
     */
    private boolean isValidInput;

    public static ForgotPasswordDialog newInstance() {
        ForgotPasswordDialog dialog = new ForgotPasswordDialog();
        dialog.setStyle(STYLE_NO_TITLE, 0);
        return dialog;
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
        return R.layout.dialog_forgot_password;
    }

    @Override
    protected void setupDialogInner() {
        textInputLayout.setTypeface(ResourcesCompat.getFont(getTapasActivity(), R.font.quicksand_regular));

        // Without an edit text nothing is subscribed, isValidInput stays false, and the positive
        // button does nothing.
        if (textInputLayout.getEditText() != null) {
            isValidInput = false;
            RxTextView.textChangeEvents(textInputLayout.getEditText())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(bindToLifecycle())
                    .subscribe(event -> {
                        // Empty text clears the error instead of flagging it, so a cleared field
                        // shows no error but still blocks submission. Non-empty text that fails
                        // isValidEmail enables the error and sets the email message.
                        if (event.text().length() > 0) {
                            isValidInput = event.text().length() != 0 && TapasStringUtils.isValidEmail(event.text());
                            textInputLayout.setErrorEnabled(!isValidInput);
                            if (!isValidInput) textInputLayout.setError(getString(R.string.error_input_email));
                        } else {
                            isValidInput = false;
                            textInputLayout.setErrorEnabled(false);
                        }
                    }, ObservableHelper::ignoreThrowable);
        }
    }

    @OnClick({R.id.btn_positive, R.id.btn_negative})
    public void buttonClicked(View v) {
        switch (v.getId()) {
            case R.id.btn_positive:
                // Invalid input leaves the dialog open and sends nothing. Valid input sends the
                // text and dismisses at once, without waiting for the email result.
                if (textInputLayout.getEditText() != null && isValidInput) {
                    ((SignUpLogInActivity) getTapasActivity()).sendForgotPasswordEmail(textInputLayout.getEditText().getText().toString());
                    dismiss();
                }
                break;
            case R.id.btn_negative:
                dismiss();
                break;
        }
    }

    @Override
    protected int getDialogOuterSidePadding() {
        return 0;
    }

    @Override
    protected String getScreenName() {
        return "forgot_password_screen";
    }
}
