/*
 * View contract for the text reader, adding setting getters and episode navigation.
 */
package com.lantania.ui.reader;

public interface BookReaderView extends BaseReaderView {

    int getFontFamily();

    int getFontSize();

    int getTextMode();

    int getViewMode();

    void moveToNextEpisode();

    void moveToReadingPoint();

    void showNextEpisodeBar();
}
