/*
 * Helpers that give a device identifier string and guess from build properties whether the app
 * runs on an emulator.
 */
package com.lantania.util

import android.content.Context
import android.os.Build
import android.provider.Settings
import com.google.firebase.iid.FirebaseInstanceId

object DeviceUtils {

    /**
     * A null context returns an empty string without reading any id.
     */
    fun getDeviceId(context: Context?): String {
        var deviceId = ""
        if (context != null) {
            deviceId = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
            // Fall back to the Firebase instance id when the Android id is too short
            if (deviceId.length < 8) {
                deviceId = FirebaseInstanceId.getInstance().id
            }
        }
        return deviceId
    }

    val isRunningOnEmulator: Boolean
        get() {
            // One matching fingerprint, model or manufacturer string is enough; the later checks
            // need both brand and device to start with "generic", or the product to equal
            // "google_sdk".
            val isEmulator = Build.FINGERPRINT.startsWith("generic")
                    || Build.MODEL.contains("google_sdk")
                    || Build.MODEL.contains("Emulator")
                    || Build.MODEL.contains("Android SDK built for x86")
                    || Build.MANUFACTURER.contains("Genymotion")
            if (isEmulator) {
                return true
            }
            var result = (Build.BRAND.startsWith("generic") && Build.DEVICE.startsWith("generic"))
            if (result) {
                return true
            }
            result = Build.PRODUCT == "google_sdk"
            return result
        }
}
