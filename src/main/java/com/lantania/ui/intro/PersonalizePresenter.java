/*
 * Carries out the personalize screen's server work and reports back through the activity it holds.
 * A redeem code goes through ApiManager. A profile update sends the activated user's id with an
 * accumulated User. A chosen photo is turned into a file and posted as multipart form data with
 * the shared OkHttpClient. The photo upload and the profile update share modifiedUserData: the
 * upload stores its response there, and updateUserProfile adds the display name and passes that
 * same object to the API call. All three subscriptions are composed with the activity's
 * bindToLifecycle.
 */
package com.lantania.ui.intro;

import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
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
import com.lantania.common.Presenter;
import com.lantania.data.api.ApiManager;
import com.lantania.data.api.callback.TapasApiObserver;
import com.lantania.data.api.response.TapasAuth;
import com.lantania.data.api.response.TapasError;
import com.lantania.data.api.response.UploadResponse;
import com.lantania.data.model.Gift;
import com.lantania.data.model.User;
import com.lantania.ui.common.view.ProgressButton;
import com.lantania.util.ImageUtils;

import java.io.File;
import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class PersonalizePresenter implements Presenter
{
    private final PersonalizeActivity target;
    private final OkHttpClient client;
    private final ApiManager apiManager;
    private TapasAuth userData;
    private User modifiedUserData;

    public PersonalizePresenter(PersonalizeActivity target, OkHttpClient client, ApiManager apiManager)
    {
        this.target = target;
        this.apiManager = apiManager;
        this.client = client;

        // Created empty here and filled piece by piece: the upload response in
        // uploadProfileImageFile and the display name in updateUserProfile.
        modifiedUserData = new User();
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) { /*Nothing to bundle (no op)*/ }


    public void initData(TapasAuth userData)
    {
        this.userData = userData;
    }

    /**
     * Both outcomes go to showRedeemResult; the fixed 200 on success is what lets the activity
     * treat the payload as a Gift.
     */
    public void redeemCode(String redeemCode)
    {
        apiManager.redeemCode(redeemCode)
                .compose(target.bindToLifecycle())
                .subscribe(new TapasApiObserver<Gift>(target) {
                    @Override
                    public void onCompleted()
                    {

                    }

                    @Override
                    public void getData(Gift data)
                    {
                        target.showRedeemResult(200, data);
                    }

                    @Override
                    public void getError(TapasError error)
                    {
                        target.showRedeemResult(error.getCode(), error);
                    }
                });
    }

    public void updateUserProfile(String displayName)
    {
        modifiedUserData.setDisplayName(displayName);
        target.updateButtonState(ProgressButton.STATE_NORMAL);
        // The user id comes from the activity's preferences, so the update targets whichever user
        // is marked activated there.
        apiManager.updateUserProfile(target.getPref().getActivatedUserId(), modifiedUserData)
                .compose(target.bindToLifecycle())
                .subscribe(new TapasApiObserver<Void> (target)
                {
                    @Override
                    public void onCompleted()
                    {

                    }

                    @Override
                    public void getError(TapasError error)
                    {
                        // The base observer's error handling runs first, then the server message
                        // is shown as a toast.
                        super.getError(error);
                        Toast.makeText(target, error.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void getData(Void data)
                    {
                        // On success the button returns to idle and the screen closes through
                        // onBackPressed, which returns result code 103.
                        target.hideLoading();
                        target.onBackPressed();
                    }
                });
    }

    /**
     * The request code decides how the image is read: 70 takes the camera's bitmap and 71 resolves
     * a gallery Uri to a file path. Both then upload the file.
     */
    public void sendImageDataToServer(int requestCode, Intent data)
    {
        File upload_file = null;
        switch(requestCode)
        {
            case 70: // camera
                // The camera intent carries no output Uri, so the photo comes back as a Bitmap in
                // the data extra and must be written to a file first.
                Bitmap photo = (Bitmap) data.getExtras().get("data");
                upload_file = ImageUtils.bitmapToFile(target, photo);
                uploadProfileImageFile(upload_file);
                break;

            case 71: // gallery
                Uri imageUri = data.getData();
                // The media store's DATA column holds the file path for the picked Uri.
                String[] projection = { MediaStore.Images.Media.DATA };

                ContentResolver cr = target.getContentResolver();
                Cursor cursor = cr.query(imageUri, projection, null, null, null);
                // If the query gives no cursor, no row, no DATA column or a null path, nothing is
                // uploaded and the loading state is never shown; an opened cursor is closed before
                // any upload starts.
                if(cursor != null)
                {
                    String imagePath = null;
                    if(cursor.moveToFirst())
                    {
                        int column_index = cursor.getColumnIndex(projection[0]);
                        if(column_index >= 0) imagePath = cursor.getString(column_index);
                    }
                    cursor.close();

                    if(imagePath != null)
                    {
                        upload_file = new File(imagePath);
                        uploadProfileImageFile(upload_file);
                    }
                }
                break;

            default:
                // onActivityResult forwards every successful result here, so any request code
                // other than 70 or 71 throws.
                throw new IllegalArgumentException("Unknown Request Code : "+requestCode);
        }
    }

    /**
     * Posts the file as one multipart part named files, labelled profile.png with type image/png
     * whatever the picked image's format. The blocking call runs on the io scheduler, and results
     * are delivered on the main thread, where the toasts and view updates happen.
     */
    private void uploadProfileImageFile(File f)
    {
        // Puts the continue button into its progress state; the success and failure paths below
        // both call hideLoading.
        target.showLoading();

        // form data
        RequestBody reqBody = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("files", "profile.png",
                        RequestBody.create(MediaType.parse("image/png"), f)).build();
        // request
        Request request = new Request.Builder()
                .url("https://files.webcomic.example/file/upload/PROFILE")
                .addHeader("Content-Type", MultipartBody.FORM.toString())
                .addHeader("Accept", "application/json")
                .post(reqBody).build();
        // okHttp client call
        Observable.create(getOkHttpClientSubscribe(request))
                .compose(target.bindToLifecycle())
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Response>()
                {
                    @Override
                    public void onCompleted() {}

                    // Network failures, non-success responses and unreadable bodies all end here:
                    // the button returns to idle and the message is shown.
                    @Override
                    public void onError(Throwable e)
                    {
                        target.hideLoading();
                        Toast.makeText(target, "Upload Failed : " + e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onNext(Response response)
                    {
                        // The naming policy maps lower-case underscored JSON keys onto
                        // UploadResponse's camelCase fields.
                        Gson gson = new GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES).create();
                        try
                        {
                            UploadResponse uploadResponse = gson.fromJson(response.body().string(), UploadResponse.class);
                            // Storing the upload here lets the next updateUserProfile call send
                            // the new picture along with the name.
                            modifiedUserData.setUploadFile(uploadResponse);
                            target.hideLoading();
                            target.updateProfileImage(uploadResponse.getS3().getUrl());
                            Toast.makeText(target, "Upload Complete!", Toast.LENGTH_SHORT).show();
                        }
                        catch(IOException e)
                        {
                            // Reading the body can throw; that failure is reported like any other
                            // upload failure.
                            onError(e);
                        }
                    }
                });
    }

    /**
     * Wraps the blocking OkHttp call so that it runs on subscription, which happens on the io
     * scheduler the caller chose.
     */
    private Observable.OnSubscribe<Response> getOkHttpClientSubscribe(final Request request)
    {
        return new Observable.OnSubscribe<Response>()
        {
            @Override
            public void call(Subscriber<? super Response> subscriber)
            {
                try
                {
                    Response httpResponse = client.newCall(request).execute();
                    // A non-success status closes the body and emits an error carrying the HTTP
                    // status message, so no Response reaches onNext.
                    if(!httpResponse.isSuccessful())
                    {
                        httpResponse.body().close();
                        subscriber.onError(new Exception(httpResponse.message()));
                    }
                    else
                    {
                        // peekBody(Long.MAX_VALUE) copies the whole body into memory. The original
                        // can then be closed here, and onNext can still read the copy on the main
                        // thread without network I/O.
                        Response bufferedResponse = httpResponse.newBuilder()
                                .body(httpResponse.peekBody(Long.MAX_VALUE)).build();
                        httpResponse.body().close();
                        subscriber.onNext(bufferedResponse);
                        subscriber.onCompleted();
                    }
                } catch (IOException e) {
                    // Connection and read failures from execute become onError instead of escaping
                    // the subscription.
                    subscriber.onError(e);
                }
            }
        };
    }
}
