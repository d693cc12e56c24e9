/*
 * Carries a type string along with series, episode and user ids.
 */
package com.lantania.data.api.response;

import lombok.Data;

@Data
public class PathResponse {
    private String type;
    private long seriesId;
    private long episodeId;
    private long userId;
}
