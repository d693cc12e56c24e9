/*
 * Navigation direction to the age-verification destination for a social sign-in. getArguments
 * writes the auth type and the five credential keys, filling the provider id, server auth code and
 * access token and setting email and password to null. The destination therefore gets the same key
 * set as from EmailAgeVerificationAction. equals, hashCode and toString use the four constructor
 * values and treat the two null keys as constants.
 */
package app.auth

import android.os.Bundle
import android.os.Parcelable
import app.navigation2.NavDirections
import app.navigation3.ViewIds
import com.lantania.model.auth.AuthType
import java.io.Serializable

class SocialAgeVerificationAction(
    val authType: AuthType,
    val providerId: String?,
    val serverAuthCode: String?,
    val accessToken: String?,
) : NavDirections {
    /**
     * Shares the destination action id with EmailAgeVerificationAction.
     */
    @JvmField
    val actionId: Int = ViewIds.action_to_age_verification

    override fun getArguments(): Bundle {
        val result = Bundle()
        // The storage form follows AuthType's class: Parcelable is checked first, then
        // Serializable, which also covers enums.
        when {
            Parcelable::class.java.isAssignableFrom(AuthType::class.java) -> {
                result.putParcelable("authType", this.authType as Parcelable)
            }
            Serializable::class.java.isAssignableFrom(AuthType::class.java) -> {
                result.putSerializable("authType", this.authType as Serializable)
            }
            else -> {
                throw UnsupportedOperationException("${AuthType::class.java!!
                    .name} must implement Parcelable or Serializable or must be an Enum.")
            }
        }
            // Email and password are stored as null so the keys exist and the destination can read
            // every key without a containsKey branch.
            result.putString("email", null)
            result.putString("password", null)
            result.putString("providerId", this.providerId)
            result.putString("serverAuthCode", this.serverAuthCode)
            result.putString("accessToken", this.accessToken)
        return result
    }

    override fun getActionId(): Int {
        return this.actionId
    }

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SocialAgeVerificationAction) return false
        return (this.authType ==  other.authType)
                &&
                (this.providerId ==  other.providerId)
                &&
                (this.serverAuthCode ==  other.serverAuthCode)
                &&
                (this.accessToken ==  other.accessToken)
    }

    /**
     * The result equals the usual 31-based hash over all six arguments in order: hashing authType,
     * then email and password as 0, gives authType times 29791 before providerId is added.
     */
    public override fun hashCode(): Int {
        // email and password are always null, so their factors fold into 31^3
        var result = this.authType.hashCode() * 29791
        result = (result + (this.providerId?.hashCode() ?: 0)) * 31
        result = (result + (this.serverAuthCode?.hashCode() ?: 0)) * 31
        result = result + (this.accessToken?.hashCode() ?: 0)
        return result
    }

    public override fun toString(): String =
            buildString {
                    append("ActionToAgeVerification(").append("authType=").append(this@SocialAgeVerificationAction.authType).append(", ")
                            .append("email=null").append(", ")
                            .append("password=null").append(", ")
                            .append("providerId=").append(this@SocialAgeVerificationAction.providerId).append(", ")
                            .append("serverAuthCode=").append(this@SocialAgeVerificationAction.serverAuthCode).append(", ")
                            .append("accessToken=").append(this@SocialAgeVerificationAction.accessToken).append(")")
                    }
}
