package auth

import com.lantania.model.user.SingleSignOnInfo
import com.lantania.model.user.User
import com.lantania.model.user.UserNotificationSettings

/**
 * What UserSessionHandler hands to the SDKs: the user (id 0 when signed out), its sign-on provider,
 * and its notification settings when they were loaded.
 */
data class UserSessionParams(
    val user: User,
    val ssoInfo: SingleSignOnInfo?,
    val notificationSettings: UserNotificationSettings? = null
)
