/*
 * Callbacks a book view implements so that each reader setting can be applied, one per setting.
 */
package com.lantania.ui.episode.settings;

public interface BookViewFunction {
    /* For Settings */
    void updateFontFamily(int font);

    void updateFontSize(int size);

    void updateViewMode(int mode);

    void updateScrollMode(int mode);

    void updateTextMode(int mode);
}
