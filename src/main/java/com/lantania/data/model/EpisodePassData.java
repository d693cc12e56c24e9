/*
 * Groups a series, an episode and an integer keyNum into one value, with Lombok generating
 * accessors, equals and hashCode.
 */
package com.lantania.data.model;

import lombok.Data;

@Data
public class EpisodePassData {
    private Series series;
    private Episode episode;
    private int keyNum;

    public EpisodePassData(Series series, Episode episode, int keyNum) {
        this.series = series;
        this.episode = episode;
        this.keyNum = keyNum;
    }
}
