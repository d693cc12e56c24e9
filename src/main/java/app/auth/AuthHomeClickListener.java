/*
 * One click listener serves three AuthHomeFragment actions, chosen by the type given at
 * construction: 0 navigates back, 1 starts Facebook login, and any other value starts Google
 * login.
 */
package app.auth;

import android.view.View;

import com.lantania.ui.auth.AuthHomeFragment;

public final class AuthHomeClickListener implements View.OnClickListener {
    public final int type;
    public final AuthHomeFragment fragment;

    public AuthHomeClickListener(AuthHomeFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        AuthHomeFragment self;
        switch (this.type) {
            case 0:
                self = this.fragment;
                // popBackStack returns false when nothing is left to pop, so the activity is
                // finished instead.
                if (!androidx.navigation.fragment.NavHostFragment.findNavController(self).popBackStack()) {
                    self.requireActivity().finish();
                }
                return;
            case 1:
                self = this.fragment;
                self.loginWithFacebook();
                return;
            default:
                self = this.fragment;
                self.loginWithGoogle();
                return;
        }
    }
}
