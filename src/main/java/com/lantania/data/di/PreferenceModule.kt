/*
 * Dagger module supplying the app's SharedPreferences file.
 */
package com.lantania.data.di

import android.content.Context
import android.content.SharedPreferences
import com.lantania.extensions.sharedPreferenceKey
import dagger.Module
import dagger.Provides

@Module
class PreferenceModule {
    @Provides
    fun provideSharedPreference(context: Context): SharedPreferences =
        with(context) {
            // The file name comes from the sharedPreferenceKey extension on Context. MODE_PRIVATE
            // limits access to this app.
            getSharedPreferences(sharedPreferenceKey(), Context.MODE_PRIVATE)
        }
}
