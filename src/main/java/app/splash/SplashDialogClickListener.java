/*
 * A dialog click listener chosen by kind. Kinds 0 and 1 both finish the SplashActivity held in
 * target. Any other kind treats target as an androidx.preference.f_2, stores the clicked value
 * which in its i field, sets h to -1 and dismisses the dialog.
 */
package app.splash;

import android.content.DialogInterface;

import com.lantania.ui.splash.SplashActivity;

public final class SplashDialogClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object target;

    public SplashDialogClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (this.kind) {
            case 0:
                ((SplashActivity) this.target).finish();
                return;
            case 1:
                ((SplashActivity) this.target).finish();
                return;
            default:
                androidx.preference.f_2 dialogFragment = (androidx.preference.f_2) this.target;
                dialogFragment.i = which;
                dialogFragment.h = -1;
                dialogInterface.dismiss();
                return;
        }
    }
}
