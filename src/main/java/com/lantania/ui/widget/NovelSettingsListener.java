/*
 * Callback that receives a NovelSettings value when the settings change.
 */
package com.lantania.ui.widget;

import com.lantania.model.series.NovelSettings;

public interface NovelSettingsListener {
    void onSettingsChanged(NovelSettings novelSettings);
}
