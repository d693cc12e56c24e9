/*
 * Builds the navigation action that opens the ink-received screen, packing the ink type, amount
 * and balance into arguments. The bonus, text and balance-visibility arguments are fixed, and
 * hashCode and toString include them as constants.
 */
package app.navigation3

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.lantania.model.ads.GotInkType
import java.io.Serializable

data class OpenGotInkDirections(
    val type: GotInkType,
    val amount: Int,
    val balance: Int
) : NavDirections {
    override val actionId = ViewIds.open_got_ink

    override val arguments: Bundle
        get() {
            val bundle = Bundle()
            // The type is stored as Parcelable first, then as Serializable; if it supports
            // neither, reading arguments throws.
            if (Parcelable::class.java.isAssignableFrom(GotInkType::class.java)) {
                bundle.putParcelable("type", type as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(GotInkType::class.java)) {
                bundle.putSerializable("type", type as Serializable)
            } else {
                throw UnsupportedOperationException(
                    GotInkType::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            bundle.putInt("amount", amount)
            // These keys are always written with the same values, so the destination always
            // receives bonus false, no text and a visible balance.
            bundle.putBoolean("bonus", false)
            bundle.putString("text", null)
            bundle.putInt("balance", balance)
            bundle.putBoolean("isBalanceVisible", true)
            return bundle
        }

    // Hash over all arguments, with bonus always false, text always null and isBalanceVisible always true.
    override fun hashCode(): Int {
        var result = type.hashCode()
        result = 31 * result + amount
        result = 31 * result + false.hashCode()
        result = 31 * result + balance
        // Text is null and its hash counts as 0, so only the multiply remains for that step.
        result = 31 * result
        return 31 * result + true.hashCode()
    }

    override fun toString(): String =
        "OpenGotInk(type=$type, amount=$amount, bonus=false, balance=$balance, text=null, isBalanceVisible=true)"
}
