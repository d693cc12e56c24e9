/*
 * Shows and edits the signed-in user's profile settings as a list of SettingsItem rows, and sends
 * changes through ProfileSettingsPresenter. Once the view exists it asks the presenter to load the
 * user, and the presenter answers with setupSettingsItems. That method builds rows keyed by
 * strings that onClick and onSettingsItemSelected later switch on. A click compares each row with
 * the presenter's loaded user and calls updateProfile, or asks for the password first and calls
 * updatePrivate when username or email changed. Picked photos come back through onActivityResult
 * and are uploaded, and the presenter reports the new URL to onProfilePicUpdated.
 */
package com.lantania.ui.setting.profile;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import timber.log.Timber;

import com.lantania.R;
import com.lantania.data.TapasCode;
import com.lantania.data.api.response.TapasError;
import com.lantania.data.model.Item;
import com.lantania.data.model.SettingsItem;
import com.lantania.data.model.User;
import com.lantania.data.model.UserPrivate;
import com.lantania.data.model.UserProfile;
import com.lantania.injection.fragment.DaggerSettingsComponent;
import com.lantania.injection.fragment.SettingsComponent;
import com.lantania.injection.fragment.SettingsModule;
import com.lantania.ui.adapter.SettingsAdapter;
import com.lantania.ui.dialog.EditPasswordDialog;
import com.lantania.ui.setting.BaseSettingsFragment;
import com.lantania.ui.setting.SettingsActivity;
import com.lantania.util.PhotoManager;
import com.lantania.util.TapasNavUtils;

import java.util.Arrays;
import java.util.List;

