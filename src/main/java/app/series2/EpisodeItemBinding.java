/*
 * Declares the views of one episode row and the values that fill them: the Episode, a status
 * LiveData, a progress StateFlow and the view model. Subclasses supply the mapped views through
 * the constructor. This class only stores them and reserves observer slots.
 */
package app.series2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.lantania.model.series.Episode;
import com.lantania.ui.widget.DateTextView;
import com.lantania.ui.widget.EpisodeDownloadButton;
import com.lantania.ui.widget.EpisodeItemLabelView;
import com.lantania.ui.widget.EpisodeSceneTextView;
import com.lantania.ui.widget.EpisodeThumbImageView;

import kotlinx.coroutines.flow.StateFlow;

import app.series.SeriesFragmentContract;

public abstract class EpisodeItemBinding extends ViewDataBinding {
    public static final int layoutId;
    /**
     * status and progressState are the only observable-typed variables here, alongside the two
     * observer slots reserved in the constructor.
     */
    public LiveData status;
    public StateFlow progressState;
    public Episode episode;
    /**
     * Typed as the contract interface. SeriesButtonsBinding casts the same contract to
     * SeriesDetailViewModel, so code bound here should not assume that class.
     */
    public SeriesFragmentContract viewModel;
    public final AppCompatImageView iconView;
    public final FrameLayout container;
    public final EpisodeDownloadButton downloadButton;
    public final DateTextView dateText;
    public final View divider;
    public final AppCompatTextView titleText;
    /**
     * This is a ConstraintLayout Group, so changing its visibility changes that of every view it
     * references at once.
     */
    public final Group lockGroup;
    public final EpisodeThumbImageView thumbnailView;
    public final AppCompatTextView numberText;
    public final EpisodeItemLabelView labelView;
    public final EpisodeSceneTextView sceneText;
    public final ProgressBar progressBar;
    public final AppCompatTextView statusText;
    public final AppCompatTextView priceText;

    static {
        layoutId = 0;
    }

    public EpisodeItemBinding(DataBindingComponent bindingComponent, View root, AppCompatImageView iconView,
            FrameLayout container, EpisodeDownloadButton downloadButton, DateTextView dateText, View divider,
            AppCompatTextView titleText, Group lockGroup, EpisodeThumbImageView thumbnailView,
            AppCompatTextView numberText, EpisodeItemLabelView labelView, EpisodeSceneTextView sceneText,
            ProgressBar progressBar, AppCompatTextView statusText, AppCompatTextView priceText) {
        // 2 is the local field count: the number of observer slots, indexed from 0, through which
        // a subclass may register changes.
        super(bindingComponent, root, 2);
        this.iconView = iconView;
        this.container = container;
        this.downloadButton = downloadButton;
        this.dateText = dateText;
        this.divider = divider;
        this.titleText = titleText;
        this.lockGroup = lockGroup;
        this.thumbnailView = thumbnailView;
        this.numberText = numberText;
        this.labelView = labelView;
        this.sceneText = sceneText;
        this.progressBar = progressBar;
        this.statusText = statusText;
        this.priceText = priceText;
    }
}
