/*
 * Declares the calls a series screen accepts for its header, its key button with count and timer,
 * the unlock animation, the loading and coach overlays, the description and the sub bar, plus
 * where the key widget sits on screen.
 */
package com.lantania.ui.series;

import android.view.View;

import com.lantania.common.TapasView;

public interface SeriesView extends TapasView {
    void initHeader();
    void setupHeader();
    void setupKeyButton(int cnt);
    void pauseKeyButton();
    void setupKeyCount(int seconds);
    void setupKeyTimer(int remaining, int available);
    void updateKeyTimer();
    void showUnlockAnimation(View unlockBtn);
    void showLoadingLayout();
    void hideLoadingLayout();
    void showCoachPage();
    void hideCoachPage();
    void showDescription(int position, int scrollStartPoint);
    void showSubBar();
    void hideSubBar();
    /**
     * The key widget's position on screen, x then y (SpotlightLayout centres its spotlight there).
     */
    int[] getKeyWidgetPosition();
}
