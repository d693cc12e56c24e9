package com.lantania.init

import android.content.Context
import androidx.core.content.edit
import app.scope.CoroutineConfig
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.lantania.data.di.PreferenceModule
import kotlinx.coroutines.withContext

/**
 * Reads the advertising id and its limit-tracking flag from Play Services and keeps them in the
 * app preferences under "adid" and "adid_limit_tracking" (TiaraInitializer reads them). Without
 * Play Services the stored values stay as they were.
 */
suspend fun Context.fetchAdvertisingPreference() {
    val context = this
    withContext(CoroutineConfig.ioDispatcher) {
        try {
            val info = AdvertisingIdClient.getAdvertisingIdInfo(context)
            PreferenceModule().provideSharedPreference(context).edit {
                putString("adid", info.id ?: "")
                putBoolean("adid_limit_tracking", info.isLimitAdTrackingEnabled)
            }
        } catch (e: Exception) {
        }
    }
}
