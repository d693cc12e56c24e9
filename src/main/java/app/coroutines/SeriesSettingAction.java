/*
 * Six series setting actions in on/off pairs: notifications, privacy and subscription, with
 * ordinals 0 to 5.
 */
package app.coroutines;

import kotlin.enums.EnumEntries;

public enum SeriesSettingAction {
    GET_NOTI,
    MUTE_NOTI,
    PRIVATE_ON,
    PRIVATE_OFF,
    SUBSCRIBE,
    UNSUBSCRIBE;

    private static final EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
}