public class ProfileSettingsFragment
        extends BaseSettingsFragment<SettingsComponent, ProfileSettingsPresenter>
        implements View.OnClickListener, ProfileSettingsContract.View {

    /**
     * Takes no arguments; the screen's data comes from the presenter after the view is created.
     */
    public static ProfileSettingsFragment newInstance() {
        return new ProfileSettingsFragment();
    }

    /**
     * Builds the Dagger component from the host activity's application component, with a
     * SettingsModule wrapping this fragment as the view.
     */
    @Override
    protected SettingsComponent getInitializeComponent() {
        return DaggerSettingsComponent.builder()
                .applicationComponent(getTapasActivity().getAppComponent())
                .settingsModule(new SettingsModule(this))
                .build();
    }

    @Override
    protected void onInject(@NonNull SettingsComponent component) {
        component.inject(this);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Starts the load; rows appear only when the presenter calls setupSettingsItems.
        getPresenter().loadProfileSettings();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Photo selection results (70, 71) returned with RESULT_OK
        if (requestCode == 70 || requestCode == 71) {
            // Cancelled picks and other request codes are ignored, and no loading indicator is
            // shown for them.
            if (resultCode == Activity.RESULT_OK) {
                showLoading();
                // The first callback hands the upload result to the presenter, which ends in
                // onProfilePicUpdated. The second routes the error message to onError, and the
                // third hides loading.
                PhotoManager.from(getTapasActivity()).resultData(requestCode, data).uploadImageToServer(
                        uploadResult -> getPresenter().updateProfilePhoto(uploadResult),
                        e -> onError(e.getMessage()),
                        this::hideLoading
                );
            }
        }
    }

    @Override
    public void setupSettingsItems(User data) {
        // Row order here is display order. The keys must match those switched on in onClick and
        // onSettingsItemSelected; the photo row's key is matched by neither, so it takes no part
        // in saving. The name row shows the display name, or the username when that is null or
        // empty: display name "" with username "reader1" shows "reader1", which onClick then
        // treats as unchanged.
        List<SettingsItem> itemList;
        itemList = Arrays.asList(getEditPhotoItem(data.getProfilePicUrl()),
                getHeader(R.string.pref_category_profile, false),
                getEditTextItem(
                        "profile-name",
                        R.drawable.ico_settings_name,
                        R.string.pref_ep_title_name,
                        (data.getDisplayName() != null && !data.getDisplayName().isEmpty()) ? data.getDisplayName() : data.getUname(),
                        20
                ),
                getBioItem(data.getBio()),
                getEditTextItem(
                        "profile-website",
                        R.drawable.ico_settings_website,
                        R.string.pref_ep_title_site,
                        data.getWebsite(),
                        255
                ),
                getSwitchItem(
                        "profile-private-bookmark",
                        R.drawable.ico_settings_privatebookmarks,
                        R.string.pref_ep_title_privatebookmark,
                        data.isPrivateBookmarks()
                ),
                getHeader(R.string.pref_category_information, true),
                getEditTextItem(
                        "profile-userInfo-name",
                        R.drawable.ico_settings_username,
                        R.string.pref_ep_title_user_name,
                        data.getUname(),
                        20
                ),
                getEditTextItem(
                        "profile-email",
                        R.drawable.ico_settings_email,
                        R.string.pref_ep_title_email,
                        data.getEmail()
                ),
                getSettingsItem(
                        "profile-change-password",
                        R.drawable.ico_settings_password,
                        R.string.pref_ep_title_password
                )
        );

        setItems(itemList);
    }

    @Override
    public void onProfilePicUpdated(String profileUrl) {
        hideLoading();
        // With no adapter the new picture is not shown and no toast appears, though loading has
        // already been hidden.
        if (getAdapter() != null) {
            ((SettingsAdapter) getAdapter()).updateProfileImage(profileUrl);
            showToast(R.string.toast_upload_complete);
        }
    }

    @Override
    public void onApiError(TapasError error) {
        hideLoading();
        // ERROR_VALID is shown as a wrong password and ERROR_CONFLICT as a username already taken;
        // every other error goes to the base handling, after loading has been hidden.
        if (error.getCode() == TapasCode.ERROR_VALID) {
            showToast(R.string.error_invalid_password);
            return;
        }
        if (error.getCode() == TapasCode.ERROR_CONFLICT) {
            showToast(R.string.error_already_exist_uname);
            return;
        }
        super.onApiError(error);
    }

    @Override
    public void onFinish() {
        // Leaves the screen through the activity's back handling; the presenter calls this after a
        // successful save.
        getTapasActivity().onBackPressed();
    }

    @Override
    public void onSettingsItemSelected(int position, SettingsItem data) {
        switch (data.getKey()) {
            case "profile-change-password":
                TapasNavUtils.from(getTapasActivity()).showDialog(EditPasswordDialog.newInstance());
                break;
            case "profile-private-bookmark":
                // Flips the switch only in the row. The server learns of it when onClick saves and
                // finds the state differs from the loaded user.
                data.setState(!data.isState());
                updateSwitchSettings(position, data.isState());
                break;
            default:
                // Do Nothing
        }
    }

    @Override
    public void onItemChildClick(View view, View childView) {
        // Both the picture and its edit button start photo selection; the cast requires the host
        // activity to be a SettingsActivity.
        if (childView.getId() == R.id.photo || childView.getId() == R.id.btn_edit_photo) {
            ((SettingsActivity) getTapasActivity()).toSelectPhoto();
        }
    }

    @Override
    protected String getScreenName() {
        return "settings_profile_screen";
    }

    @Override
    public void onClick(View v) {
        // Collects the rows into a UserProfile (name, bio, website, private bookmarks) and a
        // UserPrivate (username, email). Each set is flagged as changed when any of its rows
        // differs from the loaded user. Without an adapter a click does nothing.
        if (getAdapter() != null) {
            UserProfile profile = new UserProfile();
            UserPrivate privateProfile = new UserPrivate();
            boolean isProfileChanged = false;
            boolean isPrivateChanged = false;
            for (Item item : getAdapter().getItems()) {
                if (item instanceof SettingsItem) {
                    switch (((SettingsItem) item).getKey()) {
                        case "profile-name":
                            String loadedName = getPresenter().getLoadedUser().getDisplayName();
                            // Compared against the same display-name-or-username fallback the row
                            // was filled with, so an untouched fallback name does not count as a
                            // change.
                            isProfileChanged |= !item.getTitle().equals((loadedName != null && !loadedName.isEmpty()) ? loadedName : getPresenter().getLoadedUser().getUname());
                            profile.setDisplayName(item.getTitle());
                            break;
                        case "profile-bio":
                            isProfileChanged |= !item.getTitle().equals(getPresenter().getLoadedUser().getBio());
                            profile.setBio(item.getTitle());
                            break;
                        case "profile-website":
                            isProfileChanged |= !item.getTitle().equals(getPresenter().getLoadedUser().getWebsite());
                            profile.setWebsite(item.getTitle());
                            break;
                        case "profile-private-bookmark":
                            isProfileChanged |= ((SettingsItem) item).isState() != getPresenter().getLoadedUser().isPrivateBookmarks();
                            profile.setPrivateBookmarks(((SettingsItem) item).isState());
                            break;
                        case "profile-userInfo-name":
                            isPrivateChanged |= !item.getTitle().equals(getPresenter().getLoadedUser().getUname());
                            privateProfile.setNewUname(item.getTitle());
                            break;
                        case "profile-email":
                            // An invalid email aborts the whole save, and neither set is sent.
                            if (!((SettingsItem) item).isValid()) {
                                return;
                            }
                            isPrivateChanged |= !item.getTitle().equals(getPresenter().getLoadedUser().getEmail());
                            privateProfile.setEmail(item.getTitle());
                            break;
                        default:
                            // Do Nothing
                    }
                }
            }
            Timber.d("isProfileChanged = %b, isPrivateChanged = %b", isProfileChanged, isPrivateChanged);
            // A private change needs the password first. The profile set goes along only if it
            // changed too; otherwise null is passed and the presenter skips the profile request.
            if (isPrivateChanged) {
                // Copied to a final local so the lambda can capture it.
                final boolean finalIsProfileChanged = isProfileChanged;
                TapasNavUtils.from(getTapasActivity()).showConfirmPasswordDialog(password -> {
                    privateProfile.setVerifyPassword(password);
                    getPresenter().updatePrivate(finalIsProfileChanged ? profile : null, privateProfile);
                });
                return;
            }
            // When neither set changed, no request is made and the screen stays open.
            if (isProfileChanged) {
                getPresenter().updateProfile(profile);
                return;
            }
        }
    }

    /**
     * The photo row carries only its layout, key and current picture URL.
     */
    private SettingsItem getEditPhotoItem(String profileUrl) {
        SettingsItem item = new SettingsItem();
        item.setKey("profile-photo");
        item.setResource(R.layout.item_settings_photo);
        item.setProfileUrl(profileUrl);
        return item;
    }

    private SettingsItem getBioItem(String bio) {
        SettingsItem item = new SettingsItem();
        item.setResource(R.layout.item_settings_bio);
        item.setKey("profile-bio");
        item.setIconResId(R.drawable.ico_settings_bio);
        item.setHint(getString(R.string.pref_ep_title_bio));
        // A null bio is shown as an empty string, and the row starts out marked valid.
        item.setTitle(bio != null ? bio : "");
        item.setError(getString(R.string.pref_ep_error, getString(R.string.pref_ep_title_bio)));
        item.setValid(true);
        return item;
    }
}
