/*
 * Presenter for the comic reader: it creates one ComicPage per episode in the series and shows the
 * current episode when it already has contents, otherwise fetching it.
 */
package com.lantania.ui.reader;

import com.lantania.data.api.ApiManager;
import com.lantania.data.api.UserDataManager;
import com.lantania.ui.reader.container.ComicPage;
import com.lantania.ui.reader.container.Page;

import java.util.ArrayList;
import java.util.List;

public class ComicReaderPresenter extends BaseReaderPresenter {

    public ComicReaderPresenter(BaseReaderActivity v, ApiManager apiManager, UserDataManager dataManager) {
        super(v, apiManager, dataManager);
    }

    @Override
    protected List<Page> initPageContainerList() {
        List<Page> list = new ArrayList<>(getCurrentSeries().getEpisodeCnt());
        for (int i = 0; i < getCurrentSeries().getEpisodeCnt(); i++) {
            list.add(ComicPage.newInstance());
        }
        return list;
    }

    @Override
    protected void loadCurrentEpisodeData() {
        readEpisode();
        // Unlike the text reader, this checks for an empty contents list rather than missing text;
        // an empty list triggers a fetch that skips navigation.
        if (getCurrentEpisode().getContents().size() != 0) {
            target.loadEpisodeContents(getCurrentEpisode());
            target.updateEpLike(getCurrentEpisode().isLiked(), getCurrentEpisode().getLikeCnt());
            target.updateEpCommentNum(getCurrentEpisode().getCommentCnt());
        } else {
            getCurrentEpisodeContents(56);
        }
    }
}
