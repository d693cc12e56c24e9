/*
 * Mutable holder grouping a daily feed date string, an event, an unread count and a user, with
 * hand-written getters and setters rather than Lombok.
 */
package com.lantania.custom.model;

public class UpdateInfo {
    private String dailyFeedDate;

    private Event event;

    /**
     * Primitive int, so an unset count reads as 0 rather than null.
     */
    private int unreadCnt;

    private User user;
    
    public String getDailyFeedDate() {
        return this.dailyFeedDate;
    }
    
    public Event getEvent() {
        return this.event;
    }
    
    public int getUnreadCnt() {
        return this.unreadCnt;
    }
    
    public User getUser() {
        return this.user;
    }
    
    public void setDailyFeedDate(String dailyFeedDate) {
        this.dailyFeedDate = dailyFeedDate;
    }
    
    public void setEvent(Event event) {
        this.event = event;
    }
    
    public void setUnreadCnt(int unreadCnt) {
        this.unreadCnt = unreadCnt;
    }
    
    public void setUser(User user) {
        this.user = user;
    }
}
