/*
 * Collects counters, flags, an amount, lists of series ids and an ImageResponse, with Lombok
 * generating accessors, equals and toString.
 */
package com.lantania.data.api.response;

import java.util.List;

import lombok.Data;

@Data
public class TapasResponse {
    private int unusedKeyCnt;
    private int currentBalance;
    private int unreadCnt;
    private boolean bookmarked;
    private boolean success;
    private int amount;
    private List<Long> seriesIds;
    private List<Long> unmutedSeriesIds;
    private ImageResponse s3;
}
