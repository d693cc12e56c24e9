/*
 * Full-screen coach overlay for the reader that inflates its own layout and shows one of two hint
 * panels chosen by a code. show stores the code, shows the touch panel for 0 or the swipe panel
 * for 1, then makes the overlay visible. A click anywhere on the root hands the same code back to
 * the hosting activity's hideCoachPage.
 */
package com.lantania.ui.reader.inner;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lantania.R;
import com.lantania.ui.reader.BaseReaderActivity;

public class CoachReaderLayout extends RelativeLayout {
    @BindView(R.id.layout_touch)
    View touchLayout;
    @BindView(R.id.layout_swipe)
    View swipeLayout;

    /**
     * Code last passed to show; it is sent back on click so the activity knows which hint was
     * dismissed.
     */
    private int code;

    public CoachReaderLayout(Context context) {
        this(context, null);
    }

    public CoachReaderLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CoachReaderLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupLayout(context, attrs, defStyleAttr);
    }

    @TargetApi(21)
    public CoachReaderLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        setupLayout(context, attrs, defStyleAttr);
    }

    /**
     * show depends on this running first, because both panel fields stay null until
     * ButterKnife.bind has run on the inflated children.
     */
    private void setupLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        inflate(context, R.layout.layout_coach_reader, this);
        ButterKnife.bind(this);
    }

    /**
     * Casts the view's context, so the overlay must be hosted directly by a BaseReaderActivity,
     * otherwise the click throws ClassCastException.
     */
    @OnClick(R.id.root)
    public void layoutClicked() {
        ((BaseReaderActivity) getContext()).hideCoachPage(code);
    }

    public void show(int code) {
        this.code = code;
        // Any code other than 0 or 1 leaves both panels as they were but still makes the overlay
        // visible.
        switch (code) {
            case 0:
                touchLayout.setVisibility(VISIBLE);
                swipeLayout.setVisibility(GONE);
                break;
            case 1:
                touchLayout.setVisibility(GONE);
                swipeLayout.setVisibility(VISIBLE);
                break;
        }

        setVisibility(VISIBLE);
    }
}
