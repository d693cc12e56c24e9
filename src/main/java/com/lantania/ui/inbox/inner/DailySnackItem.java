/*
 * Shows one daily snack episode as a row. Each constructor inflates the row's layout into the view
 * itself and binds its child views with ButterKnife, and bind then fills those views from a
 * SnackEpisode. Callers reach the row menu button through getRowMenuButton to attach their own
 * handling.
 */
package com.lantania.ui.inbox.inner;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lantania.R;
import com.lantania.data.model.SnackEpisode;
import com.lantania.util.TapasUtils;
import com.lantania.util.scaling.ImageScaling;

public class DailySnackItem extends ConstraintLayout {

    @BindView(R.id.thumb)
    ImageView thumb;
    @BindView(R.id.btn_row_menu)
    ImageView rowMenuButton;
    @BindView(R.id.text_series_title)
    TextView seriesTitle;
    @BindView(R.id.text_episode_title)
    TextView episodeTitle;
    @BindView(R.id.state_snack)
    TextView snackState;

    public DailySnackItem(Context context) {
        this(context, null);
    }

    public DailySnackItem(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * All constructors end here, so inflation and binding happen once whichever constructor is
     * used.
     */
    public DailySnackItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupLayout(context, attrs, defStyleAttr);
    }

    private void setupLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        // Inflating with this as the root attaches the layout's children to this view;
        // ButterKnife.bind must come after so the fields can find them.
        inflate(context, R.layout.item_daily_snack, this);
        ButterKnife.bind(this);
    }

    public void bind(SnackEpisode episode) {
        ImageScaling.load(getContext(), episode.getThumb().getFileUrl(), thumb);
        // The series title color depends on whether the series type counts as book content.
        seriesTitle.setTextColor(ContextCompat.getColor(getContext(), TapasUtils.isBookContent(episode.getSeriesType()) ? R.color.tapas_swell : R.color.tapas_cassis));
        // The toolbar string resource formats the series title together with the episode's scene.
        seriesTitle.setText(getResources().getString(R.string.title_reader_toolbar, episode.getSeriesTitle(), episode.getScene()));
        episodeTitle.setText(episode.getTitle());
        // getNum is shown one higher, so an episode with num 0 displays "1".
        snackState.setText(String.valueOf(episode.getNum() + 1));
        // The activated flag mirrors isRead, so the state view's activated styling applies only to
        // read episodes.
        snackState.setActivated(episode.isRead());
    }

    public ImageView getRowMenuButton() {
        return rowMenuButton;
    }
}
