/*
 * Book reader page for snack episodes that fills a next-episode card with the episode number out
 * of the total, the series and scene title, the episode title and a thumbnail.
 */
package com.lantania.ui.reader.container;

import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.lantania.R;
import com.lantania.data.model.SnackEpisode;

public class SnackBookPage extends BookPage implements SnackPageView {

    public static SnackBookPage newInstance() {
        return new SnackBookPage();
    }

    @BindView(R.id.text_snack_num) TextView snackNum;
    @BindView(R.id.title_series) TextView seriesTitle;
    @BindView(R.id.title_episode) TextView episodeTitle;

    // region Callbacks

    @Override
    public void bindNextEpisodeData(int totalCount, SnackEpisode episode) {
        // getNum() is shown plus one, so num 4 with totalCount 12 fills the string with 5 and 12.
        snackNum.setText(getContext().getString(R.string.text_snack_num, episode.getNum() + 1, totalCount));
        seriesTitle.setText(getContext().getString(R.string.title_toolbar_snack_reader, episode.getSeriesTitle(), episode.getScene()));
        episodeTitle.setText(episode.getTitle());

        // Glide shows a flat color while loading and a default thumbnail on failure; nextEpThumb
        // comes from BookPage.
        Glide.with(getContext())
                .load(episode.getThumb().getFileUrl())
                .placeholder(R.color.tapas_ash)
                .error(R.drawable.default_thumbnail)
                .into(nextEpThumb);
    }

    // endregion

    @Override
    protected int getLayoutResId() {
        // This layout must contain the three ids bound by the view binder.
        return R.layout.fragment_page_book_snack;
    }
}
