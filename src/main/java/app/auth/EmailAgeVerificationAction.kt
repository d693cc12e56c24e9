/*
 * Navigation direction to the age-verification destination for the email-and-password path.
 * getArguments writes the auth type plus all five credential keys, with the three social keys set
 * to null, so the destination receives the same key set as from SocialAgeVerificationAction.
 * equals, hashCode and toString cover only the three constructor values, because the other keys
 * are constant.
 */
package app.auth

import android.os.Bundle
import android.os.Parcelable
import app.navigation2.NavDirections
import app.navigation3.ViewIds
import com.lantania.model.auth.AuthType
import java.io.Serializable

class EmailAgeVerificationAction(
    val authType: AuthType,
    val email: String?,
    val password: String?,
) : NavDirections {
    /**
     * Uses the same destination action id as SocialAgeVerificationAction; the two differ only in
     * which argument keys hold values.
     */
    @JvmField
    val actionId: Int = ViewIds.action_to_age_verification

    override fun getArguments(): Bundle {
        val result = Bundle()
        // The branch is chosen from AuthType's class, not the instance, with Parcelable tested
        // first; an enum type is Serializable and takes the second branch.
        when {
            Parcelable::class.java.isAssignableFrom(AuthType::class.java) -> {
                result.putParcelable("authType", this.authType as Parcelable?)
            }
            Serializable::class.java.isAssignableFrom(AuthType::class.java) -> {
                result.putSerializable("authType", this.authType as Serializable?)
            }
            else -> {
                throw UnsupportedOperationException("${AuthType::class.java!!
                    .name} must implement Parcelable or Serializable or must be an Enum.")
            }
        }
            // The social keys are written as null rather than left out, so containsKey reports
            // them as present in the bundle.
            result.putString("email", this.email)
            result.putString("password", this.password)
            result.putString("providerId", null)
            result.putString("serverAuthCode", null)
            result.putString("accessToken", null)
        return result
    }

    override fun getActionId(): Int {
        return this.actionId
    }

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EmailAgeVerificationAction) return false
        return (this.authType ==  other.authType)
                &&
                (this.email ==  other.email)
                &&
                (this.password ==  other.password)
    }

    public override fun hashCode(): Int {
        var result = this.authType.hashCode() * 31
        result = (result + (this.email?.hashCode() ?: 0)) * 31
        // providerId, serverAuthCode and accessToken are always null, so their factors fold into 31^3
        result = (result + (this.password?.hashCode() ?: 0)) * 29791
        return result
    }

    public override fun toString(): String =
            buildString {
                    append("ActionToAgeVerification(").append("authType=").append(this@EmailAgeVerificationAction.authType).append(", ")
                            .append("email=").append(this@EmailAgeVerificationAction.email).append(", ")
                            .append("password=").append(this@EmailAgeVerificationAction.password).append(", ")
                            .append("providerId=null").append(", ")
                            .append("serverAuthCode=null").append(", ")
                            .append("accessToken=null").append(")")
                    }
}
