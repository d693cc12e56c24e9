/*
 * Declares the calls a reader screen offers: showing and hiding bars and the lock, filter and
 * coach pages, loading episode contents, and refreshing the toolbar, like, comment, key and
 * progress displays.
 */
package com.lantania.ui.reader;

import com.lantania.common.TapasView;
import com.lantania.data.model.Episode;
import com.lantania.ui.reader.container.Page;

import java.util.List;

public interface BaseReaderView extends TapasView {
    void clearReader();

    void closeReader();

    void finishReader();

    void hideBars();

    void hideCoachPage(int type);

    void hideFilterPage();

    void hideLockPage();

    void loadEpisodeContents(Episode episode);

    void setReaderPagination(boolean autoPagination);

    void setReadingPoint(int point);

    void setupGetKeyDialog();

    void setupPageContainerList(List<Page> initialOrdering);

    void showBars();

    void showCoachPage(int type);

    void showCommentPage();

    void showFilterPage();

    void showLockPage();

    void startUnlockLoading();

    void stopUnlockLoading();

    void toggle();

    void updateEpCommentNum(int commentNum);

    void updateEpLike(boolean like, int num);

    void updateKeyBar(int keyCount);

    void updateNextEpisodeBar();

    void updateProgress(int percent);

    /**
     * BaseReaderPresenter passes the episode's scene number as episodeNr.
     */
    void updateToolbar(String series, String episode, int episodeNr);
}
