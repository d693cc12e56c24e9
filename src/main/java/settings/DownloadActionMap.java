package settings;

import download.DownloadSettingItem;

// Ordinal lookup table used when switching on download setting items.
public abstract class DownloadActionMap {
    /**
     * Cases are numbered from 1, so 0 marks an item with no case. A missing constant leaves its
     * slot at 0.
     */
    public static final int[] $SwitchMap$download$DownloadSettingItem;

    static {
        int[] map = new int[DownloadSettingItem.values().length];
        try {
            map[DownloadSettingItem.DOWNLOAD_WIFI.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[DownloadSettingItem.DOWNLOAD_DELETE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$download$DownloadSettingItem = map;
    }
}
