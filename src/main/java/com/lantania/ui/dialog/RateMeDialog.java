/*
 * Asks the user a yes/no question and reports the answer through an OnButtonClickListener set by
 * the caller. Clicking either button records that button's id in onButtonClicked, calls
 * onButtonClicked(true or false) and dismisses. Any other way of closing leaves the flag at 0. In
 * that case the dismiss listener reports onDismiss and removes the fragment itself.
 */
package com.lantania.ui.dialog;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;

import butterknife.OnClick;

import com.lantania.R;
import com.lantania.injection.FragmentComponent;
import com.lantania.ui.common.BaseDialogFragment;

public class RateMeDialog extends BaseDialogFragment {

    public static RateMeDialog newInstance() {
        return new RateMeDialog();
    }

    private OnButtonClickListener clickListener;

    public interface OnButtonClickListener {
        void onButtonClicked(boolean yes);
        void onDismiss();
    }

    /**
     * 0 means no button was pressed. A button sets this to its view id, which is nonzero for a
     * view with an R.id.
     */
    private int onButtonClicked = 0;

    public void setClickListener(OnButtonClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Installed after super, so it replaces the dismiss listener DialogFragment sets there. A
        // dismissal that did not come from a button therefore removes the fragment here.
        // commitAllowingStateLoss lets that removal go through even after state is saved.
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

    @Override
    protected int getDialogOuterSidePadding() {
        return 0;
    }

    @Override
    protected String getScreenName() {
        return "rate_us_popup";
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
        return R.layout.dialog_rate_me;
    }

    @Override
    protected void setupDialogInner() {
    }

    @OnClick(R.id.btn_yes)
    public void onPositiveButtonClicked(View v) {
        onButtonClicked = v.getId();

        if (clickListener != null) {
            clickListener.onButtonClicked(true);
            dismiss();
        }
    }

    @OnClick(R.id.btn_no)
    public void onNegativeButtonClicked(View v) {
        onButtonClicked = v.getId();

        if (clickListener != null) {
            clickListener.onButtonClicked(false);
            dismiss();
        }
    }
}
