/*
 * Clears a fragment's reference to its popup once the popup closes. kind 0 sets the welcome popup
 * of an InkShopFragment to null, and any other kind calls setPopupWindow(null) on a
 * SupportFragment, so the fragment passed in must match the kind or the cast fails.
 */
package app.resources3;

import android.widget.PopupWindow;

import com.lantania.ui.purchase.InkShopFragment;
import com.lantania.ui.support.SupportFragment;

import app.ui.base2.BaseTrackingFragment;

public final class PopupDismissListener implements PopupWindow.OnDismissListener {
    public final int kind;
    public final BaseTrackingFragment fragment;

    public PopupDismissListener(BaseTrackingFragment baseFragment, int kind) {
        this.kind = kind;
        this.fragment = baseFragment;
    }

    @Override
    public final void onDismiss() {
        switch (this.kind) {
            case 0:
                ((InkShopFragment) this.fragment).welcomePopup = null;
                return;
            default:
                ((SupportFragment) this.fragment).setPopupWindow(null);
                return;
        }
    }
}
