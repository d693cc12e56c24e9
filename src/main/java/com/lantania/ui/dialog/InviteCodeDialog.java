/*
 * Shows the user's invite code and its reward. newInstance stores both in the arguments, onCreate
 * reads them into fields, and setupDialogInner formats the reward into the title and shows the
 * code. Tapping the code copies it to the clipboard, Send shares an invite message containing the
 * code, and Done dismisses. No injection is used, so the component hooks are empty.
 */
package com.lantania.ui.dialog;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lantania.R;
import com.lantania.injection.FragmentComponent;
import com.lantania.ui.common.BaseDialogFragment;
import com.lantania.util.TapasShare;

public class InviteCodeDialog extends BaseDialogFragment {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.text_code)
    TextView code;

    private int inviteCodeReward;
    private String referrerCode;
    /**
     * Looked up on the first copy tap and reused afterwards.
     */
    private ClipboardManager clipboardManager;

    public static InviteCodeDialog newInstance(int inviteCodeReward, String referrerCode) {
        InviteCodeDialog dialog = new InviteCodeDialog();
        Bundle args = new Bundle();
        args.putInt("friendCodeReward", inviteCodeReward);
        args.putString("code", referrerCode);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if(getArguments() != null) {
            // 200 applies only when the key is absent, so dialogs built by newInstance use the
            // passed reward. Without arguments, both fields keep their defaults of 0 and null.
            inviteCodeReward = getArguments().getInt("friendCodeReward", 200);
            referrerCode = getArguments().getString("code");
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.dialog_invite_code;
    }

    @Override
    protected String getScreenName() {
        return "invite_code_popup";
    }

    @Override
    protected void onInject(@NonNull FragmentComponent fragmentComponent) {

    }

    @Override
    protected FragmentComponent getInitializeComponent() {
        return null;
    }

    @Override
    protected int getDialogOuterSidePadding() {
        return 0;
    }

    @Override
    protected void setupDialogInner() {
        // The reward fills the format argument of dialog_invite_code_title; a reward of 200, for
        // example, appears as 200 in the title.
        title.setText(getString(R.string.dialog_invite_code_title, inviteCodeReward));
        code.setText(referrerCode);
    }

    @OnClick(R.id.text_code)
    public void onTextCodeClicked() {
        if(clipboardManager == null) clipboardManager = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        // Below Honeycomb the legacy setText clipboard call is used. Otherwise the code is copied
        // as plain-text ClipData labeled with the invite_code string, and either way a toast
        // confirms the copy.
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
            clipboardManager.setText(code.getText());
        } else {
            ClipData clipData = ClipData.newPlainText(getString(R.string.invite_code), code.getText());
            clipboardManager.setPrimaryClip(clipData);
        }
        showToast(R.string.toast_friend_code_copied);
    }

    @OnClick(R.id.btn_send)
    public void onSendButtonClicked() {
        // The shared message is built from the referrerCode field rather than the TextView, so it
        // matches the code passed in.
        TapasShare.with(getTapasActivity()).share(getString(R.string.text_message_invite_friend, referrerCode));
    }

    @OnClick(R.id.btn_done)
    public void onDoneButtonClicked() {
        dismiss();
    }
}
