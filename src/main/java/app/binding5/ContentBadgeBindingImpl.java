/*
 * Binds one settings-menu row: from the row's key it sets a title resource, an icon and a subtitle
 * resource, and clicks on the whole row go to the click handler. The row observes no LiveData, so
 * only invalidateAll() or other dirty bits start a rebind. Bit 4 is the full rebind, which also
 * installs clickListener, and bit 1 is the view-model bit checked by mask 5.
 */
package app.binding5;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingBase;

import app.resources17.GeneralEventType;
import app.resources17.SettingsEventActions;
import app.resources17.SettingsMenu;
import app.ui.callback.BindingListener;
import app.util.AppUtils;

import index.IndexClickListener;

import app.timestamps.ImageBinder;
import analytics.AnalyticsEvent;

public final class ContentBadgeBindingImpl extends DataBindingBase implements BindingListener {
    public static final int INVALID_ID = 0;
    public SettingsMenu viewModel;
    /**
     * viewModel and clickHandler are plain public fields with no setter in this class, and
     * assigning them sets no dirty bit. A new viewModel reaches the views only when bit 1 or 4 is
     * set by other means, while a() reads both fields at click time.
     */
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

    public ContentBadgeBindingImpl(View view) {
        // With no index map, the 4 slots come from tagged views only: 0 is the container, 1 the
        // icon, 2 the subtitle and 3 the title.
        this(view, mapBindings(null, view, 4, null, null));
    }

    private ContentBadgeBindingImpl(View view, Object[] bindings) {
        super(null, view, 0);
        this.titleText = (AppCompatTextView) bindings[3];
        this.imageView = (AppCompatImageView) bindings[1];
        this.subtitleText = (AppCompatTextView) bindings[2];
        // Replaced by 4 when invalidateAll() runs below.
        this.dirtyFlags = -1L;
        this.titleText.setTag(null);
        this.imageView.setTag(null);
        this.container = (ConstraintLayout) bindings[0];
        this.container.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(view);
        // Must exist before executeBindings() attaches it to the container on a full rebind.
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
        GeneralEventType generalEventType;
        Integer iconRes;
        Integer titleRes = null;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        SettingsMenu settingsMenu = this.viewModel;
        // Mask 5 keeps bits 1 and 4. After invalidateAll(), flags 4 gives 4 & 5 = 4, so text, icon
        // and listener are all bound.
        long viewModelFlags = flags & 5;
        int subtitleRes = 0;
        if (viewModelFlags != 0) {
            if (settingsMenu != null) {
                generalEventType = settingsMenu.key;
            } else {
                generalEventType = null;
            }
            // A missing view model or key leaves iconRes and titleRes null and subtitleRes at 0,
            // and these values are still passed to the binders below.
            if (generalEventType != null) {
                iconRes = generalEventType.getIconRes();
                subtitleRes = generalEventType.getSubtitleRes();
                titleRes = generalEventType.getTitleRes();
            } else {
                iconRes = null;
            }
        } else {
            iconRes = null;
        }
        if (viewModelFlags != 0) {
            AnalyticsEvent.setOptionalTextRes(this.titleText, titleRes);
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
}
