/*
 * Shows one of three follow-up dialogs, chosen by an int type from Message. newInstance stores the
 * type in the fragment arguments, onCreate reads it back, setupDialogInner fills the title,
 * description and buttons for that type, and onClickPositiveButton acts on it. For HAPPY the
 * positive button opens the store page for this app's package, for CONFUSED it navigates to help
 * for the activated user, and for UNHAPPY it starts an email for that user. Keeping the type in
 * the arguments lets it survive when the fragment is recreated through its no-argument
 * constructor.
 */
package com.lantania.ui.dialog;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.IntDef;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lantania.R;
import com.lantania.injection.FragmentComponent;
import com.lantania.ui.common.BaseDialogFragment;
import com.lantania.util.TapasNavUtils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class SettingsDialog extends BaseDialogFragment {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.description)
    TextView description;
    @BindView(R.id.btn_positive)
    Button btnPositive;
    @BindView(R.id.btn_negative)
    Button btnNegative;

    /**
     * Stays 0 when there are no arguments, and 0 matches no Message case: setupDialogInner then
     * leaves the layout's own texts, and the positive button only dismisses.
     */
    private int type;

    public static SettingsDialog newInstance(int type) {
        SettingsDialog f = new SettingsDialog();
        // Removes the system title bar, since the layout has its own title view.
        f.setStyle(STYLE_NO_TITLE, 0);
        Bundle args = new Bundle();
        args.putInt("type", type);
        f.setArguments(args);
        return f;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            type = getArguments().getInt("type");
        }
    }

    @Override
    protected FragmentComponent getInitializeComponent() {
        return null;
    }

    @Override
    protected void onInject(@NonNull FragmentComponent component) {

    }

    @Override
    protected int getLayoutResId() {
        return R.layout.dialog_settings;
    }

    @Override
    protected void setupDialogInner() {
        // Every case sets the same five things: title, description, positive background, and both
        // button labels. A type outside 1 to 3 changes nothing.
        switch (type) {
            case Message.HAPPY:
                title.setText(R.string.dialog_happy);
                description.setText(R.string.dialog_happy_desc);
                btnPositive.setBackgroundResource(R.drawable.bg_dlg_happy_btn_positive_selector);

                btnPositive.setText(R.string.dialog_happy_positive);
                btnNegative.setText(R.string.dialog_happy_negative);
                break;
            case Message.CONFUSED:
                title.setText(R.string.dialog_confused);
                description.setText(R.string.dialog_confused_desc);
                btnPositive.setBackgroundResource(R.drawable.bg_dlg_confused_btn_positive_selector);

                btnPositive.setText(R.string.dialog_confused_positive);
                btnNegative.setText(R.string.dialog_confused_negative);
                break;
            case Message.UNHAPPY:
                title.setText(R.string.dialog_unhappy);
                description.setText(R.string.dialog_unhappy_desc);
                btnPositive.setBackgroundResource(R.drawable.bg_dlg_unhappy_btn_positive_selector);

                btnPositive.setText(R.string.dialog_unhappy_positive);
                btnNegative.setText(R.string.dialog_unhappy_negative);
                break;
        }
    }

    @Override
    protected String getScreenName() {
        return null;
    }

    @OnClick(R.id.btn_negative)
    public void onClickNegativeButton() {
        dismiss();
    }

    @OnClick(R.id.btn_positive)
    public void onClickPositiveButton() {
        switch (type) {
            case Message.HAPPY:
                final String appPackageName = getActivity().getPackageName();
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
                } catch (ActivityNotFoundException e) {
                    // No app handles the market: scheme on this device; the dialog just closes.
                }
                break;
            case Message.CONFUSED:
                TapasNavUtils.from(getTapasActivity()).toHelp(getTapasActivity().getPref().getActivatedUserId()).move();
                break;
            case Message.UNHAPPY:
                TapasNavUtils.from(getTapasActivity()).sendEmail(getTapasActivity().getPref().getActivatedUserId(), 80);
                break;
        }
        // Runs after every case, including an unknown type or a caught ActivityNotFoundException,
        // so the dialog closes on each positive click.
        dismiss();
    }

    @IntDef({Message.HAPPY, Message.CONFUSED, Message.UNHAPPY})
    @Retention(RetentionPolicy.SOURCE)
    public @interface Message {
        int HAPPY = 1;
        int CONFUSED = 2;
        int UNHAPPY = 3;
    }
}
