/*
 * Looks up the icon, title and radio button views in a LibraryFilterItemVH row, assigns them into
 * the holder's fields, and clears them again on unbind. The icon and title use framework ids and
 * the button uses an app id. The constructor must run before the holder reads those fields, and
 * unbind may run only once.
 */
package com.lantania.ui.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatRadioButton;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lantania.R;

public class LibraryFilterItemVH_ViewBinding implements Unbinder {
    private LibraryFilterItemVH target;

    @UiThread
    public LibraryFilterItemVH_ViewBinding(LibraryFilterItemVH target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view is not an ImageView, and
        // the error message names the field.
        target.icon = Utils.findRequiredViewAsType(source, android.R.id.icon, "field 'icon'", ImageView.class);
        target.title = Utils.findRequiredViewAsType(source, android.R.id.title, "field 'title'", TextView.class);
        target.button = Utils.findRequiredViewAsType(source, R.id.button, "field 'button'", AppCompatRadioButton.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LibraryFilterItemVH target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.icon = null;
        target.title = null;
        target.button = null;
    }
}
