/*
 * Runs the settings screen's network work for a SettingsActivity: notification switches, the
 * notification list, logout, code redemption, profile image upload and profile update. Each
 * outcome is reported back through calls on the activity. Most requests go through ApiManager
 * observables bound to the activity lifecycle. The image upload instead builds a multipart OkHttp
 * request, runs its blocking call on the IO scheduler and delivers the result on the main thread.
 * Profile edits collect in modifiedUserData, which the upload fills and updateUserProfile sends.
 */
package com.lantania.ui.setting;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.widget.Toast;

import rx.android.schedulers.AndroidSchedulers;
import rx.Observable;
import rx.Subscriber;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.lantania.R;
import com.lantania.common.Presenter;
import com.lantania.data.api.ApiManager;
import com.lantania.data.api.callback.TapasApiObserver;
import com.lantania.data.api.response.TapasError;
import com.lantania.data.api.response.UploadResponse;
import com.lantania.data.model.Gift;
import com.lantania.data.model.NotiSettings;
import com.lantania.data.model.User;
import com.lantania.ui.setting.page.SettingsNotifications;

import java.io.File;
import java.io.IOException;
import java.net.HttpURLConnection;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class SettingsPresenter implements Presenter {

    private final SettingsActivity target;
    private final OkHttpClient client;
    private final ApiManager apiManager;

    /**
     * Accumulates pending profile changes between calls and starts as an empty User.
     */
    private User modifiedUserData;

    public SettingsPresenter(SettingsActivity target, OkHttpClient client, ApiManager apiManager) {
        this.target = target;
        this.client = client;
        this.apiManager = apiManager;
        modifiedUserData = new User();
    }

    /**
     * Wraps a blocking OkHttp execute() in an observable. A successful response is emitted, while a
     * non-success status or an IOException goes to onError.
     */
    private Observable.OnSubscribe<Response> getOkHttpClientSubscribe(final Request request) {
        return subscriber -> {
            try {
                Response response = client.newCall(request).execute();

                if (!response.isSuccessful()) {
                    // Closing the body on failure releases the connection, since no subscriber
                    // will read it. A successful body is left open for onNext to consume.
                    response.body().close();
                    subscriber.onError(new Exception(response.message()));
                    return;
                }

                subscriber.onNext(response);
                subscriber.onCompleted();
            } catch (IOException e) {
                subscriber.onError(e);
            }
        };
    }

    private void settingOff(final int key) {
        // The key is a string resource id and its text is what the API receives. The same id goes
        // back to updateState with the new value once the call succeeds.
        apiManager.settingsOff(target.getString(key))
                .compose(target.bindToLifecycle())
                .subscribe((TapasApiObserver<Void>) new TapasApiObserver<Void>(target) {
                    @Override
                    public void getData(Void data) {
                        target.updateState(key, false);
                    }

                    @Override
                    public void onCompleted() {

                    }
                });
    }

    private void settingOn(final int key) {
        apiManager.settingsOn(target.getString(key))
                .compose(target.bindToLifecycle())
                .subscribe((TapasApiObserver<Void>) new TapasApiObserver<Void>(target) {
                    @Override
                    public void getData(Void data) {
                        target.updateState(key, true);
                    }

                    @Override
                    public void onCompleted() {

                    }
                });
    }

    private void uploadProfileImageFile(File file) {
        // Loading is shown before the request and hidden on both the success and the failure path.
        target.showLoading();

        RequestBody requestBody = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("files", file.getName(), RequestBody.create(MediaType.parse("image/png"), file))
                .build();
        Request request = new Request.Builder()
                .url("https://api.service.example/file/upload/PROFILE/")
                .addHeader("Content-Type", MultipartBody.FORM.toString())
                .addHeader("Accept", "application/json")
                .post(requestBody)
                .build();

        // execute blocks, so the work moves to the IO scheduler. Results come back on the main
        // thread, where the Toast and view updates must run.
        Observable.create(getOkHttpClientSubscribe(request))
                .compose(target.bindToLifecycle())
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Response>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        target.hideLoading();
                        Toast.makeText(target, "Upload Failed : " + e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onNext(Response response) {
                        // Snake-case mapping lets a JSON key such as file_name fill a field named
                        // fileName.
                        Gson gson = new GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES).create();
                        try {
                            // string reads the whole body and closes it. A read failure is routed
                            // to this subscriber's onError, which hides loading and shows the
                            // failure Toast.
                            UploadResponse result = gson.fromJson(response.body().string(), UploadResponse.class);
                            // The upload result is only recorded here; it reaches the server when
                            // updateUserProfile sends modifiedUserData.
                            modifiedUserData.setUploadFile(result);
                            target.hideLoading();
                            target.updateProfileImageView(result.getS3().getUrl());
                            Toast.makeText(target, "Upload Complete!", Toast.LENGTH_SHORT).show();
                        } catch (IOException e) {
                            onError(e);
                        }
                    }
                });
    }

    public void getImageData(int requestCode, Intent data) {
        switch (requestCode) {
            case 70:
                // latest image in external storage
                String[] cameraProjection = {MediaStore.Images.Media.DATA};
                // With a null sort order, rows come in the provider's default order, and the path
                // from the last row is uploaded.
                Cursor cameraCursor = target.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, cameraProjection, null, null, null);
                if (cameraCursor != null) {
                    int cameraIndex = cameraCursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                    cameraCursor.moveToLast();
                    String filePath = cameraCursor.getString(cameraIndex);
                    cameraCursor.close();
                    uploadProfileImageFile(new File(filePath));
                }
                break;

            case 71:
                // image picked through the returned intent
                Uri uri = data.getData();
                String[] galleryProjection = {MediaStore.Images.Media.DATA};
                Cursor galleryCursor = target.getContentResolver().query(uri, galleryProjection, null, null, null);
                if (galleryCursor != null) {
                    galleryCursor.moveToFirst();
                    int columnIndex = galleryCursor.getColumnIndex(galleryProjection[0]);
                    // A missing data column yields a null path, and then nothing is uploaded.
                    String galleryFilePath = columnIndex >= 0 ? galleryCursor.getString(columnIndex) : null;
                    galleryCursor.close();
                    if (galleryFilePath != null)
                        uploadProfileImageFile(new File(galleryFilePath));
                }
                break;

            default:
                // Only the two request codes above are handled; any other code throws.
                throw new IllegalArgumentException("Unknown Request Code : " + requestCode);
        }
    }

    public User getModifiedUserData() {
        return modifiedUserData;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {

    }

    public void getNotifications() {
        apiManager.getNotifications()
                .compose(target.bindToLifecycle())
                .subscribe(new TapasApiObserver<NotiSettings>(target) {
                    @Override
                    public void getData(NotiSettings data) {
                        // Menu items are built from the returned settings and handed to the
                        // activity for display.
                        target.hideLoading();
                        target.showSettingsNoti(SettingsNotifications.from(target).getMenu(data));
                    }

                    @Override
                    public void onCompleted() {

                    }
                });
    }

    public void logout() {
        apiManager.logoutWork()
                .compose(target.bindToLifecycle())
                .subscribe(new TapasApiObserver<Void>(target) {
                    @Override
                    public void getData(Void data) {
                        // On success the stored login is cleared and the activity gets an empty
                        // User; the screen closes on completion.
                        target.getPref().userLogOff();
                        target.setCurrentUser(new User());
                    }

                    @Override
                    public void onCompleted() {
                        target.onBackPressed();
                    }
                });
    }

    public void redeemCode(final String code) {
        apiManager.redeemCode(code)
                .compose(target.bindToLifecycle())
                .subscribe(new TapasApiObserver<Gift>(target) {
                    @Override
                    public void getData(Gift data) {
                        // Success is reported as HTTP 200 with the Gift. Failure is reported with
                        // the error's own code and the TapasError itself, so one activity callback
                        // handles both cases.
                        target.showRedeemResult(HttpURLConnection.HTTP_OK, data);
                    }

                    @Override
                    public void getError(TapasError error) {
                        target.showRedeemResult(error.getCode(), error);
                    }

                    @Override
                    public void onCompleted() {

                    }
                });
    }

    public void switchSetting(int key, boolean isChecked) {
        if (isChecked)
            settingOff(key);
        else
            settingOn(key);
    }

    public void updateUserProfile() {
        // flatMap chains the profile update and the fresh user fetch, so getUser only starts after
        // the update emits, and an error in either step ends the chain.
        apiManager.updateUserProfile(target.getPref().getActivatedUserId(), modifiedUserData)
                .flatMap(response -> apiManager.getUser(target.getPref().getActivatedUserId()))
                .compose(target.bindToLifecycle())
                .subscribe(new TapasApiObserver<User>(target) {
                    @Override
                    public void getData(User data) {
                        target.hideLoading();
                        // The fetched user's balance is replaced with the one held in preferences
                        // before it becomes the current user.
                        data.setCurrentBalance(target.getPref().getUser().getCurrentBalance());
                        target.setCurrentUser(data);
                        // Pending edits are discarded only after success, so a failed update keeps
                        // them for a retry.
                        modifiedUserData = new User();
                        Toast.makeText(target, target.getString(R.string.toast_profile_update), Toast.LENGTH_SHORT).show();
                        target.onBackPressed();
                    }

                    @Override
                    public void getError(TapasError error) {
                        target.hideLoading();
                        Toast.makeText(target, target.getString(R.string.toast_profile_update_fail), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onCompleted() {
                    }
                });
    }
}
