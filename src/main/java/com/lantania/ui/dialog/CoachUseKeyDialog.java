package com.lantania.ui.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.widget.TextView;

import com.lantania.R;
import com.lantania.injection.FragmentComponent;
import com.lantania.ui.common.BaseDialogFragment;

import rx.functions.Action0;

/**
 * Coaching on keys: how to use one (isCoach) or, for a new user, the welcome with the coin count.
 * The listener set by setOnDismiss runs when it closes.
 */
public class CoachUseKeyDialog extends BaseDialogFragment {

    public static CoachUseKeyDialog newInstance(boolean isCoach, int coin) {
        CoachUseKeyDialog dialog = new CoachUseKeyDialog();
        Bundle args = new Bundle();
        args.putBoolean("isCoach", isCoach);
        args.putInt("coin", coin);
        dialog.setArguments(args);
        return dialog;
    }

    private Action0 onDismiss;

    public void setOnDismiss(Action0 onDismiss) {
        this.onDismiss = onDismiss;
    }

    @Override
    protected void setupDialogInner() {
        boolean isCoach = getArguments() != null && getArguments().getBoolean("isCoach");
        int coin = getArguments() != null ? getArguments().getInt("coin") : 0;
        ((TextView) view.findViewById(R.id.text_message)).setText(
                getString(isCoach ? R.string.coach_use_key_message : R.string.coach_use_key_welcome, coin));
        view.findViewById(R.id.btn_ok).setOnClickListener(v -> dismiss());
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (onDismiss != null) onDismiss.call();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.dialog_coach;
    }

    @Override
    protected int getDialogOuterSidePadding() {
        return getResources().getDimensionPixelSize(R.dimen.padding_side_tipping_activity);
    }

    @Override
    protected FragmentComponent getInitializeComponent() {
        return null;
    }

    @Override
    protected void onInject(@NonNull FragmentComponent component) {
    }

    @Override
    protected String getScreenName() {
        return "coach_use_key_popup";
    }
}
