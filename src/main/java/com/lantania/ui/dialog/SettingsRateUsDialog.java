/*
 * Asks the user to pick one of three moods, each shown as a text view whose top icon is tinted in
 * that mood's color. A click shows SettingsDialog with the matching Message type and then
 * dismisses this dialog, so the follow-up replaces it on screen. The dialog has no injection
 * component and no screen name.
 */
package com.lantania.ui.dialog;

import android.graphics.PorterDuff;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lantania.R;
import com.lantania.injection.FragmentComponent;
import com.lantania.ui.common.BaseDialogFragment;

public class SettingsRateUsDialog extends BaseDialogFragment {
    @BindView(R.id.title)
    TextView title;

    @BindView(R.id.mood_happy)
    TextView moodHappy;

    @BindView(R.id.mood_confused)
    TextView moodConfused;

    @BindView(R.id.mood_unhappy)
    TextView moodUnhappy;

    public static SettingsRateUsDialog newInstance() {
        SettingsRateUsDialog f = new SettingsRateUsDialog();
        // Hides the system title bar, since setupDialogInner writes the title into the layout's
        // own view.
        f.setStyle(STYLE_NO_TITLE, 0);
        return f;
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
        return R.layout.dialog_settings_rate;
    }

    @Override
    protected void setupDialogInner() {
        title.setText(R.string.dialog_rate_us);

        // change color of drawables
        moodHappy.getCompoundDrawables()[1].setColorFilter(ContextCompat.getColor(getContext(), R.color.mood_happy), PorterDuff.Mode.SRC_IN);
        // Like moodHappy above: getCompoundDrawables returns left, top, right, bottom, so index 1
        // is the top icon. SRC_IN keeps only the icon's opaque shape, filled with the mood color.
        moodConfused.getCompoundDrawables()[1].setColorFilter(ContextCompat.getColor(getContext(), R.color.mood_confused), PorterDuff.Mode.SRC_IN);
        moodUnhappy.getCompoundDrawables()[1].setColorFilter(ContextCompat.getColor(getContext(), R.color.mood_unhappy), PorterDuff.Mode.SRC_IN);
    }

    @Override
    protected String getScreenName() {
        return null;
    }

    @OnClick(R.id.mood_happy)
    public void happyClicked() {
        // The follow-up is shown through the activity's fragment manager, not this fragment's, so
        // it is not a child of this dialog and is not removed by the dismiss that follows. The
        // empty tag means it cannot be found again by tag.
        SettingsDialog.newInstance(SettingsDialog.Message.HAPPY).show(getActivity().getSupportFragmentManager(), "");
        dismiss();
    }

    @OnClick(R.id.mood_confused)
    public void confusedClicked() {
        SettingsDialog.newInstance(SettingsDialog.Message.CONFUSED).show(getActivity().getSupportFragmentManager(), "");
        dismiss();
    }

    @OnClick(R.id.mood_unhappy)
    public void unhappyClicked() {
        SettingsDialog.newInstance(SettingsDialog.Message.UNHAPPY).show(getActivity().getSupportFragmentManager(), "");
        dismiss();
    }
}
