/*
 * Abstract binding for an ad campaign layout with three buttons, title, subtitle, description and
 * footer texts, a thumbnail and a container, plus the AdCampaign and CampaignDetailViewModel it
 * shows. It has no rebinding logic of its own: it observes nothing and accepts no variable ids.
 * Its two data fields are therefore set directly, and a concrete subclass must supply
 * executeBindings.
 */
package app.store.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.lantania.model.ads.AdCampaign;

import app.campaign.CampaignDetailViewModel;

public abstract class AdCampaignItemBinding extends ViewDataBinding {
    public final MaterialButton primaryButton;
    public final MaterialButton secondaryButton;
    public final MaterialButton tertiaryButton;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    public final AppCompatImageView thumbnail;
    public final ConstraintLayout container;
    public final AppCompatTextView descriptionText;
    public final AppCompatTextView footerText;
    public AdCampaign adCampaign;
    public CampaignDetailViewModel viewModel;

    public AdCampaignItemBinding(
        DataBindingComponent bindingComponent,
        View root,
        MaterialButton primaryButton,
        MaterialButton secondaryButton,
        MaterialButton tertiaryButton,
        AppCompatTextView titleText,
        AppCompatTextView subtitleText,
        AppCompatImageView thumbnail,
        ConstraintLayout container,
        AppCompatTextView descriptionText,
        AppCompatTextView footerText
    ) {
        // Zero local field slots, so no LiveData or observable is tracked.
        super(bindingComponent, root, 0);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.tertiaryButton = tertiaryButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.thumbnail = thumbnail;
        this.container = container;
        this.descriptionText = descriptionText;
        this.footerText = footerText;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Returning false tells the caller the variable id was not taken, so adCampaign and
        // viewModel can be set only through their fields.
        return false;
    }
}
