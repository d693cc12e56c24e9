package com.lantania.ui.reader.container;

import com.lantania.data.model.SnackEpisode;

public interface SnackPageView extends PageView {

    /**
     * @param totalCount
     *            total number of episodes
     */
    void bindNextEpisodeData(int totalCount, SnackEpisode episode);
}
