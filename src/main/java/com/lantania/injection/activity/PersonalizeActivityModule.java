/*
 * Module that builds the PersonalizeActivity presenter from the activity, an OkHttpClient and an
 * ApiManager. The constructor passes the activity to ActivityModule.
 */
package com.lantania.injection.activity;

import com.lantania.data.api.ApiManager;
import com.lantania.injection.ActivityModule;
import com.lantania.injection.scope.ActivityScope;
import com.lantania.ui.common.BaseActivity;
import com.lantania.ui.intro.PersonalizeActivity;
import com.lantania.ui.intro.PersonalizePresenter;

import dagger.Provides;

import javax.inject.Named;

import okhttp3.OkHttpClient;

@dagger.Module
public class PersonalizeActivityModule extends ActivityModule {

    public PersonalizeActivityModule(BaseActivity activity) {
        super(activity);
    }

    @ActivityScope
    @Provides
    PersonalizePresenter providePresenter(@Named OkHttpClient client, ApiManager apiManager) {
        // Casts the result of getContext() to PersonalizeActivity, so anything else causes a
        // ClassCastException when the presenter is first built.
        return new PersonalizePresenter((PersonalizeActivity) getContext(), client, apiManager);
    }

}
