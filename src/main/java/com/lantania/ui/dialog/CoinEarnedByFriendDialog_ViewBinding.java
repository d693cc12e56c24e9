package com.lantania.ui.dialog;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lantania.R;
import com.lantania.ui.common.BaseFragment_ViewBinding;

/**
 * Binds the fragment's three text views and its OK button. The base-class bindings are handled by
 * super.
 */
public class CoinEarnedByFriendDialog_ViewBinding extends BaseFragment_ViewBinding {
    private CoinEarnedByFriendDialog target;

    private View viewOk;

    @UiThread
    public CoinEarnedByFriendDialog_ViewBinding(final CoinEarnedByFriendDialog target, View source) {
        super(target, source);
        this.target = target;

        View view;
        // The findRequired calls throw if dialog_coin_earned lacks an id or holds a non-TextView
        // under it.
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.message = Utils.findRequiredViewAsType(source, R.id.message, "field 'message'", TextView.class);
        target.coinNumText = Utils.findRequiredViewAsType(source, R.id.text_coin_num, "field 'coinNumText'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_ok, "method 'okButtonClicked'");
        viewOk = view;
        // The debouncing listener drops a click that follows closely on another, so a double tap
        // runs okButtonClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.okButtonClicked();
            }
        });
    }

    @Override
    public void unbind() {
        CoinEarnedByFriendDialog target = this.target;
        // Unbinding is allowed once, and a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.message = null;
        target.coinNumText = null;

        // Clearing the listener drops the handler's hold on target.
        viewOk.setOnClickListener(null);
        viewOk = null;

        // Base bindings are released after this class's own.
        super.unbind();
    }
}
