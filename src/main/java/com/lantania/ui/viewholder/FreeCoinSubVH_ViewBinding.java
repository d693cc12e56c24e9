/*
 * Binds the four views that FreeCoinSubVH shows, looking each up by id in the item view, and
 * releases them again on unbind.
 */
package com.lantania.ui.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lantania.R;

public class FreeCoinSubVH_ViewBinding implements Unbinder {
    private FreeCoinSubVH target;

    @UiThread
    public FreeCoinSubVH_ViewBinding(FreeCoinSubVH target, View source) {
        this.target = target;

        target.image = Utils.findRequiredViewAsType(source, R.id.background, "field 'image'", ImageView.class);
        target.coinNum = Utils.findRequiredViewAsType(source, R.id.text_coin_num, "field 'coinNum'", TextView.class);
        target.label = Utils.findRequiredViewAsType(source, R.id.text_label, "field 'label'", TextView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'title'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Allowed once: a second call finds target null and throws. The fields are nulled so the
        // holder no longer references the views.
        FreeCoinSubVH target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.image = null;
        target.coinNum = null;
        target.label = null;
        target.title = null;
    }
}
