/*
 * Lays out sign-in: the view starts authentication with the app's own account, Google or Facebook,
 * both sides expose finishAuthBySocial for a provider name plus auth body, and the presenter
 * stores the returned auth and user data locally.
 */
package com.lantania.ui.common.contract;

import com.lantania.data.api.post.TapasAuthBody;
import com.lantania.data.api.response.TapasAuth;
import com.lantania.data.model.Gift;
import com.lantania.data.model.User;
import com.lantania.ui.common.contract.presenter.TapasPresenter;
import com.lantania.common.TapasView;

public interface BaseUserAuthContract {
    interface Presenter extends TapasPresenter {
        void updateLocalUserData(TapasAuth auth);

        void saveUserDataToLocal();

        void saveUserDataToLocal(long userId);

        void finishAuthBySocial(String authProvider, TapasAuthBody authBody);
    }

    interface View extends TapasView {
        void requestAuthByTapas();

        void requestAuthByGoogle();

        void requestAuthByFacebook();

        void finishAuthBySocial(String authProvider, TapasAuthBody authBody);

        void showAccountDetail(TapasAuth auth, boolean isNewAuthUser);

        void appLaunchByUser(User user, Gift gift);
    }
}
