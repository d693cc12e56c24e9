/*
 * Click listener for the RemoveSingleSignOnAccountDialog buttons: type 0 only dismisses, and any
 * other type starts removal of the single sign-on user and then dismisses.
 */
package app.auth;

import android.view.View;

import androidx.lifecycle.ViewModelKt;

import com.lantania.ui.auth.RemoveSingleSignOnAccountDialog;

public final class RemoveAccountClickListener implements View.OnClickListener {
    public final int type;
    public final RemoveSingleSignOnAccountDialog dialog;

    public RemoveAccountClickListener(RemoveSingleSignOnAccountDialog dialog, int type) {
        this.type = type;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        RemoveSingleSignOnAccountDialog self;
        switch (this.type) {
            case 0:
                self = this.dialog;
                self.dismiss();
                return;
            default:
                self = this.dialog;
                SocialAuthViewModel viewModel = self.getViewModel();
                // The removal runs in the view model's scope and is not awaited, so the dialog
                // closes at once and the coroutine continues after the dialog until the view model
                // is cleared.
                kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> viewModel.removeSingleSignOnUser(continuation));
                self.dismiss();
                return;
        }
    }
}
