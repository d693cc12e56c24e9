/*
 * Describes navigation along the open_got_ink action, carrying the amount, balance, ink type and
 * balance visibility, and always adding a false bonus and a null text argument. Its hashCode and
 * toString fold in those fixed values too.
 */
package app.resources3

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.lantania.model.ads.GotInkType
import java.io.Serializable
import navigation.ViewIds

data class OpenGotInkDirections (val amount: Int,  val balance: Int,  val type: GotInkType,  val isBalanceVisible: Boolean) : NavDirections {

    override val actionId: Int
        get() = ViewIds.open_got_ink

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The type goes in as Parcelable if GotInkType implements it, else as Serializable,
            // which covers any enum; otherwise building the arguments throws.
            if (Parcelable::class.java.isAssignableFrom(GotInkType::class.java)) {
                result.putParcelable("type", this.type as android.os.Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(GotInkType::class.java)) {
                result.putSerializable("type", this.type as java.io.Serializable)
            } else {
                throw UnsupportedOperationException(GotInkType::class.java.getName() + " must implement Parcelable or Serializable or must be an Enum.")
            }
            result.putInt("amount", this.amount)
            result.putBoolean("bonus", false)
            result.putString("text", null)
            result.putInt("balance", this.balance)
            result.putBoolean("isBalanceVisible", this.isBalanceVisible)
            return result
        }

    override fun hashCode(): Int {
        var result = type.hashCode()
        result = result * 31 + amount
        result = result * 31 + balance
        // the fixed bonus (false) and text (null) arguments take part in the hash
        result = (result * 31 + false.hashCode()) * 961
        return result + isBalanceVisible.hashCode()
    }

    override fun toString(): String =
        "OpenGotInk(type=$type, amount=$amount, balance=$balance, bonus=false, text=null, isBalanceVisible=$isBalanceVisible)"

}
