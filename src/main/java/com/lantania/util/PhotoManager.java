package com.lantania.util;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import app.di.EnvironmentConfigs;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.lantania.TapasApplication;
import com.lantania.data.api.response.UploadResponse;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * The profile photo the user picked (TapasNavUtils.showPhotoPicker: 70 camera, 71 gallery), written
 * to a file and uploaded to the profile-image endpoint; the upload's answer goes to the caller.
 */
public class PhotoManager {

    private final Context context;
    private File photoFile;

    private PhotoManager(Context context) {
        this.context = context;
    }

    public static PhotoManager from(Context context) {
        return new PhotoManager(context);
    }

    /** Reads the picked photo: the camera's bitmap (70) or the gallery item's content (71). */
    public PhotoManager resultData(int requestCode, Intent data) {
        try {
            File file = new File(context.getCacheDir(), "profile_" + System.currentTimeMillis() + ".png");
            if (requestCode == 70 && data != null && data.getExtras() != null
                    && data.getExtras().get("data") instanceof Bitmap) {
                if (ImageUtils.bitmapToFile(file, (Bitmap) data.getExtras().get("data"))) photoFile = file;
            } else if (requestCode == 71 && data != null && data.getData() != null) {
                copy(data.getData(), file);
                photoFile = file;
            }
        } catch (IOException e) {
            photoFile = null;
        }
        return this;
    }

    private void copy(Uri uri, File to) throws IOException {
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(to)) {
            if (in == null) throw new IOException("Cannot read " + uri);
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) out.write(buffer, 0, n);
        }
    }

    /** Uploads the photo as the "files" part; the parsed answer arrives on the main thread. */
    public void uploadImageToServer(Action1<UploadResponse> onUploaded, Action1<Throwable> onError, Action0 onCompleted) {
        if (photoFile == null) {
            onError.call(new IOException("No photo was picked."));
            return;
        }
        RequestBody body = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("files", photoFile.getName(), RequestBody.create(MediaType.parse("image/png"), photoFile))
                .build();
        Request request = new Request.Builder()
                .url(EnvironmentConfigs.INSTANCE.getEnvironmentConfig().resourceBaseUrl() + "file/upload/PROFILE/")
                .addHeader("Accept", "application/json")
                .post(body)
                .build();
        Gson gson = new GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES).create();
        Observable.fromCallable(() -> {
                    try (Response response = TapasApplication.get(context).getAppComponent()
                            .getBaseOkHttpClient().newCall(request).execute()) {
                        if (!response.isSuccessful()) throw new IOException("Upload failed: " + response.code());
                        return gson.fromJson(response.body().string(), UploadResponse.class);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onUploaded, onError, onCompleted);
    }
}
