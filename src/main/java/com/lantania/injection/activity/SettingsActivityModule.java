/*
 * Provides one SettingsPresenter per activity scope, built from the client named noAuth, an
 * ApiManager and the module's SettingsActivity.
 */
package com.lantania.injection.activity;

import com.lantania.data.api.ApiManager;
import com.lantania.injection.ActivityModule;
import com.lantania.injection.scope.ActivityScope;
import com.lantania.ui.setting.SettingsActivity;
import com.lantania.ui.setting.SettingsPresenter;

import dagger.Provides;

import javax.inject.Named;

import okhttp3.OkHttpClient;

@dagger.Module
public class SettingsActivityModule extends ActivityModule {

    public SettingsActivityModule(SettingsActivity activity) {
        super(activity);
    }

    @Provides
    @ActivityScope
    SettingsPresenter providePresenter(@Named("noAuth") OkHttpClient client, ApiManager apiManager) {
        // The cast relies on the constructor taking only a SettingsActivity, which it passes to
        // the parent module.
        return new SettingsPresenter((SettingsActivity) getContext(), client, apiManager);
    }
}
