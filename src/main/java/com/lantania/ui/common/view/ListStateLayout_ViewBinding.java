/*
 * Looks up the six ListStateLayout view fields by id in its inflated layout and assigns them, then
 * nulls all six in unbind. A missing or wrongly typed view makes construction throw. unbind clears
 * the target reference first, so a second call throws.
 */
package com.lantania.ui.common.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lantania.R;

public class ListStateLayout_ViewBinding implements Unbinder {

    private ListStateLayout target;

    @UiThread
    public ListStateLayout_ViewBinding(ListStateLayout target) {
        // The layout itself is the search root for every lookup.
        this(target, target);
    }

    @UiThread
    public ListStateLayout_ViewBinding(ListStateLayout target, View source) {
        this.target = target;

        target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.message = Utils.findRequiredViewAsType(source, R.id.message, "field 'message'", TextView.class);
        target.button = Utils.findRequiredViewAsType(source, R.id.button, "field 'button'", Button.class);
        // Both coin views are required, so the layout must contain them even when a zero welcome
        // amount keeps them hidden.
        target.textCoinHeader = Utils.findRequiredViewAsType(source, R.id.text_coin_header, "field 'textCoinHeader'", TextView.class);
        target.textCoinNum = Utils.findRequiredViewAsType(source, R.id.text_coin_num, "field 'textCoinNum'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ListStateLayout target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.icon = null;
        target.title = null;
        target.message = null;
        target.button = null;
        target.textCoinHeader = null;
        target.textCoinNum = null;
    }
}
