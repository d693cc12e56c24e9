package app.settings;

import com.lantania.ui.settings.language.SettingsLanguageFragment;

import kotlin.Unit;

import listeners.ToastMessage;

import kotlin.jvm.functions.Function1;

/**
 * One callback type for two actions: kind 0 shows the toast it receives, and any other kind
 * recreates the host activity.
 */
public final class LanguageCallback implements Function1 {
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
                return Unit.INSTANCE;
            default:
                SettingsLanguageFragment settingsLanguageFragment2 = this.fragment;
                Unit unit = (Unit) obj;
                // requireActivity throws if the fragment is no longer attached.
                settingsLanguageFragment2.requireActivity().recreate();
                return Unit.INSTANCE;
        }
    }
}
