/*
 * Callback for an episode footer's two buttons; FooterClickListener dispatches to it.
 */
package com.lantania.ui.widget;

public interface EpisodeFooterListener {
    void onNegative();

    void onPositive();
}
