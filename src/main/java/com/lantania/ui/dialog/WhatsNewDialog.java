/*
 * Dialog that shows a fixed title and body about recent changes and closes when its button is
 * tapped. A caller may register an Action0 with setOnDismiss; the button handler runs it right
 * before the dialog dismisses, and no other shown path calls it.
 */
package com.lantania.ui.dialog;

import android.support.annotation.NonNull;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lantania.R;
import com.lantania.injection.FragmentComponent;
import com.lantania.ui.common.BaseDialogFragment;

import rx.functions.Action0;

public class WhatsNewDialog extends BaseDialogFragment {

    @BindView(R.id.title) TextView title;
    @BindView(R.id.body) TextView body;

    /**
     * Not stored in the arguments, so a recreated fragment needs it set again.
     */
    private Action0 onDismiss;

    public static WhatsNewDialog newInstance() {
        return new WhatsNewDialog();
    }

    @Override
    protected int getDialogOuterSidePadding() {
        return 0;
    }

    @Override
    protected FragmentComponent getInitializeComponent() {
        return null;
    }

    @Override
    protected void onInject(@NonNull FragmentComponent component) {

    }

    @Override
    protected void setupDialogInner() {
        title.setText(R.string.dialog_title_whats_new);
        body.setText(R.string.dialog_body_whats_new);
    }

    public void setOnDismiss(Action0 onDismiss) {
        this.onDismiss = onDismiss;
    }

    @OnClick(R.id.btnGotIt)
    public void onGotItButtonClicked() {
        // The callback runs before dismiss and is skipped when none was set.
        if (onDismiss != null) {
            onDismiss.call();
        }
        dismiss();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.dialog_whats_new;
    }

    @Override
    protected String getScreenName() {
        return "whats_new_popup";
    }
}
