/*
 * Holds an advertising identifier and a limit-ad-tracking flag as plain mutable fields with no
 * checks, so the id stays null until set and the flag starts false.
 */
package app.ads;

public final class AdvertisingIdHolder {

    private String advertisingId;

    private boolean limitAdTracking;

    public final String getAdvertisingId() {
        return this.advertisingId;
    }

    public final void setAdvertisingId(String advertisingId) {
        this.advertisingId = advertisingId;
    }

    public final void setLimitAdTracking(boolean limitAdTracking) {
        this.limitAdTracking = limitAdTracking;
    }

    public final boolean getLimitAdTracking() {
        return limitAdTracking;
    }
}
