/*
 * Builds a two-sided toggle from a switch between a left and a right icon. The right icon is
 * activated when the switch is checked and the left one when it is not, and both are recoloured
 * from an optional tint list according to their drawable state. The int state mirrors the switch
 * as 1 for checked and 0 otherwise. When the hosting Context implements
 * OptionSwitchChangeListener, each change of the checked value is reported to it with this view's
 * id and that 0 or 1.
 */
package com.lantania.ui.episode.settings;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.SwitchCompat;
import android.util.AttributeSet;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lantania.R;

public class EpisodeOptionSwitch extends LinearLayout {
    @BindView(android.R.id.icon1)
    ImageView leftIcon;
    @BindView(android.R.id.icon2)
    ImageView rightIcon;
    @BindView(R.id.switch_option)
    SwitchCompat optionSwitch;

    private ColorStateList tint;
    private OptionSwitchChangeListener listener;

    private int state;

    public EpisodeOptionSwitch(Context context) {
        this(context, null);
    }

    public EpisodeOptionSwitch(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EpisodeOptionSwitch(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupView(context, attrs, defStyleAttr);
    }

    @RequiresApi(21)
    public EpisodeOptionSwitch(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        setupView(context, attrs, defStyleAttr);
    }

    private void setupView(Context context, AttributeSet attrs, int defStyle) {
        inflate(context, R.layout.view_reader_option_switch, this);
        ButterKnife.bind(this);

        TypedArray ta = context.getTheme().obtainStyledAttributes(
                attrs, R.styleable.EpisodeOptionSwitch, 0, 0);

        int leftIconRes;
        int rightIconRes;
        try {
            // indices: 0 left icon, 1 right icon, 2 icon tint
            leftIconRes = ta.getResourceId(0, 0);
            rightIconRes = ta.getResourceId(1, 0);
            tint = ta.getColorStateList(2);
        } finally {
            ta.recycle();
        }

        this.leftIcon.setImageResource(leftIconRes);
        this.rightIcon.setImageResource(rightIconRes);
        updateTintColor();

        this.optionSwitch.setOnCheckedChangeListener(new OptionSwitchCheckedChangeListener());

        if (getContext() instanceof OptionSwitchChangeListener)
            this.listener = (OptionSwitchChangeListener) getContext();

    }

    /**
     * Without a tint list the icons keep their own colours. Otherwise each icon gets the colour
     * its current state selects, with 0 when no state matches; callers run this after changing
     * activation so the new state is picked up.
     */
    private void updateTintColor() {
        if (tint == null)
            return;
        this.leftIcon.setColorFilter(tint.getColorForState(leftIcon.getDrawableState(), 0));
        this.rightIcon.setColorFilter(tint.getColorForState(rightIcon.getDrawableState(), 0));
    }

    public int getState() {
        return state;
    }

    /**
     * Only 1 checks the switch. Any other value leaves the raw number in state unless the switch
     * actually flips, in which case the listener overwrites it with 0.
     */
    public void setState(int state) {
        this.state = state;
        setChecked(state == 1);
    }

    public void setChecked(boolean checked) {
        this.optionSwitch.setChecked(checked);
        this.leftIcon.setActivated(!checked);
        this.rightIcon.setActivated(checked);
        updateTintColor();
    }

    public class OptionSwitchCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {

        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
            // Updates state and notifies the host before calling setChecked. That inner setChecked
            // finds the switch already at this value, so it does not re-enter this listener and
            // only refreshes icon activation and tint.
            state = isChecked ? 1 : 0;
            if (listener != null)
                listener.onOptionChanged(getId(), isChecked?1:0);
            EpisodeOptionSwitch.this.setChecked(isChecked);
        }
    }

    public interface OptionSwitchChangeListener {
        void onOptionChanged(int viewId, int value);
    }

}
