package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.n_2;

import app.resources20.BaseEpisodeViewModel;

import com.lantania.ui.widget.TapasRoundedImageView;

/**
 * Header of an episode view: thumbnail, episode number and title, plus subscribe, private reading,
 * infinity reading, unlock and auto-unlock controls, all bound from viewModel.
 */
public abstract class EpisodeHeaderBinding extends n_2 {
    public static final int DEFAULT_ID;
    public BaseEpisodeViewModel viewModel;
    public final ConstraintLayout root;
    public final AppCompatTextView dateText;
    public final AppCompatTextView autoUnlockSwitch;
    public final AppCompatTextView infinityReadingText;
    public final AppCompatTextView privateReadingText;
    public final AppCompatTextView unlockText;
    public final AppCompatTextView nextText;
    public final AppCompatTextView subscribeText;
    public final AppCompatTextView episodeNumberText;
    public final TapasRoundedImageView thumbnailView;
    public final AppCompatTextView titleText;

    static {
        DEFAULT_ID = 0;
    }

    public EpisodeHeaderBinding(DataBindingComponent component, View view, ConstraintLayout root, AppCompatTextView dateText, AppCompatTextView autoUnlockSwitch, AppCompatTextView infinityReadingText, AppCompatTextView privateReadingText, AppCompatTextView unlockText, AppCompatTextView nextText, AppCompatTextView subscribeText, AppCompatTextView episodeNumberText, TapasRoundedImageView thumbnailView, AppCompatTextView titleText) {
        // The 4 is the count of observed local field slots. EpisodeHeaderBindingImpl handles ids 0
        // to 3.
        super(component, view, 4);
        this.root = root;
        this.dateText = dateText;
        this.autoUnlockSwitch = autoUnlockSwitch;
        this.infinityReadingText = infinityReadingText;
        this.privateReadingText = privateReadingText;
        this.unlockText = unlockText;
        this.nextText = nextText;
        this.subscribeText = subscribeText;
        this.episodeNumberText = episodeNumberText;
        this.thumbnailView = thumbnailView;
        this.titleText = titleText;
    }
}
