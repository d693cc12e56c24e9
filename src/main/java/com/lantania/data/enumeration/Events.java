/*
 * Names app events and builds per-service keys for them.
 */
package com.lantania.data.enumeration;

public enum Events {
    AUTO_SUBSCRIBE_VIA_KEY,
    AUTO_SUBSCRIBE_VIA_READ,
    AUTO_SUBSCRIBE_VIA_INBOX,
    WOP_TIMER_STATE_CHANGED;

    /**
     * Appends the id directly to the name: AUTO_SUBSCRIBE_VIA_KEY with 42 gives
     * "AUTO_SUBSCRIBE_VIA_KEY42".
     */
    public static String key(Events event, long serviceId){
        return event.name() + serviceId;
    }
}
