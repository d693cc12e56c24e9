/*
 * Handles two events for the notification settings screen: kind 0 shows a toast, any other kind
 * builds and shows an alert about notification settings. The alert's settings button goes to
 * DialogActionListener with the fragment and id 0, and its OK button to DialogDismissListener(0),
 * which dismisses.
 */
package app.settings2;

import androidx.fragment.app.j0_2;

import app.resources17.StringRes;
import app.resources17.Styles;
import app.serialization.marker.Unit;

import com.lantania.ui.settings.notification.SettingsNotificationFragment;

import dialogs.ThemedAlertDialogBuilder;

import listeners.ToastMessage;

import functions.Function1;

public final class SettingsDialogLambda implements Function1 {
    public final int kind;
    public final SettingsNotificationFragment fragment;


    public SettingsDialogLambda(SettingsNotificationFragment settingsNotificationFragment, int n) {
        this.kind = n;
        this.fragment = settingsNotificationFragment;
    }

    @Override
    public final Object invoke(Object object) {
        int n = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (n) {
            case 0: {
                ToastMessage toastMessage = (ToastMessage) object;
                this.fragment.showToast(toastMessage);
                return unit;
            }
            default: {
                j0_2 settingsFragment = this.fragment;
                // requireContext throws IllegalStateException when the fragment is not attached,
                // so this case must run while it is.
                ThemedAlertDialogBuilder themedAlertDialogBuilder = new ThemedAlertDialogBuilder(settingsFragment.requireContext(), Styles.Theme_Tapas_Dialog_Alert);
                themedAlertDialogBuilder.setTitle(StringRes.dialog_settings_notification_title);
                themedAlertDialogBuilder.setMessage(StringRes.dialog_settings_notification_body);
                themedAlertDialogBuilder.setPositiveButton(StringRes.settings, new DialogActionListener(settingsFragment, 0)).setNegativeButton(StringRes.ok, new DialogDismissListener(0)).create().show();
                return unit;
            }
        }
    }
}
