/*
 * Binds an announcement that carries a SubAdCampaign. executeBindings writes the announcement's
 * button labels and image URL, plus the campaign's title and reward amount, into the views, and
 * attaches three IndexClickListeners on a full rebind. onValueChanged maps indexes 1 to 3 to
 * loadSeriesById, showAnnouncement and dismissAnnouncement on the listener. dirtyFlags, guarded by
 * the instance lock, tells executeBindings which of these steps to run.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import analytics.AnalyticsEvent;

import app.callback3.DialogBindingClickCallback;
import app.main.MainViewModel;
import app.di.ViewIds;
import app.ui.callbacks.IndexClickListener;
import app.util.AppUtils;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.lantania.model.app.Announcement;
import com.lantania.model.marketing.SubAdCampaign;

import text.TextBinder;

import app.timestamps.ImageBinder;

public final class AnnouncementSubAdBindingImpl extends AnnouncementSubAdBinding implements DialogBindingClickCallback {
  /**
   * Ids for the label text and the footer, at slots 7 and 8; neither view is stored in a field.
   */
  public static final SparseIntArray VIEW_IDS;
  public final IndexClickListener dismissCallback;
  public final IndexClickListener loadSeriesCallback;
  public final IndexClickListener showCallback;
  public long dirtyFlags = -1L;

  public AnnouncementSubAdBindingImpl(View view) {
    // There are nine slots: 0 root, 1 close button, 2 image, 3 title, 4 reward, 5 action, 6
    // dismiss, and 7 and 8 from VIEW_IDS.
    this(view, mapBindings(null, view, 9, null, VIEW_IDS));
  }

  private AnnouncementSubAdBindingImpl(View view, Object[] bindings) {
    super(null, view, (MaterialButton) bindings[5], (AppCompatTextView) bindings[6], (AppCompatButton) bindings[1], (ShapeableImageView) bindings[2], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[3]);
    this.actionButton.setTag(null);
    this.dismissButton.setTag(null);
    this.closeButton.setTag(null);
    this.imageView.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.rewardText.setTag(null);
    this.titleText.setTag(null);
    setRootTag(view);
    // The close button gets index 1, the action button 2 and the dismiss button 3.
    this.dismissCallback = new IndexClickListener(this, 3);
    this.loadSeriesCallback = new IndexClickListener(this, 1);
    this.showCallback = new IndexClickListener(this, 2);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    String actionLabel;
    String dismissLabel;
    String imageUrl;
    String campaignTitle;
    int rewardAmount;
    synchronized (this) {
      // Snapshot under the lock, so flags raised during binding survive to the next pass.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    Announcement announcement = this.announcement;
    // Bits 2 and 4 gate all the data writes; bit 4 is what invalidateAll sets.
    if ((dirtyFlags & 6) != 0) {
      SubAdCampaign subAdCampaign;
      if (announcement != null) {
        dismissLabel = announcement.getDismissBtnLabel();
        subAdCampaign = announcement.getSubAdCampaign();
        imageUrl = announcement.getImageUrl();
        actionLabel = announcement.getActionBtnLabel();
      } else {
        actionLabel = null;
        dismissLabel = null;
        subAdCampaign = null;
        imageUrl = null;
      }
      // The title shown comes from the campaign, not from the announcement itself.
      if (subAdCampaign != null) {
        rewardAmount = subAdCampaign.getRewardAmount();
        campaignTitle = subAdCampaign.getTitle();
      } else {
        // Example: an announcement without a campaign still shows its labels and image, while the
        // reward view gets 0 and the title view gets null.
        rewardAmount = 0;
        campaignTitle = null;
      }
    } else {
      actionLabel = null;
      dismissLabel = null;
      imageUrl = null;
      campaignTitle = null;
      rewardAmount = 0;
    }
    // With no announcement, every text and the image URL are null and the reward is 0.
    if ((6 & dirtyFlags) != 0) {
      TextBinder.setText(this.actionButton, actionLabel);
      TextBinder.setText(this.dismissButton, dismissLabel);
      ImageBinder.loadImage(this.imageView, imageUrl);
      AnalyticsEvent.setAmountText(this.rewardText, rewardAmount);
      TextBinder.setText(this.titleText, campaignTitle);
    }
    // Listeners are attached only on a full rebind, since the three callback fields are final and
    // never change.
    if ((dirtyFlags & 4) != 0) {
      AppUtils.setOnClickListenerSafe(this.actionButton, this.showCallback);
      AppUtils.setOnClickListenerSafe(this.dismissButton, this.dismissCallback);
      AppUtils.setOnClickListenerSafe(this.closeButton, this.loadSeriesCallback);
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      return this.dirtyFlags != 0;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      this.dirtyFlags = 4L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int fieldIndex, Object source, int propertyId) {
    return false;
  }

  @Override
  public final void onValueChanged(int callbackIndex) {
    Announcement announcement;
    MainViewModel mainViewModel;
    // Indexes 1 and 3 need both the listener and the announcement; index 2 passes the announcement
    // even when it is null.
    if (callbackIndex != 1) {
      if (callbackIndex != 2) {
        if (callbackIndex == 3 && (mainViewModel = this.listener) != null && (announcement = this.announcement) != null) {
          mainViewModel.dismissAnnouncement(announcement.getId());
          return;
        }

        return;
      }

      MainViewModel mainViewModel2 = this.listener;
      if (mainViewModel2 != null) {
        mainViewModel2.showAnnouncement(this.announcement);
        return;
      }

      return;
    }
    MainViewModel mainViewModel3 = this.listener;
    if (mainViewModel3 == null) {
      return;
    }

    Announcement announcement2 = this.announcement;
    if (announcement2 == null) {
      return;
    }

    mainViewModel3.loadSeriesById(announcement2.getId());
  }

  /** No variable is set by id, so none is taken. */
  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }

  static {
    SparseIntArray sparseIntArray = new SparseIntArray();
    VIEW_IDS = sparseIntArray;
    sparseIntArray.put(ViewIds.text_label, 7);
    VIEW_IDS.put(ViewIds.layout_footer, 8);
  }
}
