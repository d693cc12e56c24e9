/*
 * Comic reader bottom bar that adds a next-episode panel to the shared progress bar and action
 * buttons. It swaps in its own layout by overriding setupLayout, which the parent constructors
 * call, so that layout must hold both the parent's ids and the four next-episode ids bound here.
 * bindNextEpisode fills the panel from an Episode, and setNextEpisodeLayoutVisibility shows or
 * hides it.
 */
package com.lantania.ui.reader.inner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.lantania.R;
import com.lantania.data.model.Episode;

public class ComicReaderBottomBar extends ReaderBottomBar {

    @BindView(R.id.layout_drag_bar)
    ViewGroup nextEpisodeLayout;
    @BindView(R.id.text_next_ep_scene)
    TextView nextEpScene;
    @BindView(R.id.title_next_ep)
    TextView nextEpTitle;
    @BindView(R.id.thumb_next_ep)
    ImageView nextEpThumb;

    public ComicReaderBottomBar(Context context) {
        this(context, null);
    }

    public ComicReaderBottomBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * No setup is needed here, because the parent constructor has already called the overridden
     * setupLayout.
     */
    public ComicReaderBottomBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public ComicReaderBottomBar(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public void bindNextEpisode(Episode episode) {
        // The scene number is passed through a format string resource; the title is used as is.
        nextEpScene.setText(getContext().getString(R.string.text_episode_scene, episode.getScene()));
        nextEpTitle.setText(episode.getTitle());
        // Glide loads the thumbnail URL asynchronously into the image view, with a colour
        // placeholder while loading and a default thumbnail if the load fails; episode.getThumb()
        // must not return null.
        Glide.with(getContext())
                .load(episode.getThumb().getFileUrl())
                .placeholder(R.color.tapas_ash)
                .error(R.drawable.default_thumbnail)
                .into(nextEpThumb);
    }

    public void setNextEpisodeLayoutVisibility(int visibility) {
        nextEpisodeLayout.setVisibility(visibility);
    }

    @Override
    protected void setupLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        // Runs from inside the parent constructor; one bind call fills the fields declared here as
        // well as those declared in the parent.
        inflate(context, R.layout.layout_reader_comic_bottom_bar, this);
        ButterKnife.bind(this);
    }
}
