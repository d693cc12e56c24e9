/*
 * Callbacks that each apply one reader setting; every parameter is an int code from BookSettings,
 * restricted by the annotation on it.
 */
package com.lantania.ui.reader.settings;

public interface BookViewFunction {
    void updateViewMode(@BookSettings.ViewMode int mode);

    void updateScrollMode(@BookSettings.ViewMode int mode);

    void updateTextMode(@BookSettings.TextMode int mode);

    void updateFontFamily(@BookSettings.FontFamily int fontType);

    void updateFontSize(@BookSettings.FontSize int fontSize);
}
