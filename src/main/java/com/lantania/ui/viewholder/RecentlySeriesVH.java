/*
 * Shows a recently read series: its thumbnail, a title with the last read episode number, and that
 * episode's title. bind casts the Item to Series, and clicks on the button go to this holder as
 * listener.
 */
package com.lantania.ui.viewholder;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.lantania.R;
import com.lantania.data.model.Item;
import com.lantania.data.model.Series;

import java.util.Locale;

public class RecentlySeriesVH extends ViewHolder {

    @BindView(R.id.thumb) ImageView thumb;
    @BindView(R.id.title) TextView title;
    @BindView(R.id.body) TextView body;
    @BindView(R.id.button) ImageButton button;

    public RecentlySeriesVH(View itemView) {
        super(itemView);
    }

    @Override
    public void bind(Item item) {
        bind((Series) item);
    }

    private void bind(Series series) {
        // Shows the ash color while the image loads and the default thumbnail if the load fails.
        Glide.with(getContext())
                .load(series.getThumb().getFileUrl())
                .placeholder(R.color.tapas_ash)
                .error(R.drawable.default_thumbnail)
                .into(this.thumb);
        // For example, title "Moon" and scene 12 give "Moon, Ep. 12".
        title.setText(String.format(Locale.getDefault(), "%s, Ep. %d",
                series.getTitle(), series.getLastReadEpisodeScene()));
        body.setText(series.getLastReadEpisodeTitle());
        button.setOnClickListener(this);
    }
}
