/*
 * Sends a footer button click to the footer's current event actions, calling onPositive or
 * onNegative according to the flag fixed at construction.
 */
package com.lantania.ui.widget;

import android.view.View;

public final class FooterClickListener implements View.OnClickListener {
    public final boolean positive;
    public final EpisodeFooterLayout footer;

    public FooterClickListener(boolean positive, EpisodeFooterLayout footer) {
        this.positive = positive;
        this.footer = footer;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        EpisodeFooterListener negativeListener;
        boolean positive = this.positive;
        EpisodeFooterLayout footer = this.footer;
        if (positive) {
            // The actions are fetched at click time rather than stored, so a listener set later
            // still receives clicks; a null listener drops the click.
            EpisodeFooterListener positiveListener = footer.getEventActions();
            if (positiveListener != null) {
                positiveListener.onPositive();
                return;
            }
            return;
        }
        // Here positive is already false, so only a null listener returns early.
        if (positive || (negativeListener = footer.getEventActions()) == null) {
            return;
        }
        negativeListener.onNegative();
    }
}
