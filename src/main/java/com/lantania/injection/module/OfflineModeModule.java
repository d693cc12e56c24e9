/*
 * Provides the download executor and the OfflineManager that uses it. The executor is a fixed pool
 * of three threads, so at most three tasks run at once and further tasks wait in an unbounded
 * queue. OfflineManager receives that executor together with the application context, the
 * preferences, the Realm and the @Named OkHttpClient.
 */
package com.lantania.injection.module;

import android.app.Application;

import com.lantania.data.internal.OfflineManager;
import com.lantania.data.internal.TapasSharedPreference;

import io.realm.Realm;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import javax.inject.Named;
import javax.inject.Singleton;

import okhttp3.OkHttpClient;

public class OfflineModeModule {

  @Singleton
  Executor provideDownloadExecutor() {
    return Executors.newFixedThreadPool(3);
  }

  @Singleton
  OfflineManager provideOfflineManager(Application context,
                                       TapasSharedPreference preference,
                                       Realm realm,
                                       @Named OkHttpClient httpClient,
                                       Executor executor) {
    return new OfflineManager(context, preference, realm, httpClient, executor);
  }
}
