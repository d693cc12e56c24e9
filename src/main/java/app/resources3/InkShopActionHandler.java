/*
 * Adapts InkShopFragment actions to a one-argument callback: kind 0 forwards a message to the
 * fragment's toast, and any other kind navigates on from the shop. Both paths return
 * Unit.INSTANCE.
 */
package app.resources3;

import android.widget.PopupWindow;

import com.bumptech.glide.NavigationUtils;
import com.lantania.ui.purchase.InkShopFragment;

import androidx.navigation.NavDirections;
import androidx.navigation.fragment.NavHostFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import toast.Message;

/**
 * kind 0 takes a toast Message. Any other kind takes NavDirections.
 */
public final class InkShopActionHandler implements Function1 {
    public final int kind;
    public final InkShopFragment fragment;

    public InkShopActionHandler(InkShopFragment inkShopFragment, int i) {
        this.kind = i;
        this.fragment = inkShopFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                this.fragment.showToast((Message) obj);
                return Unit.INSTANCE;
            default:
                NavDirections navDirections = (NavDirections) obj;
                InkShopFragment inkShopFragment = this.fragment;
                // PopupDismissListener kind 0 sets this field to null when the popup is dismissed,
                // so it can be null here, and dismissal happens only when a popup is still held.
                PopupWindow popupWindow = inkShopFragment.welcomePopup;
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
                NavigationUtils.navigateSafely(NavHostFragment.findNavController(inkShopFragment), navDirections);
                return Unit.INSTANCE;
        }
    }
}
