/*
 * Explains a series' unlock state in a fixed-width dialog that closes on any tap. The type
 * argument picks what is shown. Type 1 describes free episodes. Types 3 and 10 show a waiting
 * period taken from wopInterval, given in seconds. Types 6 and 12 show an earned-episode message,
 * and other types keep the layout's own texts. All values come from the arguments set by
 * newInstance and are read in setupDialogInner.
 */
package com.lantania.ui.dialog;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.lantania.R;
import com.lantania.injection.FragmentComponent;
import com.lantania.ui.common.BaseDialogFragment;
import com.lantania.util.TapasStringUtils;

import java.util.Locale;

public class SeriesKeyDialog extends BaseDialogFragment {

    public static SeriesKeyDialog newInstance(int type, int freeEpNum, int wopInterval) {
        SeriesKeyDialog dialog = new SeriesKeyDialog();
        Bundle args = new Bundle();
        args.putInt("type", type);
        args.putInt("freeEpisodeNum", freeEpNum);
        args.putInt("wopInterval", wopInterval);
        dialog.setArguments(args);
        return dialog;
    }

    @BindView(R.id.root) ConstraintLayout root;
    @BindView(R.id.icon) ImageView icon;
    @BindView(R.id.title) TextView title;
    @BindView(R.id.subtitle) TextView subtitle;
    @BindView(R.id.body1) TextView body1;
    @BindView(R.id.body2) TextView body2;

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume so the window keeps its fixed width and wraps its content's height.
        // It is skipped while the dialog or its window is unavailable.
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setLayout(getResources().getDimensionPixelSize(R.dimen.width_dialog_series_type), ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    protected int getDialogOuterSidePadding() {
        return 0;
    }

    @Override
    protected String getScreenName() {
        return "series_unlock_info_popup";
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
        return R.layout.dialog_series_key;
    }

    @Override
    protected void setupDialogInner() {
        // Without arguments nothing is filled, and the tap-to-dismiss listener at the end is not
        // set either.
        if (getArguments() == null) return;

        // getInt returns 0 for a missing key, so an absent type falls through to default.
        int type = getArguments().getInt("type");
        int freeEpNum = getArguments().getInt("freeEpisodeNum");
        int wopInterval = getArguments().getInt("wopInterval");

        switch (type) {
            case 1: {
                // The title uses the key color only when at least one episode is free. Zero free
                // episodes and the unlocked case use the ink color.
                title.setTextColor(ContextCompat.getColor(getContext(), (freeEpNum >= 1) ? R.color.tapas_key_color : R.color.tapas_ink));
                String titleStr;
                int iconRes;
                if (freeEpNum == -1) {           // All unlocked
                    titleStr = "Unlocked";
                    iconRes = R.drawable.ico_allunlocked_large;
                    body1.setText(R.string.dialog_body1_unlocked);
                    body2.setVisibility(View.GONE);
                } else {
                    if (TapasStringUtils.isKorean()) {
                        // When isKorean() holds, a fixed English format replaces the plurals
                        // resource. For example, 1 gives "1 free episode" and 3 gives "3 free
                        // episodes".
                        titleStr = String.format((freeEpNum == 1) ? "%d free episode" : "%d free episodes", freeEpNum);
                    } else {
                        titleStr = getResources().getQuantityString(R.plurals.title_free_ep_num, freeEpNum, freeEpNum);
                    }
                    // Example: freeEpNum 0 gives the none icon and the paid-no-free body text,
                    // while 2 gives the regular icon and the paid-with-free body text.
                    iconRes = (freeEpNum == 0) ? R.drawable.ico_freeep_none_large : R.drawable.ico_freeep_large;
                    int body2Res = (freeEpNum == 0) ? R.string.dialog_body2_paid_no_free_ep : R.string.dialog_body2_paid_yes_free_ep;
                    body1.setText(R.string.dialog_body1_free_eps);
                    body2.setText(body2Res);
                    body2.setVisibility(View.VISIBLE);
                }
                icon.setImageResource(iconRes);
                title.setText(titleStr);
                break;
            }
            case 3:
            case 10:
                icon.setImageResource(R.drawable.ico_worp_large_off);
                title.setTextColor(ContextCompat.getColor(getContext(), R.color.tapas_ink));
                title.setText(R.string.dialog_title_worp2_first);
                subtitle.setVisibility(View.VISIBLE);

                // Intervals longer than a day are shown in days, otherwise in hours
                if (wopInterval > 86400) {
                    // Seconds to whole days, truncated: 172800 gives "2 days" and 90000 gives "1
                    // day".
                    int days = wopInterval / 86400;
                    String daysStr = String.format(Locale.getDefault(), (days > 1) ? "%d days" : "%d day", days);
                    subtitle.setText(getString(R.string.dialog_subtitle_worp2_days, daysStr));
                } else {
                    // Seconds to whole hours, truncated: exactly 86400 lands here as "24 hours",
                    // and 5400 gives "1 hour".
                    int hours = wopInterval / 3600;
                    String hoursStr = String.format(Locale.getDefault(), (hours > 1) ? "%d hours" : "%d hour", hours);
                    subtitle.setText(getString(R.string.dialog_subtitle_worp2_hours, hoursStr));
                }

                body1.setText(R.string.dialog_body1_worp2_first);
                body2.setVisibility(View.GONE);
                break;
            case 6:
            case 12:
                // These types leave the subtitle's visibility and the title's color as the layout
                // defines them.
                icon.setImageResource(R.drawable.ico_worp_large_done);
                title.setText(R.string.dialog_title_free_ep_earned);
                body1.setText(R.string.dialog_body1_free_ep_earned);
                body2.setText(R.string.dialog_body2_free_ep_earned);
                break;
            default:
                break;
        }
        // A tap anywhere on the root closes the dialog, whatever the type.
        root.setOnClickListener(v -> dismiss());
    }

}
