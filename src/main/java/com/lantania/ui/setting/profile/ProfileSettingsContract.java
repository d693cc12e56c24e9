/*
 * Pairs the view and presenter methods for the profile settings screen. The presenter loads the
 * user and sends profile, photo and private-field updates. It calls the view back to build its
 * rows, show a new photo URL or finish.
 */
package com.lantania.ui.setting.profile;

import com.lantania.data.api.response.UploadResponse;
import com.lantania.data.model.User;
import com.lantania.data.model.UserPrivate;
import com.lantania.data.model.UserProfile;
import com.lantania.ui.setting.BaseSettingsContract;

public interface ProfileSettingsContract {
    interface View extends BaseSettingsContract.View {
        void setupSettingsItems(User data);

        void onFinish();

        void onProfilePicUpdated(String profileUrl);
    }

    interface Presenter extends BaseSettingsContract.Presenter {
        void loadProfileSettings();

        void updateProfilePhoto(UploadResponse result);

        void updateProfile(UserProfile data);

        void updatePrivate(UserProfile data, UserPrivate pData);

        User getLoadedUser();
    }
}
