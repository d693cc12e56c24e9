/*
 * Connects CoinEarnedDialog's annotated text views and click handler to its layout, implementing
 * Unbinder directly with no superclass binding. The constructor looks up the title, message and
 * coin-count views plus the OK button in source and routes clicks to okButtonClicked; unbind
 * clears the fields and the listener.
 */
package com.lantania.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lantania.R;

public class CoinEarnedDialog_ViewBinding implements Unbinder {
    private CoinEarnedDialog target;

    /**
     * Kept only so unbind can detach the OK button's listener.
     */
    private View view2131361920;

    @UiThread
    public CoinEarnedDialog_ViewBinding(final CoinEarnedDialog target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is missing from the layout or is not a TextView.
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.message = Utils.findRequiredViewAsType(source, R.id.message, "field 'message'", TextView.class);
        target.coinNumText = Utils.findRequiredViewAsType(source, R.id.text_coin_num, "field 'coinNumText'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_ok, "method 'okButtonClicked'");
        view2131361920 = view;
        // The debouncing listener ignores a click that arrives before the previous one has been
        // released, so okButtonClicked does not run twice for one double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.okButtonClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        CoinEarnedDialog target = this.target;
        // Calling unbind a second time throws, since target has already been set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.message = null;
        target.coinNumText = null;

        view2131361920.setOnClickListener(null);
        view2131361920 = null;
    }
}
