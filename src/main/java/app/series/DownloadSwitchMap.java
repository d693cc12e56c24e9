/*
 * Builds ordinal-indexed lookup tables that turn DownloadStatus and CategoryType values into small
 * case numbers. For example, DOWNLOADED maps to 3 and MATURE_COMIC to 2; any constant not listed
 * keeps the default 0.
 */
package app.series;

import com.lantania.model.DownloadStatus;
import com.lantania.model.layout.CategoryType;

public abstract class DownloadSwitchMap {
    public static final int[] $SwitchMap$com$lantania$model$DownloadStatus;
    public static final int[] $SwitchMap$com$lantania$model$layout$CategoryType;

    static {
        int[] statusValues = new int[DownloadStatus.values().length];
        // Each assignment has its own catch, so a constant missing from the enum at run time
        // leaves only its slot at 0 instead of stopping the whole table.
        try {
            statusValues[DownloadStatus.NONE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            statusValues[DownloadStatus.DOWNLOADING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            statusValues[DownloadStatus.DOWNLOADED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            statusValues[DownloadStatus.FAILED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$lantania$model$DownloadStatus = statusValues;
        int[] categoryValues = new int[CategoryType.values().length];
        try {
            categoryValues[CategoryType.MATURE_NOVEL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            categoryValues[CategoryType.MATURE_COMIC.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$lantania$model$layout$CategoryType = categoryValues;
    }
}
