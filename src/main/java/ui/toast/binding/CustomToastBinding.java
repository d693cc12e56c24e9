/*
 * Data binding for a toast layout made of a FrameLayout that holds a text view, which it paints
 * with a rounded background in the bg_custom_toast_view color. The constructor maps both views,
 * sets the root tag and calls invalidateAll, which marks bit 1 dirty and requests a rebind.
 * executeBindings then applies the background and clears the flags.
 */
package ui.toast.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingBase;

import app.resources18.ColorResources;
import util.AppUtils;

public final class CustomToastBinding extends DataBindingBase {
    public static final int UNSET = 0;
    public final AppCompatTextView messageView;
    public long dirtyFlags;
    public final FrameLayout container;

    public CustomToastBinding(View view) {
        super(null, view, UNSET);
        // mapBindings returns two views: index 0 is the root container and index 1 is the message
        // text.
        Object[] binding = mapBindings(null, view,2,null,null);
        // All bits set, so every binding counts as pending until invalidateAll() resets the flags.
        this.dirtyFlags = -1L;
        this.container = (android.widget.FrameLayout) binding[0];
        this.container.setTag(null);
        this.messageView = (androidx.appcompat.widget.AppCompatTextView) binding[1];
        this.messageView.setTag(null);
        setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        // Takes the flags and zeroes them in one locked step, so a dirty mark set by a concurrent
        // invalidateAll is not dropped.
        synchronized(this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        if ((flags & 1L) != 0L){
            AppCompatTextView view = this.messageView;
            AppUtils.applyRoundedBackground(getColorFromResource(view,ColorResources.bg_custom_toast_view),view);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags == 0L) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


}
