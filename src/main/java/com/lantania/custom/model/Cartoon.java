/*
 * Common read and write view over series and reading-list items, so the managers can treat both
 * alike; isReadingList tells which kind an object is. As a Parcelable, an item can travel in
 * intents.
 */
package com.lantania.custom.model;

import android.os.Parcelable;

public interface Cartoon extends Parcelable {
    long getId();
    String getTitle();
    String getThumbUrl();
    String getCreatorName();
    String getCreatorUname();
    long getCreatorId();
    boolean isSubscribed();
    void setSubscribed(boolean subscribed);
    long getNextReadingEpisodeId();
    String getRelativeTime();
    int getSubscriberCnt();
    boolean isReadingList();
    void setUnreadCnt(int unreadCnt);
    int getUnreadCnt();
}
