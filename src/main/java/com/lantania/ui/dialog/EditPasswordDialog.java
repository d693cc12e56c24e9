/*
 * Shows a dialog with current-password and new-password fields and hands the entered values to an
 * EditPasswordPresenter, which Dagger injects through a component built on the activity's app
 * component. Setup reads the local user to decide whether the current-password field appears, and
 * ties each field's focus to its layout's activated state. The positive button sends a change
 * request only when the required fields have text. On success the presenter calls
 * showPasswordEditedMessage, which closes the dialog. An API error with the validation code
 * reaching onApiError is shown on the current-password field.
 */
package com.lantania.ui.dialog;

import android.support.annotation.NonNull;
import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.support.v4.content.res.ResourcesCompat;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.lantania.R;
import com.lantania.data.TapasCode;
import com.lantania.data.api.response.TapasError;
import com.lantania.data.api.utils.ObservableHelper;
import com.lantania.data.model.User;
import com.lantania.injection.fragment.DaggerEditPasswordComponent;
import com.lantania.injection.fragment.EditPasswordComponent;
import com.lantania.injection.fragment.EditPasswordModule;
import com.lantania.ui.common.BaseDialogFragment;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;

public class EditPasswordDialog extends BaseDialogFragment<EditPasswordComponent> implements EditPasswordContract.View {

    @BindView(R.id.layout_input_current) TextInputLayout inputCurrentLayout;
    @BindView(R.id.layout_input_new) TextInputLayout inputNewLayout;
    @BindView(R.id.input_current) TextInputEditText inputCurrent;
    @BindView(R.id.input_new) TextInputEditText inputNew;

    @Inject EditPasswordPresenter presenter;

    /**
     * True when the current-password field is hidden, so the positive button skips that field's
     * length check.
     */
    private boolean isValidCurrentPassword;

    public static EditPasswordDialog newInstance() {
        EditPasswordDialog dialog = new EditPasswordDialog();
        dialog.setStyle(STYLE_NO_TITLE, 0);
        return dialog;
    }

    @Override
    protected EditPasswordComponent getInitializeComponent() {
        return DaggerEditPasswordComponent.builder()
                .applicationComponent(getTapasActivity().getAppComponent())
                .editPasswordModule(new EditPasswordModule(this))
                .build();
    }

    @Override
    protected void onInject(@NonNull EditPasswordComponent component) {
        component.inject(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.dialog_edit_password;
    }

    @Override
    protected void setupDialogInner() {
        User user = presenter.loadUserDataFromLocal();
        inputCurrentLayout.setTypeface(ResourcesCompat.getFont(getContext(), R.font.quicksand_regular));
        inputNewLayout.setTypeface(ResourcesCompat.getFont(getContext(), R.font.quicksand_regular));

        // Users without a current password skip that field, so it counts as valid.
        int inputCurrentVisibility = user.isHasCurrentPassword() ? View.VISIBLE : View.GONE;
        inputCurrentLayout.setVisibility(inputCurrentVisibility);
        isValidCurrentPassword = inputCurrentVisibility == View.GONE;

        // Each focus change sets the matching layout's activated state. Subscriptions are bound to
        // the dialog lifecycle and errors are ignored.
        com.jakewharton.rxbinding.view.RxView.focusChanges(inputCurrent)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(inputCurrentLayout::setActivated, ObservableHelper::ignoreThrowable);

        com.jakewharton.rxbinding.view.RxView.focusChanges(inputNew)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(inputNewLayout::setActivated, ObservableHelper::ignoreThrowable);
    }

    @OnClick({R.id.btn_positive, R.id.btn_negative})
    public void buttonClicked(View v) {
        switch (v.getId()) {
            case R.id.btn_positive:
                // Example: a user with no current password has isValidCurrentPassword true, so
                // typing only a new password sends the request with an empty current password.
                // With the field visible, both fields need at least one character. Otherwise the
                // click does nothing and the dialog stays open.
                if ((isValidCurrentPassword || inputCurrent.length() > 0) && inputNew.length() > 0) {
                    presenter.requestChangePassword(inputCurrent.getText().toString(), inputNew.getText().toString());
                }
                break;
            case R.id.btn_negative:
                dismiss();
                break;
        }
    }

    @Override
    public void showPasswordEditedMessage() {
        // The dialog is dismissed only here, after success, so it stays open on errors and the
        // user can retry.
        showToast(R.string.toast_password_changed);
        dismiss();
    }

    @Override
    protected int getDialogOuterSidePadding() {
        return 0;
    }

    @Override
    protected String getScreenName() {
        return "edit_password_popup";
    }

    @Override
    public void onApiError(TapasError error) {
        // ERROR_VALID is treated as a wrong current password: the error text is shown on that
        // field and focus moves there. Other codes fall back to the base class handling.
        if (error.getCode() == TapasCode.ERROR_VALID) {
            inputCurrentLayout.setErrorEnabled(true);
            inputCurrentLayout.setError(getString(R.string.error_input_password));
            inputCurrentLayout.requestFocus();
        } else {
            super.onApiError(error);
        }
    }
}
