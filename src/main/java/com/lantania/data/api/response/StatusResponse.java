package com.lantania.data.api.response;

import java.util.List;

import lombok.Data;

/** User and series status values */
@Data
public class StatusResponse {
    /**
     * unreadCnt defaults to 0, and seriesIds stays null unless set.
     */
    private int unreadCnt;
    private List<Long> seriesIds;
}
