/*
 * Pairs a series id with an episode id, both set by the constructor and then exposed read-only
 * through getters.
 */
package com.lantania.event;

public class EpisodeReadEvent {
    public long getSeriesId() {
        return seriesId;
    }

    public long getEpisodeId() {
        return episodeId;
    }

    private long seriesId;
    private long episodeId;

    public EpisodeReadEvent(long seriesId, long episodeId) {
        this.seriesId = seriesId;
        this.episodeId = episodeId;
    }
}
