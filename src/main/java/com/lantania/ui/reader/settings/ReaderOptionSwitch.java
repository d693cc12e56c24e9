/*
 * A row widget with an icon on each side of a switch, reporting day or night. setupView inflates
 * the layout into this LinearLayout, binds the views, applies the styled icons and tint, and hooks
 * the switch. Each toggle stores the new mode in state, reports it to the host with this view's
 * id, and re-highlights the matching icon.
 */
package com.lantania.ui.reader.settings;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.os.Build;
import android.support.annotation.Nullable;
import android.support.v7.widget.SwitchCompat;
import android.util.AttributeSet;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lantania.R;
import com.lantania.ui.reader.BookReader;

public class ReaderOptionSwitch extends LinearLayout {

    /**
     * Set from the hosting Context cast to BookReader, so inflating this view in any other context
     * throws ClassCastException.
     */
    private OptionSwitchChangeListener listener;
    /**
     * MODE_DAY or MODE_NIGHT; starts as 0, which is MODE_DAY.
     */
    private int state;
    private ColorStateList tint;

    @BindView(android.R.id.icon1)
    ImageView leftIcon;

    @BindView(android.R.id.icon2)
    ImageView rightIcon;

    @BindView(R.id.switch_option)
    SwitchCompat optionSwitch;

    public interface OptionSwitchChangeListener {
        void onOptionChanged(int id, int state);
    }

    public ReaderOptionSwitch(Context context) {
        this(context, null);
    }

    public ReaderOptionSwitch(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ReaderOptionSwitch(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupView(context, attrs, defStyleAttr);
    }

    /**
     * The four-argument LinearLayout constructor exists only from Lollipop on.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public ReaderOptionSwitch(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        setupView(context, attrs, defStyleAttr);
    }

    private void setupView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        // Inflate must come before bind, because bind looks the three views up among the children
        // just added.
        inflate(context, R.layout.view_reader_option_switch, this);
        ButterKnife.bind(this);

        int leftIconResId, rightIconResId;

        // Attribute index 0 is the left icon, 1 the right icon and 2 the tint list, which stays
        // null when unset.
        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.ReaderOptionSwitch, 0, 0);

        try {
            leftIconResId = a.getResourceId(0, 0);
            rightIconResId = a.getResourceId(1, 0);
            tint = a.getColorStateList(2);
        } finally {
            a.recycle();
        }

        leftIcon.setImageResource(leftIconResId);
        rightIcon.setImageResource(rightIconResId);
        updateTintColor();

        optionSwitch.setOnCheckedChangeListener(new OptionSwitchCheckedChangeListener());
        listener = (BookReader) getContext();
    }

    private void updateTintColor() {
        if (tint == null) {
            return;
        }
        // Each icon gets the tint color for its own drawable state, so the activated icon can be
        // colored differently; 0 is used when no state matches.
        leftIcon.setColorFilter(tint.getColorForState(leftIcon.getDrawableState(), 0));
        rightIcon.setColorFilter(tint.getColorForState(rightIcon.getDrawableState(), 0));
    }


    public class OptionSwitchCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {

        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
            state = isChecked ? BookSettings.MODE_NIGHT : BookSettings.MODE_DAY;
            listener.onOptionChanged(getId(), isChecked ? BookSettings.MODE_NIGHT : BookSettings.MODE_DAY);
            // Syncs the icons; calling setChecked with the value the switch already has does not
            // fire this listener again.
            setChecked(isChecked);
        }

    }

    public int getState() {
        return state;
    }

    /**
     * The left icon is activated for day and the right one for night. The tint is then re-read,
     * because activation changes each icon's drawable state.
     */
    public void setChecked(boolean checked) {
        optionSwitch.setChecked(checked);
        leftIcon.setActivated(!checked);
        rightIcon.setActivated(checked);
        updateTintColor();
    }

    /**
     * Only MODE_NIGHT maps to checked; any other value shows day. If the switch changes, the
     * listener is notified as well. User toggles update state too, so getState returns the
     * switch's current value.
     */
    public void setState(int state) {
        this.state = state;
        setChecked(state == BookSettings.MODE_NIGHT);
    }
}
