/*
 * Two-sided toggle, left and right, with an indicator under each label; the selected side's label
 * and indicator are set activated so the layout's drawables can style them. Position 0 means left
 * and 1 means right. The view starts at 0 with the comics and novels labels, which setup can
 * replace. Taps only change the selection once a listener is set, and each tap then reports the
 * new position to it.
 */
package com.lantania.ui.discover.inner;

import android.content.Context;
import android.support.annotation.StringRes;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lantania.R;

public class DiscoverToggleView extends ConstraintLayout {
    @BindView(R.id.text_left)
    AppCompatTextView textLeft;
    @BindView(R.id.indicator_left)
    View indicatorLeft;

    @BindView(R.id.text_right)
    AppCompatTextView textRight;
    @BindView(R.id.indicator_right)
    View indicatorRight;

    /**
     * Holds the last value passed to setSelectedState; getPosition returns it unchanged.
     */
    private int position = 0;
    private OnItemSelectedListener listener;

    public DiscoverToggleView(Context context) {
        this(context, null);
    }

    public DiscoverToggleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DiscoverToggleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        inflate(context, R.layout.view_discover_toggle, this);
        ButterKnife.bind(this);

        textLeft.setText(R.string.comics);
        textRight.setText(R.string.novels);

        setSelectedState(0);
    }

    public void setup(@StringRes int leftLabelRes, @StringRes int rightLabelRes) {
        setup(getContext().getString(leftLabelRes), getContext().getString(rightLabelRes));
    }

    public void setup(String leftLabel, String rightLabel) {
        textLeft.setText(leftLabel);
        textRight.setText(rightLabel);
    }

    public void setPosition(int position) {
        // Changes the selection without notifying the listener. A value other than 0 or 1
        // deactivates both sides but is still stored.
        setSelectedState(position);
    }

    private void setSelectedState(int position) {
        this.position = position;
        textLeft.setActivated(position == 0);
        indicatorLeft.setActivated(position == 0);
        textRight.setActivated(position == 1);
        indicatorRight.setActivated(position == 1);

    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
        // The handlers read this.listener at tap time, so setting null later makes taps leave the
        // selection unchanged.
        textLeft.setOnClickListener(v->{
            if(this.listener != null){
                // The state changes before the callback, so the listener already sees getPosition
                // equal to the tapped side.
                setSelectedState(0);
                this.listener.onItemSelected(0);
            }
        });

        textRight.setOnClickListener(v->{
            if(this.listener != null){
                setSelectedState(1);
                this.listener.onItemSelected(1);
            }
        });
    }

    public int getPosition(){ return position; }

    public interface OnItemSelectedListener{
        void onItemSelected(int position);
    }

}
