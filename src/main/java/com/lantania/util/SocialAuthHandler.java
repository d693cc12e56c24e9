/*
 * Runs Google and Facebook sign-in for an activity and hands the outcome to the view through
 * finishAuthBySocial, tagged "google" or "facebook". The TapasAuthBody carries either the Google
 * server auth code or the Facebook access token, plus TapasUtils.getOffsetTime(). For Google,
 * requestAuthByGoogle connects a GoogleApiClient, and onConnected may first clear a remembered
 * account before it launches the sign-in activity with request code 9000. For Facebook,
 * requestAuthByFacebook registers this object on a new CallbackManager and starts login. Neither
 * flow finishes unless the host activity forwards its onActivityResult here, and context must be a
 * BaseActivity because it is cast to one to launch either flow.
 */
package com.lantania.util;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.crashlytics.android.Crashlytics;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.lantania.R;
import com.lantania.data.DataManager;
import com.lantania.data.api.post.TapasAuthBody;
import com.lantania.ui.common.BaseActivity;
import com.lantania.ui.common.contract.BaseUserAuthContract;

import java.util.Arrays;

import javax.inject.Inject;
import timber.log.Timber;

public class SocialAuthHandler implements FacebookCallback<LoginResult>, GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {
    private final Context context;
    private final BaseUserAuthContract.View view;
    private final DataManager dataManager;
    /**
     * Built on the first Google request and reused afterwards; null until then.
     */
    private GoogleApiClient googleApiClient;
    /**
     * Null until the first Facebook request and replaced on each one; onActivityResult forwards to
     * it only when it is set.
     */
    private CallbackManager facebookCallbackManager;

    @Inject
    public SocialAuthHandler(Context context, BaseUserAuthContract.View view, DataManager dataManager) {
        this.context = context;
        this.view = view;
        this.dataManager = dataManager;
    }

    public void requestAuthByGoogle() {
        // Built on every call but only used when the client is first created; a reused client
        // keeps the options it was built with.
        final GoogleSignInOptions options = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestServerAuthCode(context.getString(R.string.google_server_client_id))
                .requestEmail()
                .requestProfile()
                .build();
        if(googleApiClient == null) {
            googleApiClient = new GoogleApiClient.Builder(context)
                    .addOnConnectionFailedListener(this)
                    .addConnectionCallbacks(this)
                    .addApiIfAvailable(Auth.GOOGLE_SIGN_IN_API, options)
                    .build();
            googleApiClient.connect();
        } else {
            // The callbacks are registered again because onConnected removes them before it clears
            // a remembered account.
            googleApiClient.reconnect();
            googleApiClient.registerConnectionCallbacks(this);
            googleApiClient.registerConnectionFailedListener(this);
        }
    }

    public void requestAuthByFacebook() {
        facebookCallbackManager = CallbackManager.Factory.create();
        LoginManager.getInstance().registerCallback(facebookCallbackManager, this);
        startFacebookAuth();
    }

    private void startGoogleAuth() {
        final Intent signInIntent = Auth.GoogleSignInApi.getSignInIntent(googleApiClient);
        // 9000 is the request code checked in onActivityResult
        ((BaseActivity)context).startActivityForResult(signInIntent, 9000);
    }

    private void startFacebookAuth() {
        LoginManager.getInstance().logInWithReadPermissions((BaseActivity)context, Arrays.asList("email"));
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // There is no return here, so a 9000 result also reaches the Facebook manager below when
        // one exists.
        if(requestCode == 9000) {
            handleGoogleSignInResult(Auth.GoogleSignInApi.getSignInResultFromIntent(data));
        }

        if(facebookCallbackManager != null) {
            facebookCallbackManager.onActivityResult(requestCode, resultCode, data);
        }
    }

    private void handleGoogleSignInResult(GoogleSignInResult signInResult) {
        if(signInResult != null && signInResult.isSuccess()) {
            // Remembered so that the next Google request clears this account in onConnected before
            // signing in again.
            dataManager.getPreference().setGoogleSignIn(true);
            final GoogleSignInAccount account = signInResult.getSignInAccount();
            // A successful result with no account sends nothing to the view, and the loading
            // indicator stays visible.
            if(account != null) {
                TapasAuthBody body = new TapasAuthBody();
                body.setServerAuthCode(account.getServerAuthCode());
                body.setOffsetTime(TapasUtils.getOffsetTime());
                view.finishAuthBySocial("google", body);
            }
        } else {
            view.hideLoading();
            // A null result gets a generic Play services message; otherwise the status message is
            // shown and logged to Crashlytics.
            if(signInResult == null) {
                view.showToast(R.string.error_play_service);
                Crashlytics.log(context.getString(R.string.error_play_service));
            } else {
                view.showToast(signInResult.getStatus().getStatusMessage());
                Crashlytics.log(signInResult.getStatus().getStatusMessage());
            }
        }
    }

    @Override
    public void onSuccess(LoginResult loginResult) {
        TapasAuthBody body = new TapasAuthBody();
        body.setAccessToken(loginResult.getAccessToken().getToken());
        body.setOffsetTime(TapasUtils.getOffsetTime());
        view.finishAuthBySocial("facebook", body);
    }

    @Override
    public void onCancel() {
        view.hideLoading();
        view.showToast("Facebook Login Canceled!");
    }

    @Override
    public void onError(FacebookException exception) {
        view.hideLoading();
        view.showToast(exception.getMessage());
        Timber.e("Error : %1$s", exception.getMessage());
    }

    @Override
    public void onConnected(@Nullable Bundle bundle) {
        if(dataManager.getPreference().isGoogleSigned()) {
            // Removed first so the reconnect that clearDefaultAccountAndReconnect triggers does
            // not run this method again; requestAuthByGoogle registers them back.
            googleApiClient.unregisterConnectionCallbacks(this);
            googleApiClient.unregisterConnectionFailedListener(this);
            googleApiClient.clearDefaultAccountAndReconnect().setResultCallback(status -> {
                if (status.isSuccess()) {
                    // The flag is reset before sign-in is launched, and a later successful result
                    // sets it again.
                    dataManager.getPreference().setGoogleSignIn(false);
                    startGoogleAuth();
                } else {
                    view.hideLoading();
                    view.showToast(status.getStatusMessage());
                }
            });
        } else {
            startGoogleAuth();
        }
    }

    @Override
    public void onConnectionSuspended(int i) {

    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
        // Reported through onError, unlike the toasts used on the other failure paths.
        view.hideLoading();
        view.onError(connectionResult.getErrorMessage());
    }
}
