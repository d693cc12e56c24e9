/*
 * Binds a settings row with an icon and a text input on the base that keeps only those two views,
 * so the text input layout is cast from the mapped array but not stored. The item's key supplies
 * the icon and hint resources, and its TEXT entry fills the input. Each edit is passed to the
 * listener with the key. setItem marks bit 0, so an item change refreshes the views without
 * attaching the watcher again.
 */
package app.binding5;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.EnumMap;

import app.resources17.FieldKey;
import app.resources17.GeneralEventType;
import app.resources17.SettingsEventActions;
import app.resources17.SettingsMenu;
import app.resources17.ViewIds;
import app.ui.callback.TextCallback;
import app.timestamps.ImageBinder;
import text.TextBinder;
import textwatch.TextChangedListener;

public final class InputTextLayoutBinding extends AbstractInputFieldBinding implements TextCallback {
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Slot 3 of the mapped array is the text input layout; slots 0 to 2 are the root, the icon and
    // the input.
    sViewsWithIds.put(ViewIds.input_text_layout, 3);
  }

  public final TextChangedListener textCallback;

  @Override
  public final void onTextUpdated(final int sourceId, final CharSequence text) {
    final SettingsMenu data = item;
    final SettingsEventActions listener = this.listener;
    // Edits are passed on only when both the listener and the item are set; sourceId is ignored.
    if (listener != null && data != null) {
      listener.onTextChanged(data.key, text);
    }
  }

  // bit 0: item changed, bit 2: full rebind
  public long mDirtyFlags = -1L;

  public InputTextLayoutBinding(final View root) {
    this(root, mapBindings(null, root, 4, null, sViewsWithIds));
  }

  private InputTextLayoutBinding(final View root, final Object[] bindings) {
    super(null, root, (AppCompatImageView) bindings[1], (TextInputEditText) bindings[2]);
    final TextInputLayout layout = (TextInputLayout) bindings[3];
    this.icon.setTag(null);
    this.input.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    textCallback = new TextChangedListener(this, 1);
    invalidateAll();
  }

  @Override
  public final void setItem(SettingsMenu item) {
    this.item = item;
    synchronized(this) {
        // Example: setItem after the first bind leaves the flags at 0x1. Since 0x1 & 0x5 is 1, the
        // icon, hint and text are refreshed; since 0x1 & 0x4 is 0, the watcher is not attached
        // again.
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
    // The local named layout is the current item, not the text input layout.
    final SettingsMenu layout = item;
    // field layout.data
    EnumMap<FieldKey, ?> layoutData = null;
    // field layout.key hint resource
    int layoutKeyHintResId = 0;
    // field layout.key icon resource
    Integer layoutKeyIconResId = null;
    // field layout.data.get(FieldKey.TEXT)
    Object layoutDataFieldText = null;
    // field layout.key
    GeneralEventType layoutKey = null;

    // A null item or key leaves the icon resource null and the hint id 0.
    if ((dirtyFlags & 0x5L) != 0) {
        if (layout != null) {
            // read layout.data
            layoutData = layout.data;
            // read layout.key
            layoutKey = layout.key;
        }
        if (layoutData != null) {
            // read layout.data.get(FieldKey.TEXT)
            layoutDataFieldText = layoutData.get(FieldKey.TEXT);
        }
        if (layoutKey != null) {
            layoutKeyIconResId = layoutKey.getIconResId();
            layoutKeyHintResId = layoutKey.getHintResId();
        }
    }
    if ((dirtyFlags & 0x5L) != 0) {
      ImageBinder.setImageRes(this.icon,layoutKeyIconResId);
      this.input.setHint(layoutKeyHintResId);
      // The TEXT entry must be a CharSequence or null, or this cast throws.
      TextBinder.setText(this.input,(CharSequence) layoutDataFieldText);
    }
    if ((dirtyFlags & 0x4L) != 0) {
      TextBinder.setTextChangedListener(this.input,textCallback);
    }
  }
}
