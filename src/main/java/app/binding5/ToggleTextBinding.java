/*
 * Applies a fixed reset: once invalidated, the next pass hides the divider and the footer and
 * clears the subtitle text. Nothing in it reads an item, so the views passed to the constructor
 * are all it touches.
 */
package app.binding5;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingBase;

import text.TextBinder;
import app.util.AppUtils;

public final class ToggleTextBinding extends DataBindingBase  {
  public static final int VERSION = 0;

  /**
   * Starts at 0, so nothing is pending until invalidateAll sets bit 1.
   */
  public long dirtyFlags;
  public final View divider;
  public final AppCompatTextView subtitle;
  public final View footer;

  public ToggleTextBinding(DataBindingComponent bindings, final View root, View divider, AppCompatTextView subtitle, View footer) {
    super(bindings, root, VERSION);
    this.divider = divider;
    this.subtitle = subtitle;
    this.footer = footer;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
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
    long dirtyFlags = 0;
    synchronized(this) {
      // The local copy shadows the field, so the field is reached through this.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // Either of the two low bits triggers the same reset, so invalidating twice only repeats it.
    if ((dirtyFlags & 0x3L) != 0) {
      AppUtils.setVisibleOrGone(divider,false);
      TextBinder.bindText(subtitle,null);
      AppUtils.setVisibleOrGone(footer,false);
    }
  }
}
