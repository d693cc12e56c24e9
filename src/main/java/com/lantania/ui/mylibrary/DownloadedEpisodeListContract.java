/*
 * Pairs a list view that can show per-episode download progress and drop a removed episode with a
 * presenter that loads a series' downloaded episodes, deletes one and reads the activated user id.
 */
package com.lantania.ui.mylibrary;

import com.lantania.data.model.Episode;
import com.lantania.ui.common.contract.presenter.TapasPresenter;
import com.lantania.common.TapasListView;

public interface DownloadedEpisodeListContract {
    interface View extends TapasListView {

        void updateDownloadProgress(long episodeId, int progress);

        void removeItem(Episode episode);
    }

    interface Presenter extends TapasPresenter {

        void loadDownloadedEpisodeList(long seriesId);

        void removeDownloadedEpisode(Episode episode);

        long loadActivatedUserId();
    }
}
