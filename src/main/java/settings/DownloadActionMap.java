/*
 * Maps GeneralEventType ordinals to case numbers for a switch: DOWNLOAD_WIFI gives 1,
 * DOWNLOAD_DELETE 2, and every other value 0.
 */
package settings;

import app.resources17.GeneralEventType;

// Ordinal lookup table used when switching on download setting items.
public abstract class DownloadActionMap {
    public static final int[] $SwitchMap$download$DownloadSettingItem;

    static {
        int[] map = new int[GeneralEventType.values().length];
        try {
            // Each store is wrapped separately, so a missing constant leaves only its own slot at
            // 0.
            map[GeneralEventType.DOWNLOAD_WIFI.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[GeneralEventType.DOWNLOAD_DELETE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$download$DownloadSettingItem = map;
    }
}
