/*
 * Callback for the language settings screen, with behavior chosen by kind: kind 0 shows the given
 * toast message, and any other kind ignores its Unit argument and recreates the hosting activity.
 */
package app.settings;

import com.lantania.ui.settings.language.SettingsLanguageFragment;

import kotlin.Unit;

import listeners.ToastMessage;

import kotlin.jvm.functions.Function1;

public final class LanguageCallback implements Function1 {
    public final int kind;
    public final SettingsLanguageFragment fragment;

    public LanguageCallback(SettingsLanguageFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            case 0:
                ToastMessage toastMessage = (ToastMessage) value;
                this.fragment.showToast(toastMessage);
                return Unit.INSTANCE;
            default:
                Unit unit = (Unit) value;
                // requireActivity throws if the fragment is not attached when this callback runs.
                this.fragment.requireActivity().recreate();
                return Unit.INSTANCE;
        }
    }
}
