package auth2;

import android.view.View;

import androidx.lifecycle.ViewModelKt;

import app.navigation2.ActionOnlyNavDirections;
import app.navigation3.ViewIds;
import app.suspend.SuspendTask;

import binding.TextBinder;

import com.bumptech.glide.NavigationUtils;
import com.lantania.ui.auth.verification.AgeVerificationFragment;

import coroutines.CoroutineLauncher;

import org.threeten.bp.LocalDate;

import app.ui.base2.BaseFragment3;

public final class AgeVerificationClickListener implements View.OnClickListener {
    public final int kind;
    public final AgeVerificationFragment fragment;

    public AgeVerificationClickListener(AgeVerificationFragment ageVerificationFragment, int kind) {
        this.kind = kind;
        this.fragment = ageVerificationFragment;
    }

    @Override
    public final void onClick(View view) {
        // Kind 0 only goes back, 1 logs a cancel click first, and any other value is the submit
        // path.
        switch (this.kind) {
            case 0:
                this.fragment.handleBackPress();
                break;
            case 1:
                AgeVerificationFragment ageVerificationFragment = this.fragment;
                BaseFragment3.trackClick$default(ageVerificationFragment, null, null, "cancel", null, null, null, null, 123);
                ageVerificationFragment.handleBackPress();
                break;
            default:
                AgeVerificationFragment ageVerificationFragment2 = this.fragment;
                BaseFragment3.trackClick$default(ageVerificationFragment2, null, null, "submit", null, null, null, null, 123);
                // Under-13 users are submitted in place, and everyone else moves on to the
                // verification process screen.
                if (ageVerificationFragment2.isUnder13) {
                    LocalDate localDate = ageVerificationFragment2.birthDate;
                    // With no birth date picked, submit does nothing beyond the click log.
                    if (localDate != null) {
                        AgeVerificationViewModel viewModelValue = (AgeVerificationViewModel) ageVerificationFragment2.viewModel.getValue();
                        // The view model scope outlives the fragment's view and is cancelled when
                        // the view model is cleared.
                        CoroutineLauncher.launch$default(ViewModelKt.getViewModelScope(viewModelValue), null, null, new SuspendTask(viewModelValue, localDate, null, 21), 3);
                    }
                } else {
                    NavigationUtils.navigate(TextBinder.findNavController(ageVerificationFragment2), new ActionOnlyNavDirections(ViewIds.action_to_verification_process));
                }
                break;
        }
    }
}
