/*
 * Contract for a book page's view mode and reading options.
 */
package com.lantania.ui.episode.container;

public interface BookView {
    void updateViewMode(int viewMode);

    void checkPageOptions(int fontSize, int fontFamily, int viewMode, int textSpacing);
}
