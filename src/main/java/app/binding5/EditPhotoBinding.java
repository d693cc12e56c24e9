/*
 * Binds a settings row that shows a photo: the item's TEXT data entry, turned into a string with
 * toString, becomes the image source, and a tap on the row passes the current item to the
 * listener. The setters mark mDirtyFlags and request a rebind. executeBindings then takes and
 * clears the flags and refreshes only the views they cover.
 */
package app.binding5;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.lantania.ui.widget.TapasRoundedImageView;

import java.util.EnumMap;

import app.resources17.FieldKey;
import app.resources17.ViewIds;
import app.resources17.SettingsEventActions;
import app.resources17.SettingsMenu;
import app.timestamps.ImageBinder;
import app.ui.callback.BindingListener;
import app.util.AppUtils;
import index.IndexClickListener;

public final class EditPhotoBinding extends AbstractRoundedImageBinding implements BindingListener {
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // The button lands in slot 2 of the mapped array, after the root layout in slot 0 and the
    // image in slot 1.
    sViewsWithIds.put(ViewIds.btn_edit_photo, 2);
  }

  public final ConstraintLayout root;
  public final IndexClickListener clickCallback;

  @Override
  public final void a(final int index) {
    // Item and listener are read at tap time, so a new listener needs no rebind; the item passed
    // may be null, and the index is ignored.
    final SettingsMenu data = item;
    final SettingsEventActions listener = this.listener;
    if (listener != null) {
      listener.onItemClick(data);
    }
  }

  // bit 0: item changed, bit 1: listener changed, bit 2: full rebind
  public long mDirtyFlags = -1L;

  public EditPhotoBinding(final View root) {
    this(root, mapBindings(null, root, 3, null, sViewsWithIds));
  }

  private EditPhotoBinding(final View root, final Object[] bindings) {
    super(null, root, (TapasRoundedImageView) bindings[1]);
    final MaterialButton btnEditPhoto = (MaterialButton) bindings[2];
    this.root = (ConstraintLayout) bindings[0];
    this.root.setTag(null);
    this.image.setTag(null);
    setRootTag(root);
    clickCallback = new IndexClickListener(this, 1, 3);
    // Leaves only bit 2 set, so the first pass both attaches the click callback and loads the
    // image.
    invalidateAll();
  }

  @Override
  public final void setListener(SettingsEventActions listener) {
    this.listener = listener;
    synchronized(this) {
        // Example: after the first bind, setListener leaves the flags at 0x2, which matches
        // neither 0x5 nor 0x4, so no view changes.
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
      // The flags are copied and cleared in one locked step, so bits that a setter sets during
      // binding stay pending for the next pass.
      mDirtyFlags = 0;
    }
    final SettingsMenu item = this.item;
    // field item.data
    EnumMap<FieldKey, ?> itemData = null;
    // field item.data.get(FieldKey.TEXT)
    Object itemDataFieldText = null;
    // field item.data.get(FieldKey.TEXT).toString()
    String itemDataFieldTextToString = null;

    // A null item, a null data map or a missing TEXT entry leaves the source string null.
    if ((dirtyFlags & 0x5L) != 0) {
        if (item != null) {
            // read item.data
            itemData = item.data;
        }
        if (itemData != null) {
            // read item.data.get(FieldKey.TEXT)
            itemDataFieldText = itemData.get(FieldKey.TEXT);
        }
        if (itemDataFieldText != null) {
            // read item.data.get(FieldKey.TEXT).toString()
            itemDataFieldTextToString = itemDataFieldText.toString();
        }
    }
    if ((dirtyFlags & 0x4L) != 0) {
      AppUtils.setOnClickListenerSafe(this.root,clickCallback);
    }
    if ((dirtyFlags & 0x5L) != 0) {
      ImageBinder.loadImage(this.image,itemDataFieldTextToString);
    }
  }
}
