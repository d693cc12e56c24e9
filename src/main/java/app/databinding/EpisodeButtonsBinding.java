/*
 * Declares the views of the episode buttons layout, two buttons and two text views. It also holds
 * fields for the joined state, the comments and the episode view model, which subclasses fill
 * through the three abstract setters.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingBase;

import com.google.android.material.button.MaterialButton;

import java.util.List;

import app.resources20.BaseEpisodeViewModel;

public abstract class EpisodeButtonsBinding  extends DataBindingBase  {

    public Boolean mJoined;
    public List<String> mComments;
    public BaseEpisodeViewModel mViewModel;
    public final MaterialButton primaryButton;
    public final AppCompatButton secondaryButton;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;

    public EpisodeButtonsBinding(DataBindingComponent bindingComponent, View root,
                                    MaterialButton primaryButton, AppCompatButton secondaryButton, AppCompatTextView titleText, AppCompatTextView subtitleText) {
        // The 0 tells the base class that no fields are observed here.
        super(bindingComponent, root, 0);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    /**
     * Each setter is left to the subclass, which stores the value in the matching m field and
     * handles the rebind.
     */
    public abstract void setViewModel(BaseEpisodeViewModel viewModel);
    public abstract void setComments(List<String> comments);
    public abstract void setJoined(Boolean joined);
}
