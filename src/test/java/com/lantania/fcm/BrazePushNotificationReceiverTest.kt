package com.lantania.fcm

import android.app.ApplicationPackageManager
import android.content.ComponentName
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.os.Looper
import com.lantania.host.AppHost
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowApplicationPackageManager

/**
 * An opened Braze notification: Braze broadcasts NOTIFICATION_OPENED to the app's receiver (the manifest's),
 * which marks the link as opened from a notification and hands it to Braze's routing, which opens it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppHost.HostApplication::class, shadows = [BrazePushNotificationReceiverTest.PackageManagerWithFlags::class])
class BrazePushNotificationReceiverTest {
    /**
     * Braze asks the package manager for the back stack's activity with API 33's flags form, which Robolectric
     * 4.18 leaves unshadowed (it throws "not supporting ... getActivityInfo"): answer it as the int form.
     */
    @Implements(value = ApplicationPackageManager::class, isInAndroidSdk = false)
    class PackageManagerWithFlags : ShadowApplicationPackageManager() {
        @Implementation
        protected fun getActivityInfo(component: ComponentName, flags: PackageManager.ComponentInfoFlags): ActivityInfo =
            getActivityInfo(component, flags.value.toInt())
    }

    @Test
    fun anOpenedNotificationOpensItsLink() {
        val application = RuntimeEnvironment.getApplication()
        application.sendBroadcast(
            Intent("com.braze.push.intent.NOTIFICATION_OPENED").setPackage(application.packageName)
                .putExtra("uri", "lantania://series/1001")
        )
        shadowOf(Looper.getMainLooper()).idle()

        val opened = shadowOf(application).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened?.action)
        assertEquals("lantania://series/1001?entry_path=notification", opened?.dataString)
    }
}
