/*
 * Shows a coach overlay with two groups of three child views each, inflated from one layout and
 * gathered into two lists. show picks which group is visible, then makes the overlay itself
 * visible and clickable. The lists are filled by ButterKnife.bind in the constructor, so show
 * depends on the layout having been built through one of these constructors.
 */
package com.lantania.ui.episode.inner;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.util.AttributeSet;
import android.view.View;

import butterknife.BindViews;
import butterknife.ButterKnife;

import com.lantania.R;

import java.util.List;

public class EpisodeCoachLayout extends ConstraintLayout {

    /**
     * Setter handed to ButterKnife.apply: it sets the given visibility value on each view of a
     * list, and the index argument is ignored.
     */
    private ButterKnife.Setter<View, Integer> VISIBILITY = (view, value, index) -> {
        view.setVisibility(value);
    };

    public static final int COACH_SCROLL = 0;
    public static final int COACH_SWIPE = 1;

    @BindViews({R.id.arrow_touch, R.id.point_touch, R.id.text_touch})
    List<View> touchViewList;

    @BindViews({R.id.arrow_swipe, R.id.point_swipe, R.id.text_swipe})
    List<View> swipeViewList;

    public EpisodeCoachLayout(Context context) {
        this(context, null);
    }

    public EpisodeCoachLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EpisodeCoachLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupLayout(context, attrs, defStyleAttr);
    }

    private void setupLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        // Inflation must come before bind, because the binding looks up the six child ids inside
        // this view and fails if they are not yet there.
        inflate(context, R.layout.layout_coach_episode, this);
        ButterKnife.bind(this);
    }

    public void show(int coachType, View.OnClickListener listener) {
        setOnClickListener(null);
        // A coachType other than COACH_SCROLL or COACH_SWIPE matches neither branch, so both
        // groups keep their current visibility while the overlay is still shown with the new
        // listener.
        if (coachType == COACH_SCROLL) {
            ButterKnife.apply(touchViewList, VISIBILITY, View.VISIBLE);
            ButterKnife.apply(swipeViewList, VISIBILITY, View.INVISIBLE);
        } else if (coachType == COACH_SWIPE) {
            ButterKnife.apply(touchViewList, VISIBILITY, View.INVISIBLE);
            ButterKnife.apply(swipeViewList, VISIBILITY, View.VISIBLE);
        }
        setVisibility(View.VISIBLE);
        setOnClickListener(listener);
    }

}
