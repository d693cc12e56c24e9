package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lantania.ui.widget.TapasRoundedImageView;

/**
 * View binding of view_episode_description as EpisodeDescriptionLayout looks it up: the creator's
 * name and thumbnail, the description and the divider under them.
 */
public final class EpisodeDescriptionBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final AppCompatTextView creatorName;
    public final AppCompatTextView description;
    public final View divider;
    public final TapasRoundedImageView thumb;

    public EpisodeDescriptionBinding(ConstraintLayout root, AppCompatTextView creatorName,
            AppCompatTextView description, View divider, TapasRoundedImageView thumb) {
        this.root = root;
        this.creatorName = creatorName;
        this.description = description;
        this.divider = divider;
        this.thumb = thumb;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
