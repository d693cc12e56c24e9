/*
 * Binds a settings row with an icon and a text input: the item's key supplies the icon and hint
 * resources, and its TEXT data entry fills the input. Each edit is passed to the listener together
 * with the key. The class has no item setter, so the item field is read as it stands when
 * executeBindings runs. The flags start as a full rebind.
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

public final class InputLayoutBinding extends AbstractInputLayoutBinding implements TextCallback {
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // The text input layout fills slot 3; slot 0 is the root ConstraintLayout, slot 1 the icon and
    // slot 2 the input.
    sViewsWithIds.put(ViewIds.input_text_layout, 3);
  }

  public final TextChangedListener textCallback;

  @Override
  public final void onTextUpdated(final int sourceId, final CharSequence text) {
    final SettingsMenu data = item;
    final SettingsEventActions listener = this.listener;
    // Edits are dropped while either the listener or the item is null; sourceId is not used.
    if (listener != null && data != null) {
      listener.onTextChanged(data.key, text);
    }
  }

  // bit 0: item changed, bit 2: full rebind
  public long mDirtyFlags = -1L;

  public InputLayoutBinding(final View root) {
    this(root, mapBindings(null, root, 4, null, sViewsWithIds));
  }

  private InputLayoutBinding(final View root, final Object[] bindings) {
    super(null, root, (AppCompatImageView) bindings[1], (TextInputEditText) bindings[2], (TextInputLayout) bindings[3]);
    this.icon.setTag(null);
    this.input.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    textCallback = new TextChangedListener(this, 1);
    // Sets the flags to 0x4, so the first pass binds the views and attaches the text watcher.
    invalidateAll();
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
      // Copying and clearing under the lock keeps any bits set during the pass for the next one.
      mDirtyFlags = 0;
    }
    final SettingsMenu item = this.item;
    // field item.key
    GeneralEventType itemKey = null;
    // field item.data
    EnumMap<FieldKey, ?> itemData = null;
    // field item.key hint resource
    int itemKeyHintResId = 0;
    // field item.data.get(FieldKey.TEXT)
    Object itemDataGetFieldKeyTEXT = null;
    // field item.key icon resource
    Integer itemKeyIconResId = null;

    // With no item or no key, the icon resource stays null and the hint id stays 0.
    if ((dirtyFlags & 0x5L) != 0) {
        if (item != null) {
            // read item.data
            itemData = item.data;
            // read item.key
            itemKey = item.key;
        }
        if (itemData != null) {
            // read item.data.get(FieldKey.TEXT)
            itemDataGetFieldKeyTEXT = itemData.get(FieldKey.TEXT);
        }
        if (itemKey != null) {
            itemKeyIconResId = itemKey.getIconResId();
            itemKeyHintResId = itemKey.getHintResId();
        }
    }
    if ((dirtyFlags & 0x5L) != 0) {
      ImageBinder.setImageRes(this.icon,itemKeyIconResId);
      this.input.setHint(itemKeyHintResId);
      // The TEXT entry must be a CharSequence or null, or this cast throws.
      TextBinder.setText(this.input,(CharSequence) itemDataGetFieldKeyTEXT);
    }
    if ((dirtyFlags & 0x4L) != 0) {
      // The watcher is attached only on a full rebind, not each time the item is rebound.
      TextBinder.setTextChangedListener(this.input,textCallback);
    }
  }
}
