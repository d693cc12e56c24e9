package com.lantania.ui.dialog;

import android.support.annotation.NonNull;
import android.widget.TextView;

import com.lantania.R;
import com.lantania.injection.FragmentComponent;
import com.lantania.ui.common.BaseDialogFragment;

/**
 * First-visit coaching on the tipping screen. Its host (TippingActivity, a DialogDismissListener)
 * turns the coaching off when it closes ("coachTipping").
 */
public class CoachTippingDialog extends BaseDialogFragment {

    public static CoachTippingDialog newInstance() {
        return new CoachTippingDialog();
    }

    @Override
    protected void setupDialogInner() {
        ((TextView) view.findViewById(R.id.text_message)).setText(R.string.coach_tipping_message);
        view.findViewById(R.id.btn_ok).setOnClickListener(v -> dismiss());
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
        return "coach_tipping_popup";
    }
}
