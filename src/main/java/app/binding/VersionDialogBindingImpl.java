/*
 * Binds a version update dialog whose texts and dismiss visibility depend on whether the Version
 * is mandatory. executeBindings picks string resources from that one flag, attaches three
 * IndexClickListeners on a full rebind and writes the texts. onValueChanged turns each click into
 * a new AppInitCoroutine on the SplashViewModel, each with a different code. dirtyFlags, guarded
 * by the instance lock, decides which steps run.
 */
package app.binding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.callback3.DialogBindingClickCallback;
import app.di.StringResources;
import app.di.ViewIds;
import app.splash.AppInitCoroutine;
import app.splash.SplashViewModel;
import app.ui.callbacks.IndexClickListener;
import app.util.AppUtils;

import com.google.android.material.button.MaterialButton;
import com.lantania.model.app.Version;


import text.TextBinder;

public final class VersionDialogBindingImpl extends VersionDialogBinding implements DialogBindingClickCallback {
  /**
   * Only the footer id, at slot 6; that view is not kept in a field.
   */
  public static final SparseIntArray VIEW_IDS;
  public final IndexClickListener laterCallback;
  public final IndexClickListener dismissCallback;
  public final IndexClickListener updateCallback;
  public long dirtyFlags = -1L;

  public VersionDialogBindingImpl(View view) {
    this(view, mapBindings(null, view, 7, null, VIEW_IDS));
  }

  private VersionDialogBindingImpl(View view, Object[] bindings) {
    // The slots are: 0 root LinearLayout, 1 dismiss, 2 title, 3 body, 4 update and 5 later button.
    super(null, view, (MaterialButton) bindings[4], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[2]);
    this.updateButton.setTag(null);
    this.laterButton.setTag(null);
    this.dismissButton.setTag(null);
    this.bodyText.setTag(null);
    ((LinearLayout) bindings[0]).setTag(null);
    this.titleText.setTag(null);
    setRootTag(view);
    this.laterCallback = new IndexClickListener(this, 3);
    this.dismissCallback = new IndexClickListener(this, 1);
    // Index 1 is the dismiss button, 2 the update button and 3 the later button.
    this.updateCallback = new IndexClickListener(this, 2);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      // Snapshot and clear under the lock, as in the other bindings.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    Version version = this.version;
    // Bits 1 and 4 mark the version as changed; the 4 set by invalidateAll always passes this
    // test.
    long versionDirty = dirtyFlags & 5L;
    boolean mandatory = false;
    String title;
    boolean showDismiss;
    String body;
    String later;
    if (versionDirty != 0L) {
      if (version != null) {
        // A null version leaves mandatory false, so the dialog appears in its optional form.
        mandatory = version.getMandatory();
      }
      // Marks the bindings that depend on the mandatory flag.
      if (versionDirty != 0L) {
        dirtyFlags |= mandatory ? 336L : 168L;
      }
      title = this.titleText.getResources().getString(mandatory ? StringResources.dialog_update_title_mandatory : StringResources.dialog_update_title);
      // Example: when mandatory is true, the dialog gets the mandatory title and body, learn_more
      // on the later button and showDismiss false. When it is false, it gets dialog_update_title,
      // dialog_update_body, reminder_later and showDismiss true.
      showDismiss = !mandatory;
      body = this.bodyText.getResources().getString(mandatory ? StringResources.dialog_update_body_mandatory : StringResources.dialog_update_body);
      Resources laterResources;
      int laterStringRes;
      if (mandatory) {
        // Each string is loaded through the Resources of the view it goes into.
        laterResources = this.laterButton.getResources();
        laterStringRes = StringResources.learn_more;
      } else {
        laterResources = this.laterButton.getResources();
        laterStringRes = StringResources.reminder_later;
      }
      later = laterResources.getString(laterStringRes);
    } else {
      title = null;
      body = null;
      showDismiss = false;
      later = null;
    }

    // Listeners are attached before the texts, and only on a full rebind.
    if ((4L & dirtyFlags) != 0) {
      AppUtils.setOnClickListenerSafe(this.updateButton, this.updateCallback);
      AppUtils.setOnClickListenerSafe(this.laterButton, this.laterCallback);
      AppUtils.setOnClickListenerSafe(this.dismissButton, this.dismissCallback);
    }
    if ((dirtyFlags & 5L) != 0) {
      TextBinder.setText(this.laterButton, later);
      AppUtils.setVisibleOrGone(this.dismissButton, showDismiss);
      TextBinder.setText(this.bodyText, body);
      TextBinder.setText(this.titleText, title);
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      return this.dirtyFlags != 0L;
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
    SplashViewModel splashViewModel;
    // Each callback launches a fresh AppInitCoroutine only when the view model is set; its first
    // argument is 2 for dismiss, 3 for update and 1 for later.
    if (callbackIndex != 1) {
      if (callbackIndex != 2) {
        if (callbackIndex == 3 && (splashViewModel = this.viewModel) != null) {
          new AppInitCoroutine(1, splashViewModel).launch();
        }
      } else {
        SplashViewModel splashViewModel2 = this.viewModel;
        if (splashViewModel2 != null) {
          new AppInitCoroutine(3, splashViewModel2).launch();
        }
      }
    } else {
      SplashViewModel splashViewModel3 = this.viewModel;
      if (splashViewModel3 != null) {
        new AppInitCoroutine(2, splashViewModel3).launch();
        return;
      }
    }
  }

  /** No variable is set by id, so none is taken. */
  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }

  static {
    SparseIntArray sparseIntArray = new SparseIntArray();
    VIEW_IDS = sparseIntArray;
    sparseIntArray.put(ViewIds.layout_footer, 6);
  }
}
