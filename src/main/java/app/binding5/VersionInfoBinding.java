/*
 * Binding on the profile header base that binds no data. invalidateAll marks it pending and
 * executeBindings only clears the flag, so this class changes none of the views.
 */
package app.binding5;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import app.resources17.ViewIds;

public final class VersionInfoBinding extends ProfileHeaderBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.image, 3);
    sViewsWithIds.put(ViewIds.info, 2);
    // Maps the image, info and version text ids to slots 3, 2 and 1 of a mapped-view array.
    sViewsWithIds.put(ViewIds.version_text, 1);
  }

  /**
   * It is 0 by default, so hasPendingBindings reports false until invalidateAll sets bit 0, and
   * false again after executeBindings.
   */
  public long mDirtyFlags;

  public VersionInfoBinding(final View root, final AppCompatImageView imageView, final AppCompatTextView firstTextView,
      final AppCompatTextView secondTextView, final DataBindingComponent bindingComponent) {
    super(root, imageView, firstTextView, secondTextView, bindingComponent);
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    // nothing is bound here, only the pending flags are cleared
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
