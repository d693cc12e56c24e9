// Stand-in for the rewarded-video mediation SDK's reward (the SDK is not served): the virtual
// currency and its amount.
package com.draratix.mediate;

public class HyprMediateReward {
    private final String virtualCurrencyName;
    private final long virtualCurrencyAmount;

    public HyprMediateReward(String virtualCurrencyName, long virtualCurrencyAmount) {
        this.virtualCurrencyName = virtualCurrencyName;
        this.virtualCurrencyAmount = virtualCurrencyAmount;
    }

    public String virtualCurrencyName() {
        return virtualCurrencyName;
    }

    public long virtualCurrencyAmount() {
        return virtualCurrencyAmount;
    }

    @Override
    public String toString() {
        return virtualCurrencyAmount + " " + virtualCurrencyName;
    }
}
