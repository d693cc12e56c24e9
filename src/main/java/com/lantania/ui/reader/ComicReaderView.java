/*
 * View contract for the comic reader's episode navigation.
 */
package com.lantania.ui.reader;

public interface ComicReaderView extends BaseReaderView {
    void moveToNextEpisode();

    void moveToReadingPoint();

    void showNextEpisodeBar();
}
