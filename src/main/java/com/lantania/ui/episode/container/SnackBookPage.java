/*
 * Book-style episode page for snack episodes. It uses its own layout with a snack episode bar,
 * binds the next snack episode into that bar, and turns off the base page's next-episode binding
 * and read-next layout.
 */
package com.lantania.ui.episode.container;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import butterknife.BindView;

import com.lantania.R;
import com.lantania.data.model.Episode;
import com.lantania.data.model.Series;
import com.lantania.data.model.SnackEpisode;
import com.lantania.ui.episode.SnackEpisodeActivity;
import com.lantania.ui.episode.inner.SnackEpisodeBar;

public class SnackBookPage extends BookPage implements SnackPageView {

    public static SnackBookPage newInstance() {
        return new SnackBookPage();
    }

    @BindView(R.id.layout_next_snack_bar) SnackEpisodeBar snackEpBar;

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_page_book_snack;
    }

    @Override
    public void showDescriptionView() {
        // The view mode is read from the hosting activity, so this page must be hosted by a
        // SnackEpisodeActivity or the cast throws ClassCastException.
        if (hasDescription() && descriptionView != null) {
            descriptionView.updateViewMode(((SnackEpisodeActivity) getEpisodeActivity()).viewMode);
            descriptionView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showNextEpisodeBar() {
        if (snackEpBar != null) {
            snackEpBar.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void bindNextEpisode(int seriesId, SnackEpisode episode) {
        snackEpBar.bind(seriesId, episode);
    }

    @Override
    protected void bindNextEpisode(@NonNull Episode episode) {
        // No next episode bar in book view
    }

    @Override
    public void showReadNextLayout(Series series, @Nullable Episode episode) {
        // no read next layout in the book view
    }
}
