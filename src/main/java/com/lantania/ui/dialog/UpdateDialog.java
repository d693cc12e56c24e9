/*
 * Update prompt dialog whose wording and buttons depend on a mandatory flag passed through its
 * arguments. newInstance stores the flag, onCreate reads it back, and setupDialogInner applies it
 * to the bound views. A click on any of the three buttons calls one OnClickListener callback and
 * then closes the dialog. A mandatory update hides the skip button and turns the dismiss button
 * into a learn-more action.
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

public class UpdateDialog extends BaseDialogFragment {

    @BindView(R.id.title) TextView title;
    @BindView(R.id.description) TextView description;
    @BindView(R.id.btn_skip) Button btnSkip;
    @BindView(R.id.btn_dismiss) Button btnDismiss;

    private OnClickListener clickListener;
    private boolean isMandatory;

    /**
     * Keeps the flag in the arguments bundle so it survives when the fragment is recreated.
     */
    public static UpdateDialog newInstance(boolean isMandatory) {
        UpdateDialog dialog = new UpdateDialog();
        Bundle args = new Bundle();
        args.putBoolean("mandatory", isMandatory);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    protected int getDialogOuterSidePadding() {
        return getResources().getDimensionPixelSize(R.dimen.padding_dialog_outer);
    }

    @Override
    protected FragmentComponent getInitializeComponent() {
        return null;
    }

    @Override
    protected void onInject(@NonNull FragmentComponent component) {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments, isMandatory stays false and the dialog shows the optional-update
        // layout.
        if (getArguments() != null) {
            isMandatory = getArguments().getBoolean("mandatory");
        }
    }

    @Override
    protected void setupDialogInner() {
        // Hiding skip when the update is mandatory leaves learn more and update as the only
        // choices.
        btnSkip.setVisibility(isMandatory ? View.GONE : View.VISIBLE);
        title.setText(isMandatory ? R.string.dialog_update_title_mandatory : R.string.dialog_update_title);
        description.setText(isMandatory ? R.string.dialog_update_desc_mandatory : R.string.dialog_update_desc);
        btnDismiss.setText(isMandatory ? R.string.btn_learn_more : R.string.btn_update_later);
    }

    @OnClick({ R.id.btn_skip, R.id.btn_dismiss, R.id.btn_action })
    public void onButtonClicked(View v) {
        // With no listener set, the click is ignored and the dialog stays open.
        if (clickListener == null) {
            return;
        }

        switch (v.getId()) {
            case R.id.btn_skip:
                clickListener.skip();
                break;
            case R.id.btn_dismiss:
                // The dismiss button's action follows the label set in setupDialogInner: learn
                // more when mandatory, later otherwise.
                if (isMandatory) {
                    clickListener.learnMore();
                } else {
                    clickListener.later();
                }
                break;
            case R.id.btn_action:
                clickListener.update();
                break;
        }
        // Every handled click closes the dialog after its callback has run.
        dismiss();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.dialog_update;
    }

    @Override
    protected String getScreenName() {
        return "update_popup";
    }

    public void setOnClickListener(OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Gets exactly one call per button press; which method depends on the button and the mandatory
     * flag.
     */
    public interface OnClickListener {
        void skip();
        void later();
        void learnMore();
        void update();
    }
}
