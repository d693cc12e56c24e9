/*
 * Comic variant of the episode presenter. It only supplies the page list, one ComicPage per
 * episode in the series, and leaves loading and all other behaviour to BaseEpisodePresenter.
 */
package com.lantania.ui.episode;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.lantania.data.DataManager;
import com.lantania.ui.episode.container.ComicPage;
import com.lantania.ui.episode.container.Page;
import com.trello.rxlifecycle.LifecycleTransformer;

import java.util.ArrayList;
import java.util.List;

public class ComicEpisodePresenter extends BaseEpisodePresenter<ComicEpisodeContract.View>
        implements ComicEpisodeContract.Presenter {

    public ComicEpisodePresenter(ComicEpisodeContract.View view, LifecycleTransformer lifecycle,
            DataManager dataManager, FirebaseAnalytics analytics) {
        super(view, lifecycle, dataManager, analytics);
    }

    @Override
    public List<Page> setupEpisodePageList() {
        // For example, an episode count of 5 gives five new ComicPages; the count is read again on
        // each loop test.
        List<Page> pages = new ArrayList<>(getSeries().getEpisodeCnt());
        for (int i = 0; i < getSeries().getEpisodeCnt(); i++) {
            pages.add(ComicPage.newInstance());
        }
        return pages;
    }
}
