/*
 * Looks up the two MainButton views of HomeButtonVH by id and clears them again on unbind.
 */
package com.lantania.ui.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lantania.R;
import com.lantania.ui.main.inner.MainButton;

public class HomeButtonVH_ViewBinding implements Unbinder {
    private HomeButtonVH target;

    @UiThread
    public HomeButtonVH_ViewBinding(HomeButtonVH target, View source) {
        this.target = target;

        target.btnNovels = Utils.findRequiredViewAsType(source, R.id.btnNovels, "field 'btnNovels'", MainButton.class);
        target.btnComics = Utils.findRequiredViewAsType(source, R.id.btnComics, "field 'btnComics'", MainButton.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HomeButtonVH target = this.target;
        // A second unbind throws, since the first one drops the reference to the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btnNovels = null;
        target.btnComics = null;
    }
}
