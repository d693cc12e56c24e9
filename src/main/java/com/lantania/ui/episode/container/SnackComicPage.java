/*
 * Comic-style episode page for snack episodes. It inflates a layout with a snack episode bar,
 * shows and binds the next snack episode there, and turns off the base page's next-episode binding
 * and read-next layout. Description handling is inherited unchanged from ComicPage.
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
import com.lantania.ui.episode.inner.SnackEpisodeBar;

public class SnackComicPage extends ComicPage implements SnackPageView {

    public static SnackComicPage newInstance() {
        return new SnackComicPage();
    }

    @BindView(R.id.layout_next_snack_bar) SnackEpisodeBar snackEpBar;

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_page_comic_snack;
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
        // No next episode bar in snack comic view
    }

    @Override
    public void showReadNextLayout(Series series, @Nullable Episode episode) {
        // no read next layout in the snack comic view
    }
}
