/*
 * Promotion kind keys; all three values also appear in NotiType.
 */
package com.lantania.data;

public interface PromotionType {
    String TODAY_SERIES = "TODAY_SERIES";
    String FREE_EPISODE = "FREE_EPISODE";
    String PROMOTION = "PROMOTION";
}
