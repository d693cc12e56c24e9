/*
 * Keeps its bar and type in final fields set by the constructor. Nothing is read from the bar
 * until run, which calls getBehavior() and passes the same bar back as the view to move.
 */
package com.lantania.ui.widget;

/**
 * Posted action for a SeriesBottomBar. Type 0 slides the bar up (shows it); every other type
 * slides it down.
 */
public final class BottomBarRunnable implements Runnable {
    public final SeriesBottomBar bar;
    public final int type;

    public BottomBarRunnable(SeriesBottomBar bottomAppBar, int type) {
        this.type = type;
        this.bar = bottomAppBar;
    }

    @Override
    public final void run() {
        // The fields are copied into locals once per run. The behavior is fetched at run time, so
        // if the behavior is replaced after posting, the new one is used.
        int type = this.type;
        SeriesBottomBar seriesBottomBar = this.bar;
        switch (type) {
            case 0: {
                int value = SeriesBottomBar.DEFAULT_VALUE;
                seriesBottomBar.getBehavior().slideUp(seriesBottomBar);
                break;
            }
            case 1: {
                int value = SeriesBottomBar.DEFAULT_VALUE;
                seriesBottomBar.getBehavior().slideDown(seriesBottomBar);
                break;
            }
            default: {
                int value = SeriesBottomBar.DEFAULT_VALUE;
                seriesBottomBar.getBehavior().slideDown(seriesBottomBar);
                break;
            }
        }
    }
}
