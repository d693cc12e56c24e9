/*
 * Declares the view and presenter roles for the password-change dialog: the presenter sends the
 * change request and reads the locally stored user, and the view is told when the change
 * succeeded.
 */
package com.lantania.ui.dialog;

import com.lantania.data.model.User;
import com.lantania.ui.common.contract.presenter.TapasPresenter;
import com.lantania.common.TapasView;

public interface EditPasswordContract {

    interface View extends TapasView {
        void showPasswordEditedMessage();
    }

    interface Presenter extends TapasPresenter {
        void requestChangePassword(String currentPassword, String newPassword);
        User loadUserDataFromLocal();
    }
}
