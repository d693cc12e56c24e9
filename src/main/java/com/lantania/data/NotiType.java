/*
 * Notification kind keys, with a nested Sub set for a secondary kind.
 */
package com.lantania.data;

public interface NotiType {
    String DAILY_SNACK = "DAILY_SNACK";
    String TODAY_SERIES = "TODAY_SERIES";
    String PROMOTION = "PROMOTION";
    String FREE_EPISODE = "FREE_EPISODE";
    /**
     * Only this top-level value differs from its name: FRIEND_CODE.
     */
    String INVITE_CODE = "FRIEND_CODE";
    String INBOX = "INBOX";
    String SUBSCRIPTION = "SUBSCRIPTION";

    interface Sub {
        String NONE = "NONE";
        String SERIES = "SERIES";
        String EPISODE = "EPISODE";
    }
}
