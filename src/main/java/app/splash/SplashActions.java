/*
 * A Function1 whose kind picks one of the SplashActivity's reactions. Kind 0 shows a toast. Kinds
 * 1, 5 and any kind above 5 build alert dialogs through j_2, and kind 2 shows an UpdateDialog.
 * Kinds 3 and 4 send an ACTION_VIEW intent and then call System.exit. Only kind 0 uses obj; the
 * other kinds ignore it, and every path returns Unit.
 */
package app.splash;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.appcompat.app.j_2;
import androidx.fragment.app.x_2;

import announcement.UpdateDialog;

import com.lantania.ui.splash.SplashActivity;

import core.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import listeners.ToastMessage;

public final class SplashActions implements Function1 {
    public final int kind;
    public final SplashActivity activity;

    public SplashActions(SplashActivity splashActivity, int kind) {
        this.kind = kind;
        this.activity = splashActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        SplashActivity splashActivity = this.activity;
        switch (kind) {
            case 0:
                splashActivity.showToast((ToastMessage) obj);
                break;
            case 1:
                // Kinds 1 and 5 differ only in their text resources and in the
                // SplashDialogClickListener kind, 0 or 1, given for the OK button.
                j_2 serverErrorDialog = new j_2(splashActivity, R.style.Theme_Tapas_Dialog_Alert);
                serverErrorDialog.i(R.string.error_server_down);
                serverErrorDialog.c(R.string.error_internal_server);
                serverErrorDialog.setPositiveButton(R.string.ok, new SplashDialogClickListener(splashActivity, 0));
                serverErrorDialog.a.n = false;
                serverErrorDialog.j();
                break;
            case 2:
                x_2 updateDialog = new UpdateDialog();
                // Shown under the tag "dialog_update", the name by which the fragment manager can
                // look it up later.
                updateDialog.setCancelable(false);
                updateDialog.show(splashActivity.getSupportFragmentManager(), "dialog_update");
                break;
            case 3:
                splashActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://help.example/hc/en-us/articles/115005276968-Why-do-I-need-to-update-the-app-")));
                // The process ends straight after the intent is sent, so the splash flow goes no
                // further.
                System.exit(0);
                break;
            case 4:
                Context context = splashActivity;
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + context.getPackageName()));
                // resolveActivity returns null when no installed app handles the market: URI. In
                // that case an error dialog is shown instead and the process keeps running.
                if (intent.resolveActivity(context.getPackageManager()) == null) {
                    j_2 marketErrorDialog = new j_2(context);
                    marketErrorDialog.c(R.string.error_no_market);
                    marketErrorDialog.setPositiveButton(R.string.ok, SplashDialogListeners.DISMISS);
                    marketErrorDialog.a.n = false;
                    marketErrorDialog.j();
                    break;
                }
                context.startActivity(intent);
                System.exit(0);
                break;
            case 5:
                j_2 offlineDialog = new j_2(splashActivity, R.style.Theme_Tapas_Dialog_Alert);
                offlineDialog.i(R.string.network_error_not_online_title);
                offlineDialog.c(R.string.network_error_not_online_description);
                offlineDialog.setPositiveButton(R.string.ok, new SplashDialogClickListener(splashActivity, 1));
                offlineDialog.a.n = false;
                offlineDialog.j();
                break;
            default:
                // Kind 6 and above land here. Unlike the other dialogs, this one sets no title and
                // uses SplashDialogListeners.CONFIRM for its button.
                j_2 ageSignalsDialog = new j_2(splashActivity, R.style.Theme_Tapas_Dialog_Alert);
                ageSignalsDialog.c(R.string.play_age_signals_denied_error_android);
                ageSignalsDialog.a.n = false;
                ageSignalsDialog.setPositiveButton(R.string.common_confirm, SplashDialogListeners.CONFIRM);
                ageSignalsDialog.j();
                break;
        }
        return Unit.INSTANCE;
    }
}
