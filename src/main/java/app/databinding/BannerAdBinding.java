/*
 * Binds the native ad item layout, whose root view is a BannerAdLayout, and exposes it as
 * bannerAdLayout. No variables or observed fields are bound, so mDirtyFlags only records that a
 * rebind was asked for: invalidateAll sets it and requests a rebind, hasPendingBindings reports
 * it, and executeBindings clears it without touching any view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lantania.R;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lantania.ui.widget.BannerAdLayout;

public final class BannerAdBinding  extends ViewDataBinding {

    public static final int UNSET;
    // dirty flag
    public long mDirtyFlags;
    public final BannerAdLayout bannerAdLayout;

    static {
        UNSET = 0;
    }

    public BannerAdBinding(DataBindingComponent bindingComponent, View root, BannerAdLayout bannerAdLayout) {
        // The 0 tells the base class that this binding observes no fields, which matches
        // onFieldChange returning false.
        super(bindingComponent, root, 0);
        this.bannerAdLayout = bannerAdLayout;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public static BannerAdBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from attaching, so it returns the layout's own root and
        // the cast below can work; attaching is then done by hand, which needs a non-null parent
        // when attachToParent is true.
        View root = inflater.inflate(R.layout.item_content_native_ad, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // No setRootTag or invalidateAll call follows, so mDirtyFlags stays 0 and
        // hasPendingBindings returns false until invalidateAll is called.
        return new BannerAdBinding(null, root, (BannerAdLayout) root);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
