/*
 * Bar showing one snack episode: its thumbnail, its position out of a total, a line combining
 * series title and scene, and its title. All of these are filled by a single bind call after the
 * constructor has inflated and bound the children.
 */
package com.lantania.ui.episode.inner;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lantania.R;
import com.lantania.data.model.SnackEpisode;
import com.lantania.util.scaling.ImageScaling;

public class SnackEpisodeBar extends ConstraintLayout {

    @BindView(R.id.thumb_next_ep)
    ImageView thumb;
    @BindView(R.id.text_snack_num)
    TextView snackNum;
    @BindView(R.id.title_series)
    TextView seriesTitle;
    @BindView(R.id.title_episode)
    TextView episodeTitle;

    public SnackEpisodeBar(Context context) {
        this(context, null);
    }

    public SnackEpisodeBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SnackEpisodeBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupLayout(context, attrs, defStyleAttr);
    }

    private void setupLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        inflate(context, R.layout.layout_snack_ep_bar, this);
        ButterKnife.bind(this);
    }

    public void bind(int numTotalSnackEps, SnackEpisode nextEpisode) {
        // nextEpisode and its thumb have to be non-null, because both are dereferenced directly.
        ImageScaling.load(getContext(), nextEpisode.getThumb().getFileUrl(), thumb);
        // getNum is passed plus one, followed by the total. For example, num 0 with a total of 12
        // passes 1 and 12 to the format string.
        snackNum.setText(getContext().getString(R.string.text_snack_num, nextEpisode.getNum() + 1, numTotalSnackEps));
        // Series title and scene are the two format arguments of a single string resource.
        seriesTitle.setText(getContext().getString(R.string.title_toolbar_snack_reader, nextEpisode.getSeriesTitle(), nextEpisode.getScene()));
        episodeTitle.setText(nextEpisode.getTitle());
    }
}
