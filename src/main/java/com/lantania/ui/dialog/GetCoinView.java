/*
 * Operations a view implements for ad footers, timer progress and video ads.
 */
package com.lantania.ui.dialog;

public interface GetCoinView {
    void updateTimerProgress();
    void showWatchAdFooter();
    void showWatchAdTimerFooter();
    void showVideoAd();
}
