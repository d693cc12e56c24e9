/*
 * Click listener for a SingleSignOnView. Its int, fixed at construction, picks one of two events
 * sent through the view's eventActions, which must be a SocialAuthViewModel or the cast throws.
 * Type 0 sends navigation directions for open_remove_sso_account. Any other type sends the user's
 * sign-on provider as a signUpError event.
 */
package com.lantania.ui.widget;

import android.view.View;

import app.navigation3.ViewIds;

import app.auth.SocialAuthViewModel;

import com.lantania.model.auth.AuthType;
import com.lantania.model.user.User;
import com.lantania.util.Event;

import app.navigation2.ActionOnlyNavDirections;

public final class SsoClickListener implements View.OnClickListener {

    public final int type;
    public final SingleSignOnView view;


    public SsoClickListener(SingleSignOnView ssoView, int type) {
        this.type = type;
        this.view = ssoView;
    }

    // region Event Listeners
    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                // A null eventActions drops the click; otherwise each click wraps new directions
                // in a new Event.
                SingleSignOnEvents events = this.view.eventActions;
                if (events != null) {
                    SocialAuthViewModel socialAuthViewModel = (SocialAuthViewModel) events;
                    socialAuthViewModel.navigationEvents.k(new Event<>(new ActionOnlyNavDirections(ViewIds.open_remove_sso_account)));
                }
                return;
            }
            default: {
                SingleSignOnView ssoView = this.view;
                // The user, the provider and eventActions must all be non-null; if any one is
                // null, the click does nothing and no event is sent.
                User user = ssoView.singleSignOnUser;
                if (user != null) {
                    AuthType ssoType = user.getSsoProvider();
                    if (ssoType != null) {
                        SingleSignOnEvents events = ssoView.eventActions;
                        if (events != null) {
                            SocialAuthViewModel socialAuthViewModel = (SocialAuthViewModel) events;
                            socialAuthViewModel.signUpError.k(new Event<>(ssoType));
                        }
                    }
                }
                return;
            }
        }
    }
    // endregion


}
