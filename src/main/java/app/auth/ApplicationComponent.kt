package app.auth

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import app.navigation3.ViewIds
import com.lantania.model.auth.AuthType

/** The auth home's way to the email log-in or sign-up screen, with its auth type. */
data class ApplicationComponent(val authType: AuthType) : NavDirections {
    override val actionId: Int = ViewIds.action_to_sign_up

    override val arguments: Bundle get() = bundleOf("authType" to authType)
}
