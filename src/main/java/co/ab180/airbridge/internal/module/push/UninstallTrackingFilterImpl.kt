/*
 * Flags a push message when its data map has the uninstall-tracking key, whatever that key's value
 * is.
 */
package co.ab180.airbridge.internal.module.push

import com.google.firebase.messaging.RemoteMessage

internal class UninstallTrackingFilterImpl : UninstallTrackingFilter {
  override fun isUninstallTrackingNotification(remoteMessage: RemoteMessage): Boolean {
    return remoteMessage.data.containsKey("airbridge-uninstall-tracking")
  }
}
