/*
 * Hosts the comic reader, an activity that pages through one ComicPage per episode. Content is
 * loaded into the visible page together with the series' ad display flag. The activity also
 * decides whether a coach page should still be shown based on how far the comic extends, and uses
 * the day colour for its bottom bar.
 */
package com.lantania.ui.reader;

import android.support.annotation.NonNull;

import com.lantania.R;
import com.lantania.data.model.Episode;
import com.lantania.injection.activity.DaggerReaderComponent;
import com.lantania.injection.activity.ReaderComponent;
import com.lantania.injection.activity.ReaderModule;
import com.lantania.ui.reader.container.ComicPage;
import com.lantania.ui.reader.container.Page;

import java.util.List;

import javax.inject.Inject;

public class ComicReader extends BaseReaderActivity<ComicReaderPresenter> implements
        ComicReaderView {

    @Inject
    ComicReaderPresenter presenter;

    @Override
    public ComicPage getCurrentPage() {
        // The cast holds because ComicReaderPresenter fills the page list with ComicPage only.
        return (ComicPage) pager.getAdapter().instantiateItem(pager, pager.getCurrentItem());
    }

    @Override
    protected ReaderComponent getInitializeComponent() {
        ReaderModule readerModule = new ReaderModule(this);
        return DaggerReaderComponent.builder()
                .applicationComponent(getAppComponent())
                .readerModule(readerModule)
                .build();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_reader_comic;
    }

    @Override
    protected ComicReaderPresenter getPresenter() {
        return presenter;
    }

    @Override
    public void hideCoachPage(int resId) {
        // Closing the first coach page (resId 0) shows coach page 1 instead, provided the page's
        // length offset is above -100; for example, -50 shows it, while -150 hides the coach page
        // through the base class.
        if (resId == 0 && getCurrentPage().getComicLengthOffset() > -100) {
            showCoachPage(1);
        } else {
            super.hideCoachPage(resId);
        }
    }

    @Override
    public void loadEpisodeContents(Episode episode) {
        // Unlike the text reader, content goes into the page on screen rather than the page for
        // the episode's scene.
        getCurrentPage().loadContent(episode, presenter.getCurrentSeries().isDisplayAd());
        updateNextEpisodeBar();
    }

    @Override
    public void moveToNextEpisode() {
        pager.setCurrentItem(pager.getCurrentItem() + 1, true);
    }

    @Override
    public void moveToReadingPoint() {
        getCurrentPage().moveToReadingPoint(latestPercent);
        // The saved percentage is reset after use, so a later call does not jump back to the same
        // point.
        latestPercent = 0;
    }

    @Override
    public void onError(String errMsg) {

    }

    @Override
    protected void onInject(@NonNull ReaderComponent component) {
        component.inject(this);
    }

    @Override
    protected void setupBottomBar() {
        super.setupBottomBar();
        // After the base sets up the bar, its background is set to the day colour.
        bottomBar.setBackgroundResource(R.color.primary_reader_day);
    }

    @Override
    public void setupPageContainerList(List<Page> pageList) {
        super.setupPageContainerList(pageList);
        // The scene is 1-based while pager positions are 0-based, so scene 1 opens position 0.
        pager.setCurrentItem(presenter.getCurrentEpisode().getScene() - 1);
    }

    @Override
    public void showNextEpisodeBar() {
        getCurrentPage().showNextEpisodeBar();
    }

    @Override
    public void updateNextEpisodeBar() {

    }

    @Override
    public void updateProgress(int scrollY) {
        super.updateProgress(scrollY);

    }

}
