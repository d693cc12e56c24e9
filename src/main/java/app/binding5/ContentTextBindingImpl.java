/*
 * Binds a settings-menu row whose title is free text taken from the row's data map under
 * FieldKey.TEXT. The icon and subtitle resources come from the row's key, and row clicks go to the
 * click handler. setViewModel() sets bit 1, setClickHandler() sets bit 2 and invalidateAll() sets
 * bit 4; the two setters also notify a property id, and all three request a rebind.
 * executeBindings() rebinds text and images for bit 1 or 4 and installs clickListener only for bit
 * 4.
 */
package app.binding5;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingBase;

import java.util.EnumMap;

import app.resources17.FieldKey;
import app.resources17.GeneralEventType;
import app.resources17.SettingsEventActions;
import app.resources17.SettingsMenu;
import app.ui.callback.BindingListener;
import app.util.AppUtils;

import text.TextBinder;
import index.IndexClickListener;

import app.timestamps.ImageBinder;
import analytics.AnalyticsEvent;

public final class ContentTextBindingImpl extends DataBindingBase implements BindingListener {
    public static final int INVALID_ID = 0;
    public SettingsMenu viewModel;
    public SettingsEventActions clickHandler;
    public final AppCompatTextView titleText;
    public final AppCompatImageView imageView;
    public final AppCompatTextView subtitleText;
    public final ConstraintLayout container;
    public final IndexClickListener clickListener;
    public long dirtyFlags;

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public ContentTextBindingImpl(View view) {
        // With no index map, the 4 slots hold the tagged views: 0 is the container, 1 the icon, 2
        // the subtitle and 3 the title.
        this(view, mapBindings(null, view, 4, null, null));
    }

    private ContentTextBindingImpl(View view, Object[] bindings) {
        super(null, view, 0);
        this.titleText = (AppCompatTextView) bindings[3];
        this.imageView = (AppCompatImageView) bindings[1];
        this.subtitleText = (AppCompatTextView) bindings[2];
        // Overwritten with 4 when invalidateAll() runs below.
        this.dirtyFlags = -1L;
        this.titleText.setTag(null);
        this.imageView.setTag(null);
        this.container = (ConstraintLayout) bindings[0];
        this.container.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(view);
        // Must exist before executeBindings() installs it on the container during a full rebind.
        this.clickListener = new IndexClickListener(this, 1, 3);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long flags;
        EnumMap<FieldKey, ?> enumMap;
        GeneralEventType generalEventType;
        Object title;
        Integer iconRes;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        SettingsMenu settingsMenu = this.viewModel;
        // Mask 5 leaves out bit 2, so a clickHandler change alone rebinds nothing: flags 2 gives 2
        // & 5 = 0 and 2 & 4 = 0. The new handler still takes effect because a() reads the field at
        // click time.
        long viewModelFlags = flags & 5;
        int subtitleRes = 0;
        if (viewModelFlags != 0) {
            if (settingsMenu != null) {
                enumMap = settingsMenu.data;
                generalEventType = settingsMenu.key;
            } else {
                enumMap = null;
                generalEventType = null;
            }
            if (enumMap != null) {
                // The cast below throws ClassCastException if the map holds something other than a
                // CharSequence under TEXT. A missing entry, map or view model gives a null title.
                title = enumMap.get(FieldKey.TEXT);
            } else {
                title = null;
            }
            if (generalEventType != null) {
                iconRes = generalEventType.getIconRes();
                subtitleRes = generalEventType.getSubtitleRes();
            } else {
                // Without a key, iconRes is null and subtitleRes stays 0.
                iconRes = null;
            }
        } else {
            title = null;
            iconRes = null;
        }
        if (viewModelFlags != 0) {
            TextBinder.setText(this.titleText, (CharSequence) title);
            ImageBinder.setImageRes(this.imageView, iconRes);
            AnalyticsEvent.setTextResId(this.subtitleText, subtitleRes);
        }
        if ((flags & 4) != 0) {
            AppUtils.setOnClickListenerSafe(this.container, this.clickListener);
        }
    }

    @Override // app.ui.callback.BindingListener
    public final void a(int sourceId) {
        SettingsMenu settingsMenu = this.viewModel;
        SettingsEventActions settingsEventActions = this.clickHandler;
        if (settingsEventActions != null) {
            settingsEventActions.onMenuClick(settingsMenu);
        }
    }

    /**
     * The model is assigned before bit 1 is marked under the lock, so the rebind that follows sees
     * the new model.
     */
    public final void setViewModel(SettingsMenu newViewModel) {
        this.viewModel = newViewModel;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(39);
        requestRebind();
    }

    /**
     * Bit 2 falls outside both masks in executeBindings(), so the rebind pass requested here
     * changes no view.
     */
    public final void setClickHandler(SettingsEventActions clickHandler) {
        this.clickHandler = clickHandler;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(23);
        requestRebind();
    }
}
