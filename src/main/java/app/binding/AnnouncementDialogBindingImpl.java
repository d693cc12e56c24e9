/*
 * Binds an announcement dialog. The constructor maps the inflated views into the base fields,
 * clears their binding tags and then schedules a rebind through invalidateAll. executeBindings
 * copies the announcement's labels, title and body into the widgets and attaches three
 * IndexClickListeners. Their indexes 1 to 3 are the cases onValueChanged switches on to call
 * loadSeriesById, showAnnouncement or dismissAnnouncement on the listener. dirtyFlags is the state
 * these methods share, and it is read and written under the instance lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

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

import text.TextBinder;

public final class AnnouncementDialogBindingImpl extends AnnouncementDialogBinding implements DialogBindingClickCallback {

  /**
   * Maps the image and footer view ids to slots 6 and 7 of the bindings array; these views are
   * found by id rather than by a binding tag.
   */
  public static final SparseIntArray VIEW_IDS;

  public final IndexClickListener dismissCallback;

  public final IndexClickListener loadSeriesCallback;

  public final IndexClickListener showCallback;

  public long dirtyFlags = -1L;

  public AnnouncementDialogBindingImpl(View view) {
    // There are eight slots: 0 is the root LinearLayout, 1 to 5 are the tagged views, and 6 and 7
    // are the ids in VIEW_IDS.
    this(view, mapBindings(null, view, 8, null, VIEW_IDS));
  }

  private AnnouncementDialogBindingImpl(View view, Object[] bindings) {
    // The array order differs from the parameter order; for example, slot 1 becomes confirmButton
    // while slot 4 becomes actionButton.
    super(null, view, (MaterialButton) bindings[4], (AppCompatTextView) bindings[5], (AppCompatButton) bindings[1], (AppCompatTextView) bindings[3], (ShapeableImageView) bindings[6], (ConstraintLayout) bindings[7], (AppCompatTextView) bindings[2]);
    this.actionButton.setTag(null);
    this.dismissButton.setTag(null);
    this.confirmButton.setTag(null);
    this.bodyText.setTag(null);
    ((LinearLayout) bindings[0]).setTag(null);
    this.titleText.setTag(null);
    // Stores this binding on the root view so it can later be looked up from that view.
    setRootTag(view);
    // The listeners are built before invalidateAll, so a rebind never attaches a null listener.
    this.dismissCallback = new IndexClickListener(this, 3);
    this.loadSeriesCallback = new IndexClickListener(this, 1);
    this.showCallback = new IndexClickListener(this, 2);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    String dismissLabel;
    String title;
    String body;
    String actionLabel;
    synchronized (this) {
      // Snapshot and clear under the lock; a flag raised after this point stays in the field for
      // the next pass instead of being lost.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    Announcement announcement = this.announcement;
    // Bits 2 and 4 mark a changed announcement, bit 4 alone a full rebind.
    if ((dirtyFlags & 6) == 0 || announcement == null) {
      dismissLabel = null;
      actionLabel = null;
      title = null;
      body = null;
    } else {
      dismissLabel = announcement.getDismissBtnLabel();
      title = announcement.getTitle();
      body = announcement.getBody();
      actionLabel = announcement.getActionBtnLabel();
    }
    // With a null announcement and dirty bits set, each of the four views receives null.
    if ((dirtyFlags & 6) != 0) {
      TextBinder.setText(this.actionButton, actionLabel);
      TextBinder.setText(this.dismissButton, dismissLabel);
      AnalyticsEvent.setContentText(this.bodyText, body);
      AnalyticsEvent.setContentText(this.titleText, title);
    }
    // Example: after invalidateAll the flags are 4, so 4 & 6 and 4 & 4 are both nonzero and one
    // pass writes the texts and the listeners. The next pass sees 0 and writes nothing.
    if ((dirtyFlags & 4) != 0) {
      AppUtils.setOnClickListenerSafe(this.actionButton, this.showCallback);
      AppUtils.setOnClickListenerSafe(this.dismissButton, this.dismissCallback);
      AppUtils.setOnClickListenerSafe(this.confirmButton, this.loadSeriesCallback);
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
    // Index 1 (confirmButton) loads the series and index 3 (dismissButton) dismisses; both need a
    // listener and an announcement. Index 2 (actionButton) needs only the listener and passes the
    // announcement as it is, even when it is null.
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
    sparseIntArray.put(ViewIds.image, 6);
    sparseIntArray.put(ViewIds.layout_footer, 7);
  }
}
