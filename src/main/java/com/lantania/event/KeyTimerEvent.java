/*
 * Carries a series id, an integer interval and an enabled flag, all fixed at construction and then
 * exposed read-only through getters.
 */
package com.lantania.event;

public class KeyTimerEvent {
    public long getSeriesId() {
        return seriesId;
    }

    public int getInterval() {
        return interval;
    }

    public boolean isEnabled() {
        return enabled;
    }

    private long seriesId;
    private int interval;
    private boolean enabled;

    public KeyTimerEvent(long seriesId, int interval, boolean enabled) {
        this.seriesId = seriesId;
        this.interval = interval;
        this.enabled = enabled;
    }
}
