package com.lantania.ui.episode.inner;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.widget.TextView;

import com.lantania.R;
import com.lantania.injection.FragmentComponent;
import com.lantania.ui.common.BaseDialogFragment;

/**
 * The episode reader's report confirmation (after EpisodeReportDialog): the chosen reason and a
 * button that sends the report through the listener. (com.lantania.ui.dialog.EpisodeReportConfirmDialog
 * is the current screens' navigation dialog of the same name.)
 */
public class EpisodeReportConfirmDialog extends BaseDialogFragment {

    public interface OnClickListener {
        void onClick();
    }

    private OnClickListener listener;

    public static EpisodeReportConfirmDialog newInstance(String desc) {
        EpisodeReportConfirmDialog f = new EpisodeReportConfirmDialog();
        f.setStyle(STYLE_NO_TITLE, 0);
        Bundle args = new Bundle();
        args.putString("desc", desc);
        f.setArguments(args);
        return f;
    }

    public void setListener(OnClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected void setupDialogInner() {
        String desc = getArguments() != null ? getArguments().getString("desc") : null;
        ((TextView) view.findViewById(android.R.id.title)).setText(desc);
        view.findViewById(android.R.id.button1).setOnClickListener(v -> onButtonClicked());
    }

    public void onButtonClicked() {
        dismiss();
        if (listener != null) listener.onClick();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.dialog_report_confirm;
    }

    @Override
    protected int getDialogOuterSidePadding() {
        return getResources().getDimensionPixelSize(R.dimen.padding_activity_side);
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
        return "episode_report_confirm_popup";
    }
}
