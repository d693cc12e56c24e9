/*
 * Butter Knife binding that looks up the icon and badge views by id, assigns them to the target's
 * fields, and clears them on unbind.
 */
package com.lantania.ui.main.inner;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lantania.R;

public class MainTabIconView_ViewBinding implements Unbinder {
    private MainTabIconView target;

    @UiThread
    public MainTabIconView_ViewBinding(MainTabIconView target) {
        // With no separate source, the target view itself is the root searched for the child ids.
        this(target, target);
    }

    @UiThread
    public MainTabIconView_ViewBinding(MainTabIconView target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has a different type, so
        // the inflated layout must contain both views.
        target.iconView = Utils.findRequiredViewAsType(source, R.id.icon, "field 'iconView'", ImageView.class);
        target.badgeView = Utils.findRequiredViewAsType(source, R.id.badge, "field 'badgeView'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MainTabIconView target = this.target;
        // A second unbind fails here, because the first one nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iconView = null;
        target.badgeView = null;
    }
}
