/*
 * Asks the user for a password. The positive button dismisses the dialog and then passes the typed
 * text to an optional listener; the negative button only dismisses it.
 */
package com.lantania.ui.dialog;

import android.support.annotation.NonNull;
import android.support.design.widget.TextInputEditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.lantania.R;
import com.lantania.injection.FragmentComponent;
import com.lantania.ui.common.BaseDialogFragment;

public class ConfirmPasswordDialog extends BaseDialogFragment {

    public static ConfirmPasswordDialog newInstance() {
        return new ConfirmPasswordDialog();
    }

    @BindView(R.id.input)
    TextInputEditText inputPassword;

    /**
     * If no listener is set before the positive click, the typed password is discarded.
     */
    private onClickListener listener = null;

    @OnClick(R.id.btn_positive)
    public void onSaveButtonClicked() {
        // The dialog is dismissed before the listener gets the text.
        dismiss();
        if (listener != null)
            listener.onSave(inputPassword.getText().toString());
    }

    @OnClick(R.id.btn_negative)
    public void onNotNowButtonClicked() {
        dismiss();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.dialog_confirm_password;
    }

    @Override
    protected int getDialogOuterSidePadding() {
        return 0;
    }

    @Override
    protected void onInject(@NonNull FragmentComponent component) {}

    /**
     * No component is supplied and onInject does nothing, so no dependencies are injected.
     */
    @Override
    protected FragmentComponent getInitializeComponent() {
        return null;
    }

    @Override
    protected String getScreenName() {
        return null;
    }

    public void setListener(onClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected void setupDialogInner() {

    }

    public interface onClickListener {
        void onSave(String password);
    }
}
