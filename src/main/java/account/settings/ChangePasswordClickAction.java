/*
 * Adapts one of two change-password callbacks into a Kotlin Function1, picked by actionId: 0 shows
 * the payload as a toast on the fragment, and any other value navigates up from the fragment. Both
 * paths return Unit.
 */
package account.settings;

import com.lantania.ui.settings.profile.ChangePasswordFragment;

import app.serialization.marker.Unit;

import kotlin.jvm.functions.Function1;

import listeners.ToastMessage;

import androidx.navigation.fragment.NavHostFragment;

public final class ChangePasswordClickAction implements Function1 {
    public final int actionId;
    public final ChangePasswordFragment fragment;

    public ChangePasswordClickAction(ChangePasswordFragment fragment, int actionId) {
        this.actionId = actionId;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object payload) {
        switch (this.actionId) {
            case 0:
                this.fragment.showToast((ToastMessage) payload);
                return Unit.INSTANCE;
            default:
                // The cast requires a Unit payload; any other object throws ClassCastException
                // before navigating.
                Unit unit = (Unit) payload;
                NavHostFragment.findNavController(this.fragment).navigateUp();
                return Unit.INSTANCE;
        }
    }
}
