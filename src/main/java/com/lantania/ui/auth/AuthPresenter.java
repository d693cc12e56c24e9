/*
 * Drives the auth activity it is built with. initPresenter hands the page fragments to the
 * activity. doLogIn and doSignUp send the body through ApiManager and pass the returned TapasAuth
 * to initUser. initUser stores the user through UserDataManager and then calls logInCompleted or
 * signUpCompleted on the activity. forgotPassword sends only the email and shows a toast on
 * success or on either error path. Each request chain is bound to the activity through
 * bindToLifecycle before its observer is attached.
 */
package com.lantania.ui.auth;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.widget.Toast;

import com.lantania.R;
import com.lantania.common.Presenter;
import com.lantania.data.api.ApiManager;
import com.lantania.data.api.UserDataManager;
import com.lantania.data.api.callback.TapasApiObserver;
import com.lantania.data.api.post.TapasAuthBody;
import com.lantania.data.api.response.TapasAuth;
import com.lantania.data.api.response.TapasError;

import timber.log.Timber;

import java.util.List;

public class AuthPresenter implements Presenter {

    private final AuthActivity target;
    private final ApiManager apiManager;
    private final UserDataManager userDataManager;
    private final List<Fragment> fragments;

    public AuthPresenter(AuthActivity target, ApiManager apiManager, UserDataManager userDataManager,
                         List<Fragment> fragments) {
        this.target          = target;
        this.apiManager      = apiManager;
        this.userDataManager = userDataManager;
        this.fragments       = fragments;
    }

    /**
     * Nothing is saved; the presenter holds only the final references passed to its constructor.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
    }

    public void initPresenter() {
        target.showViewPages(fragments);
    }

    public void doLogIn(TapasAuthBody body) {
        // Only getData and onCompleted are overridden here, so API and stream errors fall to
        // TapasApiObserver's own handling.
        apiManager.loginWork(body)
                .a(target.bindToLifecycle())
                .a(new TapasApiObserver<TapasAuth>(target) {
                    @Override
                    public void getData(TapasAuth auth) {
                        // 14 is not 13, so initUser ends in logInCompleted.
                        initUser(14, auth);
                    }

                    @Override
                    public void onCompleted() {
                    }
                });
    }

    public void doSignUp(TapasAuthBody body) {
        apiManager.signupWork(body)
                .a(target.bindToLifecycle())
                .a(new TapasApiObserver<TapasAuth>(target) {
                    @Override
                    public void getData(TapasAuth responseBody) {
                        // 13 makes initUser call signUpCompleted with this same auth.
                        initUser(13, responseBody);
                    }

                    @Override
                    public void onCompleted() {
                    }
                });
    }

    public void forgotPassword(String email) {
        // Only the email is set; every other body field keeps its default.
        TapasAuthBody body = new TapasAuthBody();
        body.setEmail(email);
        apiManager.forgotPassword(body)
                .a(target.bindToLifecycle())
                .a(new TapasApiObserver<Void>(target) {
                    @Override
                    public void getData(Void responseBody) {
                        Toast.makeText(target, target.getString(R.string.text_msg_sent_email), Toast.LENGTH_SHORT).show();
                    }

                    // The API error and the stream error (onError below) show the same literal
                    // message, while success uses a string resource.
                    @Override
                    public void getError(TapasError error) {
                        Toast.makeText(target, "Failed to send", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Toast.makeText(target, "Failed to send", Toast.LENGTH_SHORT).show();
                    }
                });
    }


    // from: 13 after a sign-up, 14 after a log-in
    private void initUser(int from, final TapasAuth auth) {
        // The activity is called back only after initUser emits. On failure the message goes to
        // Timber.w, a short toast is shown, and neither completion callback runs.
        userDataManager.initUser(auth)
                .a(target.bindToLifecycle())
                .a(realm -> {
                    realm.d();
                    // Any value other than 13 counts as a log-in.
                    if (from == 13) {
                        target.signUpCompleted(auth);
                    } else {
                        target.logInCompleted();
                    }
                }, e -> {
                    Timber.w(e.getMessage());
                    Toast.makeText(target, "Failed to save user", Toast.LENGTH_SHORT).show();
                });
    }
}
