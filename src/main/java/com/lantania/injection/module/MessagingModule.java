package com.lantania.injection.module;

import android.content.Context;

import com.google.android.gms.gcm.c_2;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class MessagingModule {
    @Provides @Singleton
    c_2 provideMessaging(Context context) {
        return c_2.a(context);
    }
}
