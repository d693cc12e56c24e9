/*
 * Navigation direction to the sign-up destination whose only argument is the auth type. It is
 * stored in the bundle as Parcelable or Serializable, depending on what AuthType's class
 * implements. equals and hashCode both depend on authType alone, so two actions with equal types
 * are interchangeable.
 */
package app.auth

import android.os.Bundle
import android.os.Parcelable
import app.navigation2.NavDirections
import app.navigation3.ViewIds
import com.lantania.model.auth.AuthType
import java.io.Serializable

class SignUpAction(val authType: AuthType) : NavDirections {
    @JvmField
    val actionId: Int = ViewIds.action_to_sign_up

    override fun getArguments(): Bundle {
        val result = Bundle()
        // Parcelable is tested before Serializable, so a type implementing both is stored as
        // Parcelable.
        when {
            Parcelable::class.java.isAssignableFrom(AuthType::class.java) -> {
                result.putParcelable("authType", this.authType as Parcelable)
            }
            Serializable::class.java.isAssignableFrom(AuthType::class.java) -> {
                result.putSerializable("authType", this.authType as Serializable)
            }
            else -> {
                throw UnsupportedOperationException("${AuthType::class.java!!.name} must" +
                        " implement Parcelable or Serializable or must be an Enum.")
            }
        }
        return result
    }

    override fun getActionId(): Int {
        return this.actionId
    }

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SignUpAction) return false
        return (this.authType ==  other.authType)
    }

    public override fun hashCode(): Int {
        return this.authType.hashCode()
    }

    public override fun toString(): String =
            buildString {
                    append("ActionToSignUp(").append("authType=").append(this@SignUpAction.authType).append(")")
            }
}
