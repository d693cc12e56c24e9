package settingsbinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import analytics.AnalyticsEvent;
import app.binding5.AbstractSwitchRowBinding;
import app.resources17.GeneralEventType;
import app.resources17.ViewIds;
import app.resources17.SettingsEventActions;
import app.resources17.SettingsMenu;
import app.timestamps.ImageBinder;
import app.ui.callback.BindingListener;
import app.util.AppUtils;
import index.IndexClickListener;

/**
 * Binding of item_settings_switch: a settings row with a switch (title, icon and subtitle of its
 * menu key). The row's adapter sets the switch's state; a tap on the switch hands the menu to the
 * listener. Bit 0x1: item, 0x2: full rebind.
 */
public final class SwitchItemBinding extends AbstractSwitchRowBinding implements BindingListener {
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.switch_compat, 4);
  }

  public final ConstraintLayout root;
  public final IndexClickListener clickCallback;
  public long mDirtyFlags = -1L;

  public SwitchItemBinding(final View root) {
    this(root, mapBindings(null, root, 5, null, sViewsWithIds));
  }

  private SwitchItemBinding(final View root, final Object[] bindings) {
    super(null, root, (AppCompatTextView) bindings[3], (AppCompatImageView) bindings[1], (SwitchCompat) bindings[4], (AppCompatTextView) bindings[2]);
    this.root = (ConstraintLayout) bindings[0];
    this.root.setTag(null);
    this.icon.setTag(null);
    this.subtitle.setTag(null);
    this.title.setTag(null);
    setRootTag(root);
    clickCallback = new IndexClickListener(this, 1, 3);
    invalidateAll();
  }

  @Override
  public final void a(final int index) {
    final SettingsEventActions listener = this.listener;
    if (listener != null) {
      listener.onItemClick(item);
    }
  }

  public final void setItem(SettingsMenu item) {
    this.item = item;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    requestRebind();
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    final SettingsMenu item = this.item;
    final GeneralEventType key = item != null ? item.key : null;
    if ((dirtyFlags & 0x3L) != 0) {
      AnalyticsEvent.setOptionalTextRes(this.title, key != null ? key.getTitleRes() : null);
      ImageBinder.setImageRes(this.icon, key != null ? key.getIconRes() : null);
      AnalyticsEvent.setTextResId(this.subtitle, key != null ? key.getSubtitleRes() : 0);
    }
    if ((dirtyFlags & 0x2L) != 0) {
      AppUtils.setOnClickListenerSafe(this.toggle, clickCallback);
    }
  }
}
