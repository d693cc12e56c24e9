/*
 * Handles the password dialog's requests. It reads the stored user from the preference store and
 * sends password changes to the user remote repository for the activated user id, passing the
 * lifecycle transformer along. Success calls showPasswordEditedMessage on the view; failures go to
 * an ErrorHandler built on the view.
 */
package com.lantania.ui.dialog;

import android.os.Bundle;

import com.lantania.data.DataManager;
import com.lantania.data.model.User;
import com.lantania.data.model.UserPrivate;
import com.lantania.util.ErrorHandler;
import com.trello.rxlifecycle.LifecycleTransformer;

public class EditPasswordPresenter implements EditPasswordContract.Presenter {

    private final EditPasswordContract.View view;
    private final LifecycleTransformer lifecycle;
    private final DataManager dataManager;

    public EditPasswordPresenter(EditPasswordContract.View view, LifecycleTransformer lifecycle, DataManager dataManager) {
        this.view = view;
        this.lifecycle = lifecycle;
        this.dataManager = dataManager;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
    }

    @Override
    public User loadUserDataFromLocal() {
        return dataManager.getPreference().getUser();
    }

    @Override
    public void requestChangePassword(String currentPassword, String newPassword) {
        // The current password is sent as given, which is empty when the dialog hides that field.
        // The new password goes into the password field of the request.
        UserPrivate userPrivate = new UserPrivate();
        userPrivate.setCurrentPassword(currentPassword);
        userPrivate.setPassword(newPassword);
        dataManager.getUserRemoteRepository()
                .updateUserPrivate(dataManager.getPreference().getActivatedUserId(), userPrivate, lifecycle)
                .subscribe(v -> view.showPasswordEditedMessage(), new ErrorHandler(view));
    }
}
