/*
 * Carries the startup result from SplashViewModel to SplashHandler. hashCode and toString treat it
 * as having a sixth slot, deepLink, that sits between inviteCodeReward and notification and is
 * always null. equals stays the generated one over the five declared fields, which hashCode also
 * covers.
 */
package app.splash

import com.lantania.model.app.InviteCodeReward
import com.lantania.notification.PushNotification

data class AppInitData(
    val inviteCodeReward: InviteCodeReward?,
    val notification: PushNotification?,
    val shouldNewUserPromotion: Boolean,
    val countryCode: String?,
    val isCpraOptedOut: Boolean
) {
    override fun hashCode(): Int {
        var result = inviteCodeReward?.hashCode() ?: 0
        // The deepLink slot is always null and contributes 0
        result = result * 31 * 31 + (notification?.hashCode() ?: 0)
        result = result * 31 + shouldNewUserPromotion.hashCode()
        result = result * 31 + (countryCode?.hashCode() ?: 0)
        result = result * 31 + isCpraOptedOut.hashCode()
        return result
    }

    /**
     * Prints deepLink=null to match that slot.
     */
    override fun toString(): String = "AppInitData(inviteCodeReward=$inviteCodeReward, deepLink=null, notification=$notification, shouldNewUserPromotion=$shouldNewUserPromotion, countryCode=$countryCode, isCpraOptedOut=$isCpraOptedOut)"
}
