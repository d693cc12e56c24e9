/*
 * String keys for view kinds; each value equals its constant name, and several also appear in
 * NotiType or LayoutElementType.
 */
package com.lantania.data;

public interface VueType {
    String SMALL_ROW = "SMALL_ROW";
    String SMALL_BOTH_ROW = "SMALL_BOTH_ROW";
    String BIG_ROW = "BIG_ROW";
    String BANNER = "BANNER";
    String GIFT_BANNER = "GIFT_BANNER";
    String DAILY_SNACK = "DAILY_SNACK";
    String PROMOTION = "PROMOTION";
    String RANKING = "RANKING";
    String WEEKLY_SCHEDULE = "WEEKLY_SCHEDULE";
    String FOOTER = "FOOTER";
}
