/*
 * Binds one announcement list item. The constructor pulls the title, image and action button out
 * of the mapped views and creates three IndexClickListeners. executeBindings attaches them only on
 * a full rebind and writes no announcement data. Clicks arrive in onValueChanged, which calls
 * showAnnouncement, dismissAnnouncement or loadSeriesById on the listener.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.callback3.DialogBindingClickCallback;
import app.main.MainViewModel;
import app.di.ViewIds;
import app.ui.callbacks.IndexClickListener;
import app.util.AppUtils;

import com.google.android.material.button.MaterialButton;
import com.lantania.model.app.Announcement;

public final class AnnouncementItemBindingImpl extends AnnouncementItemBinding implements DialogBindingClickCallback {
  /**
   * Holds only the guideline id, at slot 4; that view is not kept in any field.
   */
  public static final SparseIntArray VIEW_IDS;
  public final IndexClickListener dismissCallback;
  public final MaterialButton actionButton;
  public final IndexClickListener loadSeriesCallback;
  public final IndexClickListener showCallback;
  public long dirtyFlags = -1L;

  public AnnouncementItemBindingImpl(View view) {
    // There are five slots: 0 is the root ConstraintLayout, 1 the image, 2 the action button, 3
    // the title and 4 the guideline.
    this(view, mapBindings(null, view, 5, null, VIEW_IDS));
  }

  private AnnouncementItemBindingImpl(View view, Object[] bindings) {
    super(null, view, (AppCompatTextView) bindings[3], (AppCompatImageView) bindings[1]);
    this.titleText.setTag(null);
    this.image.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    MaterialButton materialButton = (MaterialButton) bindings[2];
    this.actionButton = materialButton;
    materialButton.setTag(null);
    setRootTag(view);
    this.dismissCallback = new IndexClickListener(this, 2);
    this.loadSeriesCallback = new IndexClickListener(this, 3);
    // The index numbering differs from the dialog bindings: here 1 shows, 2 dismisses and 3 loads
    // the series.
    this.showCallback = new IndexClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      // Reading and zeroing together under the lock keeps any flag raised during binding for the
      // next pass.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    // Click listeners are only bound on a full rebind.
    if ((dirtyFlags & 4) != 0) {
      AppUtils.setOnClickListenerSafe(this.titleText, this.loadSeriesCallback);
      AppUtils.setOnClickListenerSafe(this.image, this.showCallback);
      AppUtils.setOnClickListenerSafe(this.actionButton, this.dismissCallback);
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
    // Index 1 comes from the image, 2 from the action button and 3 from the title text.
    if (callbackIndex != 1) {
      if (callbackIndex != 2) {
        if (callbackIndex == 3 && (mainViewModel = this.listener) != null && (announcement = this.announcement) != null) {
          mainViewModel.loadSeriesById(announcement.getId());
          return;
        }

        return;
      }

      MainViewModel mainViewModel2 = this.listener;
      Announcement announcement2 = this.announcement;
      // Dismissing needs both the listener and an announcement id; otherwise the click is dropped.
      if (mainViewModel2 != null && announcement2 != null) {
        mainViewModel2.dismissAnnouncement(announcement2.getId());
        return;
      }
      return;
    }
    MainViewModel mainViewModel3 = this.listener;
    if (mainViewModel3 == null) {
      return;
    }

    // Unlike the other two cases, the announcement is passed without a null check.
    mainViewModel3.showAnnouncement(this.announcement);
  }

  /** No variable is set by id, so none is taken. */
  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }

  static {
    SparseIntArray sparseIntArray = new SparseIntArray();
    VIEW_IDS = sparseIntArray;
    sparseIntArray.put(ViewIds.guideline, 4);
  }
}
