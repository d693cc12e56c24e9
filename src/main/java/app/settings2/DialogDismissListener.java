/*
 * Acts as a dialog button listener whose effect depends on the id given at construction; most ids
 * just dismiss the dialog.
 */
package app.settings2;

import android.content.DialogInterface;
import android.graphics.Rect;

import com.lantania.ui.base.BaseActivity;
import com.tapjoy.TJSplitWebView;

public final class DialogDismissListener implements DialogInterface.OnClickListener {
    /**
     * Ids 0 to 7 have their own cases; any other value dismisses like the default.
     */
    public final int id;


    public DialogDismissListener(int n) {
        this.id = n;
    }

    private final void handleClick(DialogInterface dialogInterface, int n) {
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int n) {
        switch (this.id) {
            case 0: {
                dialogInterface.dismiss();
                return;
            }
            case 1: {
                dialogInterface.dismiss();
                return;
            }
            case 2: {
                // Id 2 does not dismiss here; it passes the dialog and button index to
                // TJSplitWebView.a.
                TJSplitWebView.a(dialogInterface, n);
                return;
            }
            case 3: {
                dialogInterface.dismiss();
                return;
            }
            case 4: {
                // Id 4, used for the pending-transaction OK button, reads the activity insets
                // before dismissing.
                Rect tempRect = BaseActivity.Companion.getInsets();
                dialogInterface.dismiss();
                return;
            }
            case 5: {
                // Id 5 returns without calling dismiss.
                break;
            }
            case 6: {
                dialogInterface.dismiss();
                break;
            }
            case 7: {
                dialogInterface.dismiss();
                return;
            }
            default: {
                dialogInterface.dismiss();
                return;
            }
        }
    }

}
