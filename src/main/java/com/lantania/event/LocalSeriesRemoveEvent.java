/*
 * Carries the id of one series, set at construction and exposed read-only.
 */
package com.lantania.event;

public class LocalSeriesRemoveEvent {
    public long getSeriesId() {
        return seriesId;
    }

    private long seriesId;

    public LocalSeriesRemoveEvent(long seriesId) {
        this.seriesId = seriesId;
    }
}
