/*
 * A plain title-and-message dialog with one OK button that closes it. newInstance stores both
 * strings in the fragment arguments, onCreate reads them back and sets a no-title Holo dialog
 * style, and setupDialogInner copies them into the two text views. It builds no injection
 * component and reports no screen name.
 */
package com.lantania.ui.dialog;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lantania.R;
import com.lantania.injection.FragmentComponent;
import com.lantania.ui.common.BaseDialogFragment;

public class BaseKeyDialog extends BaseDialogFragment {

    public static BaseKeyDialog newInstance(String title, String message) {
        BaseKeyDialog dialog = new BaseKeyDialog();
        Bundle b = new Bundle();
        b.putString("title", title);
        b.putString("message", message);
        dialog.setArguments(b);
        return dialog;
    }

    @BindView(android.R.id.title) TextView titleView;
    @BindView(android.R.id.message) TextView msgView;
    private String title;
    private String msg;

    @Override
    protected FragmentComponent getInitializeComponent() {
        return null;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.dialog_base_key;
    }

    @Override
    protected String getScreenName() {
        return null;
    }

    @Override
    protected void onInject(@NonNull FragmentComponent component) {}

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A DialogFragment's style must be set before its dialog is created, which is why this
        // happens in onCreate.
        setStyle(STYLE_NO_TITLE, android.R.style.Theme_Holo_Light_Dialog_NoActionBar_MinWidth);

        // Without arguments, both strings stay null and the text views show nothing.
        if (getArguments() != null) {
            title = getArguments().getString("title");
            msg = getArguments().getString("message");
        }
    }

    @Override
    protected void setupDialogInner() {
        titleView.setText(title);
        msgView.setText(msg);
    }

    @Override
    protected int getDialogOuterSidePadding() {
        // Zero outer side padding, unlike the announcement dialog, which reads its padding from a
        // dimension resource.
        return 0;
    }

    @OnClick(R.id.btn_ok)
    public void onPositiveBtnClicked() {
        dismiss();
    }
}
