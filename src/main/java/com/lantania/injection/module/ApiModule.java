/*
 * Builds the network stack as a chain of singletons: an OkHttpClient whose interceptor stamps
 * every outgoing request with fixed client headers and, when a user is active, that user's id and
 * token; a Retrofit that sends calls through that client and maps JSON with Gson; and the TapasApi
 * implementation Retrofit generates. Each provider takes the previous one's result as its
 * parameter, so the graph builds client, then Retrofit, then API.
 */
package com.lantania.injection.module;

import android.app.Application;
import android.os.Build;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.lantania.R;
import com.lantania.data.api.TapasApi;
import com.lantania.data.api.TapasTypeAdapterFactory;
import com.lantania.data.internal.TapasSharedPreference;
import com.lantania.util.TapasUtils;

import dagger.Module;
import dagger.Provides;

import java.util.Collections;

import javax.inject.Named;
import javax.inject.Singleton;

import okhttp3.ConnectionSpec;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

@Module
public class ApiModule {
    @Provides
    @Singleton
    @Named
    OkHttpClient provideOkHttpClient(final Application application, final TapasSharedPreference pref) {
        // Limiting the connection specs to MODERN_TLS leaves out CLEARTEXT, so OkHttp refuses
        // plain http URLs through this client.
        return new OkHttpClient.Builder()
                .addInterceptor(chain -> {
                    // The interceptor runs once per request and reads the preference store each
                    // time, so a change of the active user shows up in the headers of the next
                    // call without rebuilding the client.
                    Request.Builder builder = chain.request().newBuilder();
                    builder.header("Accept", "application/panda+json")
                            .header("Content-Type", "application/json;charset=UTF-8")
                            .header("X-Device-Type", "ANDROID")
                            .header("User-Agent", "okhttp " + String.valueOf(30075) + "; OS Version " + android.os.Build.VERSION.RELEASE + "; " + Build.MODEL);

                builder.header("X-Device-Uuid", TapasUtils.getDeviceId(application));
                long userId = pref.getActivatedUserId();
                String authToken = pref.getActivatedAuthToken();

                // Only ids of 0 or more attach the user headers; with an id of -1 the request goes
                // out with the device headers alone.
                if (userId > -1L) {
                    builder.header("X-User-Id", String.valueOf(userId))
                            .header("X-Auth-Token", authToken);
                }

                return chain.proceed(builder.build());
            }).connectionSpecs(Collections.singletonList(ConnectionSpec.MODERN_TLS))
                .build();
    }

    @Provides
    @Singleton
    Retrofit provideRetrofit(Application application, @Named OkHttpClient client) {
        // The naming policy maps a Java field such as seriesId to the JSON key series_id, and the
        // registered factory's adapters are consulted before Gson's built-in ones.
        Gson gson = new GsonBuilder()
                .registerTypeAdapterFactory(new TapasTypeAdapterFactory())
                .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
                .create();

        // Retrofit requires a base URL ending in '/', so one is appended to the string resource
        // and relative endpoint paths resolve against it; the RxJava adapter lets TapasApi methods
        // return Observables.
        return new Retrofit.Builder()
                .client(client)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .baseUrl(application.getString(R.string.base_api_url) + "/")
                .build();
    }
    @Provides
    @Singleton
    TapasApi provideTapasApi(Retrofit retrofit) {
        return retrofit.create(TapasApi.class);
    }

}
