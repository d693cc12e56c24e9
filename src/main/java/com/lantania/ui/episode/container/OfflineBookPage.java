/*
 * Book page for downloaded episodes. It uses the offline layout, never adds the read-next section,
 * and reads the view mode from the host through OfflineEpisodeContract.View instead of
 * BookEpisodeActivity. Its showNextEpisodeBar repeats the base visibility check itself rather than
 * calling super, so BookPage's cast to BookEpisodeActivity is never reached.
 */
package com.lantania.ui.episode.container;

import android.support.annotation.Nullable;
import android.view.View;

import com.squareup.otto.Subscribe;
import com.lantania.R;
import com.lantania.data.model.Episode;
import com.lantania.data.model.Series;
import com.lantania.event.PageEvent;
import com.lantania.ui.episode.OfflineEpisodeContract;
import com.lantania.ui.episode.inner.BookContentView;

public class OfflineBookPage extends BookPage {

    public static OfflineBookPage newInstance() {
        return new OfflineBookPage();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_page_book_offline;
    }

    /**
     * Left empty, so no read-next fragment is ever added and the next-episode bar is not hidden.
     */
    @Override
    public void showReadNextLayout(Series series, @Nullable Episode readNext) {
        // do nothing
    }

    @Override
    public void showDescriptionView() {
        if (hasDescription() && descriptionView != null) {
            // The host must implement OfflineEpisodeContract.View, or this cast throws.
            descriptionView.updateViewMode(
                    ((OfflineEpisodeContract.View) getEpisodeActivity()).getViewMode());
            descriptionView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showNextEpisodeBar() {
        // Sets the bar's view mode first, then shows the bar only when the episode has a next
        // episode.
        if (nextEpisodeBar != null && getEpisodeActivity() != null) {
            nextEpisodeBar.updateViewMode(
                    ((OfflineEpisodeContract.View) getEpisodeActivity()).getViewMode());
        }

        if (getEpisode() != null
            && getEpisode().getNextEpisode() != null
            && nextEpisodeBar != null) {
            nextEpisodeBar.setVisibility(View.VISIBLE);
        }
    }

    @Subscribe
    @Override
    public void onPageEvent(PageEvent event) {
        // Applies settings by tag the same way BookPage does; unknown tags reach default and
        // change nothing.
        if (content != null) {
            switch (event.getTag()) {
                case "fontSize":
                    ((BookContentView) content).setFontSize(event.getSettingCode());
                    break;
                case "fontFamily":
                    ((BookContentView) content).setFontFamily(event.getSettingCode());
                    break;
                case "viewMode":
                    updateViewMode(event.getSettingCode());
                    ((BookContentView) content).setViewMode(event.getSettingCode());
                    break;
                case "textMode":
                    ((BookContentView) content).setTextMode(event.getSettingCode());
                    break;
                default:
            }
        }
    }
}
