/*
 * Binds a settings row whose root layout reports taps: the click callback hands the current item
 * to the listener when one is set. The item and listener setters set their dirty bits and request
 * a rebind. executeBindings acts only on a full rebind, when it attaches the click callback to the
 * root.
 */
package app.binding5;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.resources17.ViewIds;
import app.resources17.SettingsEventActions;
import app.resources17.SettingsMenu;
import app.ui.callback.BindingListener;
import app.util.AppUtils;
import index.IndexClickListener;

public final class TitleRowBinding extends AbstractTitleBinding implements BindingListener {
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // The title view fills slot 1 of the two-slot mapped array; slot 0 is the root
    // ConstraintLayout.
    sViewsWithIds.put(ViewIds.title, 1);
  }

  public final ConstraintLayout root;
  public final IndexClickListener clickCallback;

  @Override
  public final void a(final int index) {
    // Item and listener are read when the tap arrives, so changing either needs no view update;
    // the item may be null.
    final SettingsMenu data = item;
    final SettingsEventActions listener = this.listener;
    if (listener != null) {
      listener.onItemClick(data);
    }
  }

  // bit 0: item changed, bit 1: listener changed, bit 2: full rebind
  public long mDirtyFlags = -1L;

  public TitleRowBinding(final View root) {
    this(root, mapBindings(null, root, 2, null, sViewsWithIds));
  }

  private TitleRowBinding(final View root, final Object[] bindings) {
    super(null, root, (AppCompatTextView) bindings[1]);
    this.root = (ConstraintLayout) bindings[0];
    this.root.setTag(null);
    setRootTag(root);
    clickCallback = new IndexClickListener(this, 1, 3);
    // The flags start at 0x4, so the first pass attaches the click callback.
    invalidateAll();
  }

  @Override
  public final void setListener(SettingsEventActions listener) {
    this.listener = listener;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(23);
    requestRebind();
  }

  @Override
  public final void setItem(SettingsMenu item) {
    this.item = item;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(39);
    requestRebind();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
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
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Bits 0 and 1 alone cause no work here. For example, flags of 0x3 after both setters leave
    // every view as it is.
    if ((dirtyFlags & 0x4L) != 0) {
      AppUtils.setOnClickListenerSafe(this.root,clickCallback);
    }
  }
}
