/*
 * Shows a creator's picture and name above an episode description, and recolours itself for a
 * light or dark art mode. updateViewMode records the mode in currentArtMode and sets the
 * background and text colours. bind reads the stored mode, so the background it sets agrees with
 * the last mode applied whichever of the two runs first. Until updateViewMode runs, the mode is 0.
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

import timber.log.Timber;

import com.bumptech.glide.Glide;
import com.lantania.R;
import com.lantania.data.model.User;

public class EpisodeDescriptionView extends ConstraintLayout {

    @BindView(R.id.creatorThumb)
    ImageView creatorThumb;
    @BindView(R.id.creatorName)
    TextView creatorName;
    @BindView(R.id.episodeDescription)
    TextView episodeDescription;

    /**
     * Starts at 0 and is written only by updateViewMode; bind reads it to choose the background.
     */
    private int currentArtMode;

    public EpisodeDescriptionView(Context context) {
        this(context, null);
    }

    public EpisodeDescriptionView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EpisodeDescriptionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupView(context, attrs, defStyleAttr);
    }

    private void setupView(Context context, AttributeSet attrs, int defStyleAttr) {
        inflate(context, R.layout.view_episode_description, this);
        ButterKnife.bind(this);
    }

    public void bind(@NonNull User creator, String description) {
        // Follows the last mode given to updateViewMode, so the background matches the text colours.
        setBackgroundColor(currentArtMode == 0 ? Color.WHITE : ContextCompat.getColor(getContext(), R.color.primary_night_background));
        // Glide shows the placeholder colour while the picture loads and the default thumbnail if
        // loading fails, and center-crops the result into creatorThumb.
        Glide.with(getContext())
            .load(creator.getProfilePicUrl())
            .placeholder(R.color.tapas_fog)
            .error(R.drawable.default_thumbnail)
            .centerCrop()
            .into(creatorThumb);
        creatorName.setText(creator.getDisplayName());
        episodeDescription.setText(description);
    }

    public void updateViewMode(int artMode) {
        Timber.d("updateViewMode = %d", artMode);
        currentArtMode = artMode;
        // mode 0 is the normal (light) mode
        boolean light = artMode == 0;
        setBackgroundColor(light ? Color.WHITE : ContextCompat.getColor(getContext(), R.color.primary_night_background));

        // In light mode the name and description share one colour, while in other modes each gets
        // its own colour.
        creatorName.setTextColor(ContextCompat.getColor(getContext(),
                light ? R.color.tapas_ink : R.color.tapas_ghost));
        episodeDescription.setTextColor(ContextCompat.getColor(getContext(),
                light ? R.color.tapas_ink : R.color.tapas_ash));
    }
}
