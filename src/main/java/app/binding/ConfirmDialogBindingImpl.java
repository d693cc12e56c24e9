/*
 * Binds the two strings of a confirmation dialog to its title and message views, choosing which to
 * write from bits of dirtyFlags. Unlike the other bindings, the constructor takes the views
 * directly and does not call invalidateAll. dirtyFlags therefore starts at 0, and nothing is
 * written until a flag is raised.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import app.di.ViewIds;

import com.google.android.material.button.MaterialButton;

import text.TextBinder;

public final class ConfirmDialogBindingImpl extends ConfirmDialogBinding {
  public static final SparseIntArray VIEW_IDS;
  public long dirtyFlags;

  public ConfirmDialogBindingImpl(DataBindingComponent bindingComponent, View view, MaterialButton confirmButton, AppCompatTextView titleView, AppCompatTextView messageView) {
    super(bindingComponent, view, confirmButton, titleView, messageView);
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    String buttonText = this.buttonText;
    String titleText = this.titleText;
    // Bit 1 or 4 selects buttonText, and bit 2 or 4 selects titleText. For example, flags of 4
    // from invalidateAll give 4 & 5 = 4 and 4 & 6 = 4, so both are written, while flags of 1 write
    // only messageView.
    long buttonTextDirty = 5L & dirtyFlags;
    if ((dirtyFlags & 6L) != 0) {
      TextBinder.setText(this.titleView, titleText);
    }
    if (buttonTextDirty != 0) {
      TextBinder.setText(this.messageView, buttonText);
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

  static {
    SparseIntArray sparseIntArray = new SparseIntArray();
    VIEW_IDS = sparseIntArray;
    sparseIntArray.put(ViewIds.btn_ok, 3);
  }

  /** No variable is set by id, so none is taken. */
  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
