/*
 * Supplies one GoogleCloudMessaging instance for the app graph, obtained from the library's
 * getInstance with the injected Context.
 */
package com.lantania.injection.module;

import android.content.Context;

import com.google.android.gms.gcm.GoogleCloudMessaging;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class MessagingModule {
    @Provides @Singleton
    GoogleCloudMessaging provideMessaging(Context context) {
        return GoogleCloudMessaging.getInstance(context);
    }
}
