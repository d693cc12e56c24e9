/*
 * Bar that shows a following episode's thumbnail, scene label and title, and changes its
 * background and title colour by art mode. bind fills the content and updateViewMode changes only
 * colours, so the two can be called in either order.
 */
package com.lantania.ui.episode.inner;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lantania.R;
import com.lantania.data.model.Episode;
import com.lantania.util.scaling.ImageScaling;

public class NextEpisodeBar extends ConstraintLayout {

    @BindView(R.id.thumb_next_ep)
    ImageView thumb;
    @BindView(R.id.title_next_ep)
    TextView nextEpTitle;
    @BindView(R.id.text_next_ep_scene)
    TextView nextEpScene;

    public NextEpisodeBar(Context context) {
        this(context, null);
    }

    public NextEpisodeBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NextEpisodeBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupLayout(context, attrs, defStyleAttr);
    }

    private void setupLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        inflate(context, R.layout.layout_next_ep_bar, this);
        ButterKnife.bind(this);
    }

    public void bind(@NonNull Episode nextEpisode) {
        // nextEpisode.getThumb() has to be non-null, since its file URL is read directly; the
        // scene value is formatted into a string resource.
        ImageScaling.load(getContext(), nextEpisode.getThumb().getFileUrl(), thumb);
        nextEpScene.setText(getResources().getString(R.string.text_episode_scene, nextEpisode.getScene()));
        nextEpTitle.setText(nextEpisode.getTitle());
    }

    public void updateViewMode(int artMode) {
        // mode 0 is the normal (light) mode
        boolean light = artMode == 0;
        // In any mode other than 0 the bar becomes transparent, so whatever lies behind it shows
        // through. The scene text keeps its colour, because only the title is recoloured.
        setBackgroundColor(light ? Color.WHITE : Color.TRANSPARENT);
        nextEpTitle.setTextColor(ContextCompat.getColor(getContext(), light ? R.color.tapas_ink : R.color.tapas_extra_ghost));
    }
}
