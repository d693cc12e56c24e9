/*
 * Runs the sign-up, log-in and password-reset requests for the auth screen and reports the results
 * to its view. Sign-up and log-in both first write the returned TapasAuth into local storage and
 * clear the app session. Log-in then finishes at once, while sign-up first goes through
 * initUserData to initialise the user and fetch app settings. Every repository call here is given
 * the lifecycle transformer supplied at construction.
 */
package com.lantania.ui.auth;

import android.os.Bundle;

import com.lantania.R;
import com.lantania.data.DataManager;
import com.lantania.data.api.post.TapasAuthBody;
import com.lantania.data.api.response.InitResponse;
import com.lantania.data.api.response.TapasAuth;
import com.lantania.data.model.Settings;
import com.lantania.util.ErrorHandler;
import com.trello.rxlifecycle.LifecycleTransformer;

import rx.functions.Func1;
import rx.Observable;

public class SignUpLogInPresenter implements SignUpLogInContract.Presenter {

    private final DataManager dataManager;
    private final SignUpLogInContract.View view;
    private LifecycleTransformer lifecycle;

    public SignUpLogInPresenter(SignUpLogInContract.View view, LifecycleTransformer lifecycle, DataManager dataManager) {
        this.view = view;
        this.lifecycle = lifecycle;
        this.dataManager = dataManager;
    }

    @Override
    public void requestSignUp(TapasAuthBody body) {
        // Once storage succeeds, sign-up goes on to initUserData rather than finishing; a failure
        // at any step, including a rejected local update, reaches ErrorHandler.
        dataManager.getAuthRemoteRepository()
                .requestSignUp(body, lifecycle)
                .doOnNext(auth -> updateLocalUserData(auth))
                .subscribe(this::initUserData, new ErrorHandler(view));
    }

    @Override
    public void requestLogIn(TapasAuthBody body) {
        dataManager.getAuthRemoteRepository()
                .requestLogIn(body, lifecycle)
                .doOnNext(auth -> updateLocalUserData(auth))
                .subscribe(auth -> view.authCompleted(104, auth, false), new ErrorHandler(view));
    }

    private void updateLocalUserData(TapasAuth auth) {
        // Throwing inside doOnNext makes RxJava send the error to ErrorHandler, so the success
        // callback never runs with data that was not stored.
        if (!dataManager.getRealmHelper().updateLocalUserData(auth)) {
            throw new IllegalArgumentException("Invalid user data!");
        }
        dataManager.getAppSession().clear();
    }

    @Override
    public void findPassword(String email) {
        dataManager.getAuthRemoteRepository()
                .findPassword(new TapasAuthBody(email), lifecycle)
                .subscribe(aVoid -> view.showToast(R.string.text_msg_sent_email), e -> view.showToast(R.string.error_fail_send));
    }

    @Override
    public void initUserData(TapasAuth auth) {
        dataManager.getUserRemoteRepository()
                .initUser(lifecycle)
                .flatMap((Func1<InitResponse, Observable<Settings>>) res -> dataManager.getUserRemoteRepository()
                        .getAppSettings(lifecycle))
                .subscribe(settings -> view.authCompleted(103, auth, settings.isFriendCodeOn()), new ErrorHandler(view));
    }

    @Override
    public void onSaveInstanceState(Bundle state) {

    }
}
