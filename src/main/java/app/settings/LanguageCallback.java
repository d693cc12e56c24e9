package app.settings;

import com.lantania.ui.settings.language.SettingsLanguageFragment;

import app.serialization.marker.c0_2;

import listeners.ToastMessage;

import sy.c_2;

/**
 * One callback type for two actions: kind 0 shows the toast it receives, and any other kind
 * recreates the host activity.
 */
public final class LanguageCallback implements c_2 {
    public final int kind;
    public final SettingsLanguageFragment fragment;

    public LanguageCallback(SettingsLanguageFragment settingsLanguageFragment, int i) {
        kind = i;
        this.fragment = settingsLanguageFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                SettingsLanguageFragment settingsLanguageFragment = this.fragment;
                ToastMessage toastMessage = (ToastMessage) obj;
                settingsLanguageFragment.showToast(toastMessage);
                return c0_2.a;
            default:
                SettingsLanguageFragment settingsLanguageFragment2 = this.fragment;
                c0_2 unit = (c0_2) obj;
                // requireActivity throws if the fragment is no longer attached.
                settingsLanguageFragment2.requireActivity().recreate();
                return c0_2.a;
        }
    }
}
