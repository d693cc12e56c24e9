/*
 * Carries one integer request code, set at construction; EARNED_AD_CAMPAIGN names code zero.
 */
package com.lantania.event;

public class AdEvent {
    public static final int EARNED_AD_CAMPAIGN = 0;

    public int getReqCode() {
        return reqCode;
    }

    private int reqCode;

    public AdEvent(int code) {
        reqCode = code;
    }
}
