/*
 * One listener class serves three buttons of the age verification screen, picked by the kind
 * passed in. Kind 0 only goes back. Kind 1 logs a cancel click and then goes back. Any other value
 * logs a submit click and then either submits the picked birth date or opens the verification
 * process screen. Every branch delegates to the fragment it holds, so the listener keeps no state
 * of its own.
 */
package auth2;

import android.view.View;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.fragment.FragmentKt;
import app.navigation3.ViewIds;
import com.lantania.ui.auth.verification.AgeVerificationFragment;

import org.threeten.bp.LocalDate;

import kotlin.collections.MapsKt;
import kotlin.TuplesKt;

import com.lantania.analytics.tiara.CustomPropsKey;

public final class AgeVerificationClickListener implements View.OnClickListener {
    /**
     * Fixed at construction; values other than 0 and 1, negatives included, all take the submit
     * branch.
     */
    public final int kind;
    public final AgeVerificationFragment fragment;

    public AgeVerificationClickListener(AgeVerificationFragment ageVerificationFragment, int kind) {
        this.kind = kind;
        this.fragment = ageVerificationFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                this.fragment.handleBackPress();
                break;
            case 1:
                AgeVerificationFragment ageVerificationFragment = this.fragment;
                // Logs the cancel action with the fragment's current section and page, three empty
                // slots, and a single custom property marking the user action as a click.
                ageVerificationFragment.trackClick(ageVerificationFragment.getSection(), ageVerificationFragment.getPage(), "cancel", null, null, null, MapsKt.mapOf(TuplesKt.to(CustomPropsKey.USER_ACTION, "click")));
                ageVerificationFragment.handleBackPress();
                break;
            default:
                AgeVerificationFragment ageVerificationFragment2 = this.fragment;
                // The submit click is tracked before the age check, so it is logged whichever way
                // the branch goes.
                ageVerificationFragment2.trackClick(ageVerificationFragment2.getSection(), ageVerificationFragment2.getPage(), "submit", null, null, null, MapsKt.mapOf(TuplesKt.to(CustomPropsKey.USER_ACTION, "click")));
                // Users of at least 13 are submitted in place, and younger ones move on to the
                // verification process screen (the guardian's consent).
                if (ageVerificationFragment2.isAtLeast13()) {
                    LocalDate localDate = ageVerificationFragment2.getSelectedBirthDate();
                    // If no date has been picked yet, nothing is submitted and the screen stays
                    // put, though the click was already tracked.
                    if (localDate != null) {
                        // Launched in the view model's scope, which outlives the fragment's view
                        // and is cancelled when the view model is cleared.
                        ageVerificationFragment2.submitBirthDate(localDate);
                    }
                } else {
                    FragmentKt.findNavController(ageVerificationFragment2).navigate(new ActionOnlyNavDirections(ViewIds.action_to_verification_process));
                }
                break;
        }
    }
}
