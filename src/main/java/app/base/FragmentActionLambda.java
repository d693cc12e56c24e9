/*
 * Dispatches the purchase fragment's events by kind: 0 shows a toast, 1 navigates with screen
 * tracking, 2 starts a coroutine for a chosen in-app purchase item, and any other kind shows the
 * pending-transaction alert. Each case casts invoke's argument to the type its event carries and
 * returns Unit.INSTANCE.
 */
package app.base;

import androidx.lifecycle.s_2;
import androidx.lifecycle.z0;

import app.navigation2.NavDirections;
import app.purchase.InAppPurchaseItem;
import app.resources.StringResources;
import app.resources.StyleResources;
import app.resources3.ViewIds;
import app.serialization.marker.Unit;
import app.settings2.DialogActionListener;
import app.settings2.DialogDismissListener;

import com.lantania.analytics.Screen;
import com.lantania.ui.base.BaseActivity;

import coroutines.CoroutineLauncher;

import dialogs.ThemedAlertDialogBuilder;

import kotlin.jvm.functions.Function1;

import helpers.TextBinder;

import listeners.ToastMessage;

import app.ui.base2.BaseTrackingFragment;

public final class FragmentActionLambda implements Function1 {
    /**
     * Fixed at construction; values 3 and above all reach the default alert case.
     */
    public final int kind;
    public final InkPurchaseFragment fragment;


    public FragmentActionLambda(InkPurchaseFragment inkPurchaseFragment, int n) {
        this.kind = n;
        this.fragment = inkPurchaseFragment;
    }

    @Override
    public final Object invoke(Object object) {
        switch (this.kind) {
            case 0: {
                ToastMessage toastMessage = (ToastMessage) object;
                this.fragment.showToast(toastMessage);
                return Unit.INSTANCE;
            }
            case 1: {
                NavDirections directions = (NavDirections) object;
                int actionId = directions.getActionId();
                int openGotInk = ViewIds.open_got_ink;
                BaseTrackingFragment baseFragment = this.fragment;
                // Only the ink confirm action is tracked, and the tracking call runs before
                // navigateSafely is called.
                if (actionId == openGotInk) {
                    baseFragment.trackScreen(Screen.DIALOG_INK_CONFIRM);
                }
                com.bumptech.glide.NavigationUtils.navigateSafely(TextBinder.navController(baseFragment), directions);
                return Unit.INSTANCE;
            }
            case 2: {
                InAppPurchaseItem inAppPurchaseItem = (InAppPurchaseItem) object;
                InkPurchaseFragment inkPurchaseFragment = this.fragment;
                // The coroutine is launched on the value z0.g returns for this fragment and runs
                // s_2 with the fragment and the item.
                CoroutineLauncher.launch(z0.g(inkPurchaseFragment), null, null, new s_2(inkPurchaseFragment, inAppPurchaseItem, null, 1), 3);
                return Unit.INSTANCE;
            }
            default: {
                // getBaseActivity supplies both the dialog's context and the More button's target.
                BaseActivity activity = this.fragment.getBaseActivity();
                ThemedAlertDialogBuilder builder = new ThemedAlertDialogBuilder(activity, StyleResources.Theme_Tapas_Dialog_Alert);
                builder.setTitle(StringResources.dialog_pending_transaction_title);
                builder.setMessage(StringResources.dialog_pending_transaction_body);
                // OK goes to DialogDismissListener(4), which reads insets and dismisses; More goes
                // to DialogActionListener with the activity and id 5.
                builder.setPositiveButton(StringResources.ok, new DialogDismissListener(4));
                builder.setNeutralButton(StringResources.more, new DialogActionListener(activity, 5));
                builder.showDialog();
                return Unit.INSTANCE;
            }
        }
    }
}
