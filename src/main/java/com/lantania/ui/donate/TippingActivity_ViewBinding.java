/*
 * Binds the tipping screen's views to fields of a TippingActivity and routes their clicks to its
 * methods. The constructor looks up each view by id inside the source view, checks its type and
 * stores it on the target, and installs debounced click listeners. Every view that gets a listener
 * is also kept in a field of this binding, so that unbind can clear the target's view fields,
 * detach each listener and then hand over to the base binding. A binding can be unbound exactly
 * once.
 */
package com.lantania.ui.donate;

import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pkmmte.view.CircularImageView;
import com.lantania.R;
import com.lantania.ui.common.BasePresenterActivity_ViewBinding;
import com.lantania.ui.common.view.ReverseSpeechBubbleView;
import com.lantania.ui.common.view.SpeechBubbleView;
import com.lantania.ui.donate.inner.TippingCoinBar;

import de.hdodenhof.circleimageview.CircleImageView;

public class TippingActivity_ViewBinding extends BasePresenterActivity_ViewBinding {
    private TippingActivity target;

    /**
     * Each of these fields keeps one clicked view so unbind can remove its listener; they stay
     * non-null from construction until unbind.
     */
    private View view2131361861;
    private View view2131361910;
    private View view2131362160;
    private View view2131361939;
    private View view2131361981;
    private View view2131361891;

    @UiThread
    public TippingActivity_ViewBinding(TippingActivity target) {
        // Searching from the window's decor view lets every id in the activity's content be found
        // without the caller passing a root.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TippingActivity_ViewBinding(final TippingActivity target, View source) {
        // The base binding is set up first, so its fields are already bound before this class
        // binds its own.
        super(target, source);

        // A non-null target marks the binding as live; unbind sets it to null and uses that to
        // reject a second call.
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent, with a message naming both the field and
        // the click method that need it. castView then checks the type, so one lookup serves both
        // the field and the listener.
        target.coinBar = Utils.castView(view = Utils.findRequiredView(source, R.id.bar_coin, "field 'coinBar' and method 'showGetCoinDialog'"), R.id.bar_coin, "field 'coinBar'", TippingCoinBar.class);
        view2131361861 = view;
        // The debouncing listener drops a click that arrives while an earlier click is still being
        // handled, so a double tap opens the coin dialog only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.showGetCoinDialog();
            }
        });
        target.btnHelp = Utils.castView(view = Utils.findRequiredView(source, R.id.btn_help, "field 'btnHelp' and method 'showTippingHelpPopup'"), R.id.btn_help, "field 'btnHelp'", ImageButton.class);
        view2131361910 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked button is passed on, so the help popup can use it as its anchor.
                target.showTippingHelpPopup(p0);
            }
        });
        // For views that only fill a field, lookup and type check are done in one call.
        target.background = Utils.findRequiredViewAsType(source, R.id.background, "field 'background'", ImageView.class);
        target.profile = Utils.findRequiredViewAsType(source, R.id.profile, "field 'profile'", CircleImageView.class);
        target.profileForeground = Utils.findRequiredViewAsType(source, R.id.foreground, "field 'profileForeground'", CircleImageView.class);
        target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
        target.textLayout = Utils.castView(view = Utils.findRequiredView(source, R.id.layout_text, "field 'textLayout' and method 'onLayoutTextClicked'"), R.id.layout_text, "field 'textLayout'", ViewGroup.class);
        view2131362160 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onLayoutTextClicked();
            }
        });
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.message = Utils.findRequiredViewAsType(source, R.id.message, "field 'message'", TextView.class);
        target.btnWatchAd = Utils.findRequiredViewAsType(source, R.id.btn_watch_ad, "field 'btnWatchAd'", ImageButton.class);
        target.btnCoin = Utils.findRequiredViewAsType(source, R.id.btn_coin, "field 'btnCoin'", Button.class);
        target.tipAmountEditBtn = Utils.castView(view = Utils.findRequiredView(source, R.id.btn_tipamount_edit, "field 'tipAmountEditBtn' and method 'onTipAmountEditClicked'"), R.id.btn_tipamount_edit, "field 'tipAmountEditBtn'", Button.class);
        view2131361939 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onTipAmountEditClicked();
            }
        });
        target.bubbleHelp = Utils.findRequiredViewAsType(source, R.id.bubble_help, "field 'bubbleHelp'", ReverseSpeechBubbleView.class);
        target.bubbleCoin = Utils.findRequiredViewAsType(source, R.id.bubble_coin, "field 'bubbleCoin'", SpeechBubbleView.class);
        target.bubbleAmount = Utils.findRequiredViewAsType(source, R.id.bubble_amount, "field 'bubbleAmount'", SpeechBubbleView.class);
        target.translucentLayout = Utils.findRequiredViewAsType(source, R.id.layout_translucent, "field 'translucentLayout'", ViewGroup.class);
        // This container is bound only for its click and gets no field on the target, so only its
        // listener is kept.
        view = Utils.findRequiredView(source, R.id.container_top_tipper, "method 'showTippingUserList'");
        view2131361981 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.showTippingUserList();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_close, "method 'onCloseButtonClicked'");
        view2131361891 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCloseButtonClicked();
            }
        });
        // The list keeps the order tipper1, tipper2, tipper3, so index 0 is always the tipper1
        // view.
        target.topTipperViewList = Utils.listOf(
                Utils.findRequiredViewAsType(source, R.id.tipper1, "field 'topTipperViewList'", CircularImageView.class),
                Utils.findRequiredViewAsType(source, R.id.tipper2, "field 'topTipperViewList'", CircularImageView.class),
                Utils.findRequiredViewAsType(source, R.id.tipper3, "field 'topTipperViewList'", CircularImageView.class)
        );
    }

    @Override
    public void unbind() {
        TippingActivity target = this.target;
        // A second unbind finds target already null and fails here instead of dereferencing
        // cleared fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the field before the work below means the binding counts as unbound even if a
        // later step throws.
        this.target = null;

        // Nulling the target's fields releases its references to the view tree.
        target.coinBar = null;
        target.btnHelp = null;
        target.background = null;
        target.profile = null;
        target.profileForeground = null;
        target.name = null;
        target.textLayout = null;
        target.title = null;
        target.message = null;
        target.btnWatchAd = null;
        target.btnCoin = null;
        target.tipAmountEditBtn = null;
        target.bubbleHelp = null;
        target.bubbleCoin = null;
        target.bubbleAmount = null;
        target.translucentLayout = null;
        target.topTipperViewList = null;

        // The anonymous listeners capture the target, so each one is detached before its view
        // reference is dropped.
        view2131361861.setOnClickListener(null);
        view2131361861 = null;
        view2131361910.setOnClickListener(null);
        view2131361910 = null;
        view2131362160.setOnClickListener(null);
        view2131362160 = null;
        view2131361939.setOnClickListener(null);
        view2131361939 = null;
        view2131361981.setOnClickListener(null);
        view2131361981 = null;
        view2131361891.setOnClickListener(null);
        view2131361891 = null;

        // The base binding is released last, mirroring the constructor's order.
        super.unbind();
    }
}
