/*
 * Follow-up to the rate prompt, with the code argument choosing between a store-rating variant and
 * a feedback variant. The two variants set different title, message and decline-button text. They
 * also send the confirm button to toPlayStore or to toFeedback. As in RateMeDialog,
 * onButtonClicked stays 0 unless a button was pressed. Only when it is 0 does the dismiss listener
 * report onDismiss and remove the fragment itself.
 */
package com.lantania.ui.dialog;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lantania.R;
import com.lantania.injection.FragmentComponent;
import com.lantania.ui.common.BaseDialogFragment;

public class RateMeFeedbackDialog extends BaseDialogFragment {

    public static final String RATE_ME_GP = "rateMeGooglePlay";
    public static final String RATE_ME_FEEDBACK = "rateMeFeedback";

    public static RateMeFeedbackDialog newInstance(String code) {
        RateMeFeedbackDialog dialog = new RateMeFeedbackDialog();
        Bundle args = new Bundle();
        args.putString("code", code);
        dialog.setArguments(args);
        return dialog;
    }

    @BindView(R.id.title) TextView title;
    @BindView(R.id.message) TextView message;
    @BindView(R.id.btn_no) Button btnNo;

    private OnButtonClickListener clickListener;

    private int onButtonClicked = 0;
    /**
     * Read from the arguments in onCreate; null when the dialog was created without arguments.
     */
    private String code;

    @Override
    protected String getScreenName() {
        // RATE_ME_GP gives the yes screen name. Any other non-null code, including unknown ones,
        // gives the no screen name.
        if (code != null) {
            return (code.equals(RATE_ME_GP)) ? "rate_us_yes_popup" : "rate_us_no_popup";
        }
        return null;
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
    protected void onInject(@NonNull FragmentComponent fragmentComponent) {

    }

    @Override
    protected int getLayoutResId() {
        return R.layout.dialog_rate_me_feedback;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            code = getArguments().getString("code");
        }
    }

    @Override
    protected void setupDialogInner() {
        // Any code other than the two constants closes the dialog without filling its texts.
        if (code.equals(RATE_ME_GP)) {
            title.setText(R.string.dialog_title_rate_me_yeah);
            message.setText(R.string.dialog_desc_rate_me_yeah);
            btnNo.setText(R.string.btn_no_thanks);
        } else if (code.equals(RATE_ME_FEEDBACK)) {
            title.setText(R.string.dialog_title_rate_me_no);
            message.setText(R.string.dialog_desc_rate_me_no);
            btnNo.setText(R.string.btn_not_now);
        } else {
            dismiss();
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Replaces the dismiss listener DialogFragment installs in super. A dismissal by back
        // press or an outside touch is therefore reported, and the fragment removed, here.
        getDialog().setOnDismissListener(dialog -> {
            if (onButtonClicked == 0) {
                if (clickListener != null) {
                    clickListener.onDismiss();
                }
                if (getFragmentManager() != null) {
                    getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
                }
            }
        });
    }

    public void setClickListener(OnButtonClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @OnClick(R.id.btn_yes)
    public void onPositiveButtonClicked(View v) {
        onButtonClicked = v.getId();
        if (clickListener != null) {
            // The dialog is dismissed before the listener is called. An unrecognized code
            // dismisses without calling it.
            dismiss();
            if (code.equals(RATE_ME_GP)) {
                clickListener.toPlayStore();
            } else if (code.equals(RATE_ME_FEEDBACK)) {
                clickListener.toFeedback();
            }
        }
    }

    @OnClick(R.id.btn_no)
    public void onNegativeButtonClicked(View v) {
        // Dismisses even when no listener is set. Because the flag is now nonzero, onDismiss is
        // not reported.
        onButtonClicked = v.getId();
        dismiss();
    }

    public interface OnButtonClickListener {
        void toPlayStore();
        void toFeedback();
        void onDismiss();
    }

}
