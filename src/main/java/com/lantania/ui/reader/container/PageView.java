package com.lantania.ui.reader.container;

public interface PageView {

    void moveToReadingPoint(int readingPoint);

    /**
     * Shows the bar for the next episode.
     */
    void showNextEpisodeBar();
}
