package com.lantania.ui.setting.profile;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.lantania.data.DataManager;
import com.lantania.data.api.repository.UserRemoteRepository;
import com.lantania.data.api.response.TapasError;
import com.lantania.data.internal.TapasSharedPreference;
import com.lantania.data.model.User;
import com.lantania.data.model.UserPrivate;
import com.lantania.data.model.UserProfile;
import com.trello.rxlifecycle.LifecycleTransformer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import rx.Observable;
import rx.subjects.PublishSubject;

/** Saving both private and profile fields closes the screen only once the profile update has ended too. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ProfileSettingsPresenterTest {
    @Test
    public void theScreenClosesAfterTheChainedProfileUpdate() {
        PublishSubject<Void> profileUpdate = PublishSubject.create();
        TapasSharedPreference pref = new TapasSharedPreference(RuntimeEnvironment.getApplication());
        UserRemoteRepository repository = new UserRemoteRepository(RuntimeEnvironment.getApplication(), null, pref) {
            @Override
            public Observable<Void> updateUserPrivate(long userId, UserPrivate userPrivate, LifecycleTransformer transformer) {
                return Observable.just(null);
            }

            @Override
            public Observable<Void> updateUserProfile(long userId, UserProfile userProfile, boolean isOnlyForProfilePic, LifecycleTransformer transformer) {
                return profileUpdate;
            }
        };
        boolean[] finished = {false};
        ProfileSettingsContract.View view = new ProfileSettingsContract.View() {
            @Override public void setupSettingsItems(User data) {}
            @Override public void onFinish() { finished[0] = true; }
            @Override public void onProfilePicUpdated(String profileUrl) {}
            @Override public void showLoading() {}
            @Override public void hideLoading() {}
            @Override public void onState(int flags) {}
            @Override public void onError(String message) {}
            @Override public void onApiError(TapasError error) {}
            @Override public void onConnectionError(int statusCode, int requestCode) {}
            @Override public void showToast(int resId) {}
            @Override public void showToast(String message) {}
        };
        DataManager dataManager = new DataManager(pref, null, null, null, repository, null, null, null, null, null);

        new ProfileSettingsPresenter(view, null, dataManager).updatePrivate(new UserProfile(), new UserPrivate());
        assertFalse(finished[0]);
        profileUpdate.onNext(null);
        profileUpdate.onCompleted();
        assertTrue(finished[0]);
    }
}
