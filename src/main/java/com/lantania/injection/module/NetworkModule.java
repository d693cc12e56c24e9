/*
 * Builds the HTTP and REST stack. It provides a plain client limited to MODERN_TLS, and an API
 * client whose interceptor aborts on an emulator or when offline and otherwise adds device and
 * auth headers. Retrofit is built over a snake-case Gson with RxJava calls on the io scheduler,
 * and the TapasApi proxy comes from that Retrofit. The interceptor also copies the auth token from
 * every successful response into TapasSharedPreference, so the stored token follows the server on
 * each call.
 */
package com.lantania.injection.module;

import android.app.Application;
import android.os.Build;

import timber.log.Timber;

import com.crashlytics.android.core.h;
import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.lantania.R;
import com.lantania.data.TapasCode;
import com.lantania.data.api.TapasApi;
import com.lantania.data.api.exception.TapasApiException;
import com.lantania.data.api.response.TapasError;
import com.lantania.data.api.utils.TapasTypeAdapterFactory;
import com.lantania.data.internal.TapasSharedPreference;
import com.lantania.util.NetworkStateManager;
import com.lantania.util.TapasUtils;

import java.io.IOException;
import java.util.Collections;
import java.util.concurrent.TimeUnit;

import javax.inject.Named;
import javax.inject.Singleton;

import okhttp3.ConnectionSpec;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import rx.schedulers.Schedulers;

public class NetworkModule {

  @Named @Singleton
  OkHttpClient provideBaseHttpClient() {
    // Only the MODERN_TLS spec is offered, so a server that supports only older TLS versions or
    // cipher suites cannot connect. No timeouts are set here, so OkHttp's defaults apply.
    OkHttpClient.Builder builder = new OkHttpClient.Builder()
        .connectionSpecs(Collections.singletonList(ConnectionSpec.MODERN_TLS));

    return builder.build();
  }

  @Named @Singleton
  OkHttpClient provideApiHttpClient(final Application context,
                                    final NetworkStateManager networkState,
                                    final TapasSharedPreference pref) {
    // Read and write timeouts are one minute each. addInterceptor installs an application
    // interceptor, so its checks run once per call, even when OkHttp retries or follows redirects.
    OkHttpClient.Builder builder = new OkHttpClient.Builder()
        .writeTimeout(1, TimeUnit.MINUTES)
        .readTimeout(1, TimeUnit.MINUTES)
        .addInterceptor(new Interceptor() {
          @Override
          public Response intercept(Chain chain) throws IOException {

            /* Check to see if app is running on an emulator */
            if (TapasUtils.isRunningOnEmulator()) {
              // The message is formatted from the activated user id and eight Build fields and
              // passed to h.e().a; the call is then aborted with a RuntimeException.
              final String msg = context.getString(
                  R.string.msg_emulator_report,
                  pref.getActivatedUserId(),
                  Build.PRODUCT,
                  Build.MANUFACTURER,
                  Build.BRAND,
                  Build.DEVICE,
                  Build.MODEL,
                  Build.HARDWARE,
                  Build.FINGERPRINT);
              h.e().a(msg);
              throw new RuntimeException(context.getString(R.string.error_access_emulator));
            }

            /* Check for connection before making the api call */
            if (!networkState.isConnected()) {
              // Nothing is sent while networkState reports no connection; the call instead fails
              // with a TapasApiException carrying ERROR_CONNECTION_LOST.
              h.e().a("Connection Error @ " + chain.request().url().toString());
              throw new TapasApiException(new TapasError(TapasCode.ERROR_CONNECTION_LOST, ""));
            }

            return handleTapasApiChain(context, pref, chain);
          }
        })
        .connectionSpecs(Collections.singletonList(ConnectionSpec.MODERN_TLS));

    return builder.build();
  }

  /**
   * Sets the fixed headers, the device id and, for a positive-or-zero user id, the auth headers,
   * then sends the request and updates the stored token from the reply. header() replaces any
   * value the caller already set under the same name.
   */
  private Response handleTapasApiChain(Application context, TapasSharedPreference pref, Interceptor.Chain chain) throws IOException {
    Request.Builder reqBuilder = chain.request().newBuilder();

    /* Add common Tapas api headers */
    reqBuilder
        .header("Accept", "application/panda+json")
        .header("Content-Type", "application/json;charset=UTF-8")
        .header("X-Device-Type", "ANDROID")
        .header("User-Agent",
            "okhttp "
            + String.valueOf(30367)
            + "; OS Version "
            + Build.VERSION.RELEASE + "; " + Build.MODEL);
    reqBuilder.header("X-Device-Uuid", TapasUtils.getDeviceId(context));

    // Any id of 0 or more counts as signed in. For example, id 0 still sends X-User-Id 0 with the
    // stored token, while -1 sends neither header.
    long userId = pref.getActivatedUserId();
    String authToken = pref.getActivatedAuthToken();
    /* Add authentication headers if userId is valid */
    if (userId > -1)
      reqBuilder.header("X-User-Id", String.valueOf(userId))
          .header("X-Auth-Token", authToken);

    Request request = reqBuilder.build();

    Response response;
    try {
      // Any exception from proceed, such as a timeout, is passed with the URL to h.e().a and
      // rethrown unchanged.
      response = chain.proceed(request);
    } catch (Exception err) {
      h.e().a("Timeout @ " + request.url().toString());
      throw err;
    }

    // Only codes below 400 touch the stored token; a 4xx or 5xx leaves it alone and passes the
    // code and URL to h.e().a.
    int status = response.code();
    if (status < 400) {
      // A missing header reads as empty. For an activated user an empty token logs the user off;
      // in every other case the value, even an empty one, overwrites the stored token. For
      // example, a 200 carrying abc stores abc, while a 304 with no header logs off an activated
      // user.
      authToken = response.header("X-Auth-Token", "");
      if (pref.isUserActivated() && authToken.isEmpty()) {
        Timber.w("Auth-Token error");
        pref.userLogOff();
      } else
        pref.setAuthToken(authToken);
    } else {
      // chain.request() has the same URL as the sent request, since only headers were changed.
      h.e().a("HTTP Error " + response.code() + " @ " + chain.request().url().toString());
    }
    return response;
  }

  /**
   * The base URL is the base_api_url string with "/" appended, because Retrofit rejects base URLs
   * that do not end in a slash.
   */
  @Singleton
  Retrofit provideRetrofit(Application application, @Named OkHttpClient httpClient) {
    // The registered factory is consulted before Gson's reflective adapters, and field names map
    // to lower snake case, so activatedUserId becomes activated_user_id.
    Gson gson = new GsonBuilder()
        .registerTypeAdapterFactory(new TapasTypeAdapterFactory())
        .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
        .create();

    // Observables returned by API calls subscribe on Schedulers.io(), so callers do not need to
    // choose a scheduler for the network work.
    return new Retrofit.Builder()
        .client(httpClient)
        .addConverterFactory(GsonConverterFactory.create(gson))
        .addCallAdapterFactory(RxJavaCallAdapterFactory.createWithScheduler(Schedulers.io()))
        .baseUrl(application.getString(R.string.base_api_url) + "/")
        .build();
  }

  /**
   * Retrofit returns a dynamic proxy implementing TapasApi. Its method annotations are checked
   * when each method is first used, not here.
   */
  @Singleton
  TapasApi provideTapasApi(Retrofit retrofit) {
    return retrofit.create(TapasApi.class);
  }

}
