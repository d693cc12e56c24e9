/*
 * Declares the views of the inbox message detail screen and the two values they are bound from:
 * message, the InboxMessage shown, and viewModel, the InboxDetailViewModel. Every view reference
 * is final and set once by the constructor. InboxDetailBinding fills them from its mapped view
 * array and implements the binding pass.
 */
package app.binding4;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingBase;

import com.google.android.material.appbar.MaterialToolbar;
import com.lantania.model.inbox.InboxMessage;
import com.lantania.ui.widget.DateTextView;
import com.lantania.ui.widget.ReadingCampaignLayout;
import com.lantania.ui.widget.SeriesCoverView;
import com.lantania.ui.widget.SeriesGenreView;

import inbox.InboxDetailViewModel;

public abstract class AbstractInboxDetailBinding extends DataBindingBase {
    // region binding
    public static final int ROOT_INCLUDE_INDEX = 0;
    // endregion
    // region data fields
    public InboxMessage message;
    // endregion
    // region content fields
    public final AppCompatTextView bodyView;
    public final DateTextView dateView;
    /**
     * Not a view but a nested binding for the included gift layout; InboxDetailBinding registers
     * it as a contained binding and forwards the lifecycle owner, invalidation and pending checks
     * to it.
     */
    public final GiftInboxItemBinding giftLayout;
    public final AppCompatTextView labelView;
    public final AppCompatImageView coverBadge;
    public final SeriesGenreView genreView;
    public final SeriesCoverView coverView;
    public final AppCompatTextView subjectView;
    public final ReadingCampaignLayout campaignLayout;
    public final MaterialToolbar toolbar;
    // endregion
    // region variables
    public InboxDetailViewModel viewModel;
    // endregion

    public AbstractInboxDetailBinding(DataBindingComponent component, View root, AppCompatTextView bodyView, DateTextView dateView, GiftInboxItemBinding giftLayout, AppCompatTextView labelView, AppCompatImageView coverBadge, SeriesGenreView genreView, SeriesCoverView coverView, AppCompatTextView subjectView, ReadingCampaignLayout campaignLayout, MaterialToolbar toolbar) {

        // The 1 lines up with the single local field id, 0, that InboxDetailBinding handles in
        // onFieldChange.
        super(component, root, 1);
        this.bodyView = bodyView;
        this.dateView = dateView;
        this.giftLayout = giftLayout;
        this.labelView = labelView;
        this.coverBadge = coverBadge;
        this.genreView = genreView;
        this.coverView = coverView;
        this.subjectView = subjectView;
        this.campaignLayout = campaignLayout;
        this.toolbar = toolbar;
    }
}
