/*
 * Drives the splash screen's startup sequence: it pings a server, loads app settings, checks the
 * store version, then either launches as a guest or restores the activated user.
 * initSplashPageData starts the chain; a first launch runs only the ping, while later launches
 * chain ping, loadAppSettings, appSettingsLoaded, setupAppLaunching and saveUserDataToLocal. Most
 * remaining methods read or write values through the data manager's preference store.
 */
package com.lantania.ui.intro;

import android.accounts.NetworkErrorException;
import android.os.Bundle;

import c.a.Logger;

import com.google.gson.Gson;
import com.lantania.R;
import com.lantania.data.DataManager;
import com.lantania.data.api.utils.ObservableHelper;
import com.lantania.data.internal.OfflineManager;
import com.lantania.data.model.Settings;
import com.lantania.data.model.TapasPing;
import com.lantania.data.model.User;
import com.lantania.data.model.Version;
import com.lantania.ui.common.contract.presenter.BaseUserAuthPresenter;
import com.lantania.util.ErrorHandler;
import com.lantania.util.TapasUtils;
import com.trello.rxlifecycle.LifecycleTransformer;

import java.util.Collections;
import java.util.concurrent.TimeUnit;

import okhttp3.ConnectionSpec;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import rx.Observable;
import rx.Single;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

public class SplashPresenter extends BaseUserAuthPresenter<SplashContract.View> implements SplashContract.Presenter {

  private final OkHttpClient client;

  public SplashPresenter(SplashContract.View view, LifecycleTransformer provider,
                         DataManager dataManager, OfflineManager offlineManager) {
    super(view, provider, dataManager, offlineManager);
    // Client used only for the ping, restricted to MODERN_TLS connections; with a 100 ms read
    // timeout, a server that pauses longer than that while responding makes the call throw, which
    // pingTapasServer logs and treats as success.
    client = new OkHttpClient
        .Builder()
        .readTimeout(100, TimeUnit.MILLISECONDS)
        .connectionSpecs(Collections.singletonList(ConnectionSpec.MODERN_TLS))
        .build();
  }

  public void initSplashPageData() {
    Logger.d("%1$d", loadActivatedUserId());
    // First launch shows the first-launch page and passes no callback, so settings are not loaded
    // on this path; the emulator toast is only a warning.
    if (dataManager.getPreference().isFirstLaunch()) {
      pingTapasServer(null);
      view.showFirstLaunchPage();
      if (TapasUtils.isRunningOnEmulator()) {
        view.showToast(R.string.error_access_emulator);
      }
    } else {
      view.showSplashPage();
      // The splash page is shown before the ping, and loadAppSettings runs only if the ping
      // finishes without an API alert.
      pingTapasServer(this::loadAppSettings);
    }
  }

  @Override
  public void registerDevice() {
    // The success value is discarded, so the caller gets no signal of either outcome.
    dataManager.getAuthRemoteRepository()
        .registerDevice(lifecycle)
        .subscribe(v -> {
        }, ObservableHelper::ignoreThrowable);
  }

  @Override
  public void pingTapasServer(Action0 done) {
    Single.create(emitter -> {
      try {
        // This blocking call runs on the io scheduler set below; any exception, such as a timeout
        // or malformed JSON, lands in the catch and still counts as success.
        try (Response response = client.newCall(new Request.Builder().url("https://ping.service-host.example/ping.json").build()).execute()) {
          if (response.isSuccessful() && response.body() != null) {
            Gson gson = new Gson();
            TapasPing ping = gson.fromJson(response.body().string(), TapasPing.class);
            Logger.d("Server ping = %s", ping);
            // Only when getA() returns "0" does the error path run, carrying getB() as the alert
            // message.
            if (ping.getA().equals("0")) {
              emitter.onError(new NetworkErrorException(ping.getB()));
            }
          }
        }
        emitter.onSuccess(null);
      } catch (Exception e) {
        Logger.e(e);
        emitter.onSuccess(null);
      }
    })
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeOn(Schedulers.io())
        .subscribe(o -> {
          // Runs on the main thread because of observeOn; a null callback means nothing follows.
          if (done != null) done.call();
        }, e -> {
          Logger.e(e);
          // Other error types are only logged.
          if (e instanceof NetworkErrorException) {
            view.showApiAlertDialog(e.getMessage());
          }
        });
  }

  @Override
  public void updateAppLaunchCount() {
    dataManager.getPreference().addAppLaunchCount();
  }

  @Override
  public boolean isUserActivated() {
    return dataManager.getPreference().isUserActivated();
  }

  @Override
  public long loadActivatedUserId() {
    return dataManager.getPreference().getActivatedUserId();
  }

  @Override
  public User loadLocalUserData() {
    return dataManager.getPreference().getUser();
  }

  @Override
  public boolean isLatestAppVersion(String playStoreVersion) {
    return dataManager.getPreference().isLatestAppVersion(playStoreVersion);
  }

  @Override
  public void updateLatestAppVersion(String newVersion) {
    dataManager.getPreference().updateLatestAppVersion(newVersion);
  }

  @Override
  public void loadAppSettings() {
    // startWith guarantees one settings request even if checkExpiredEpisode emits nothing; each
    // item it does emit triggers another request through flatMap.
    offlineManager.checkExpiredEpisode()
        .startWith(Observable.just(null))
        .flatMap((clean) -> dataManager.getUserRemoteRepository().getAppSettings(lifecycle))
        .subscribe(this::appSettingsLoaded, e -> {
          Logger.d(e.getMessage());
          // A settings failure still continues the launch, skipping the version check.
          setupAppLaunching();
        });
  }

  private void appSettingsLoaded(Settings settings) {
    Version playStoreVersion = settings.getPlayStoreVersion();
    // An outdated version shows the update dialog and stops here; setupAppLaunching is not called
    // on that path.
    if (!isLatestAppVersion(playStoreVersion.getVersion())) {
      view.showUpdateDialog(playStoreVersion);
    } else {
      setupAppLaunching();
    }
  }

  @Override
  public void setupAppLaunching() {
    if (isUserActivated()) {
      // Activated users are restored by id; everyone else launches as a guest.
      saveUserDataToLocal(loadActivatedUserId());
    } else {
      view.appLaunchByGuest();
    }
  }

  @Override
  public void saveUserDataToLocal(long activatedUserId) {
    // The user identifier is set from the loaded user's id before initUserForLaunch receives that
    // user; failures go to ErrorHandler.
    dataManager.getUserRemoteRepository()
        .saveUserDataToLocal(activatedUserId, lifecycle)
        .doOnNext((user -> TapasUtils.setUserIdentifier(String.valueOf(user.getId()))))
        .subscribe(this::initUserForLaunch, new ErrorHandler(view, 0));
  }

  @Override
  public void saveScreenSizeToLocal(int width, int height) {
    dataManager.getPreference().setScreenSize(width, height);
  }

  @Override
  public void checkAppFirstLaunch() {
    // The flag only ever changes from true to false here.
    if (dataManager.getPreference().isFirstLaunch()) {
      dataManager.getPreference().setFirstLaunch(false);
    }
  }

  @Override
  public void requestUserLogoff() {
    dataManager.getPreference().userLogOff();
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {

  }

}
