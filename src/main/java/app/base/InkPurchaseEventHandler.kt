package app.base

import androidx.appcompat.app.AlertDialog
import androidx.navigation.fragment.findNavController
import app.billing.BillingStateResult
import app.resources3.OpenGotInkDirections
import com.lantania.R
import com.lantania.model.ads.GotInkType
import toast.Message

/**
 * The purchase events of [InkPurchaseFragment]; [kind] names the stream: 0 a finished purchase
 * (opens the got-ink dialog with the pack's ink), 1 a failed one, 2 an error message, 3 a pending
 * transaction (explained in a dialog).
 */
class InkPurchaseEventHandler(
    private val fragment: InkPurchaseFragment,
    private val kind: Int,
) : (Any) -> Unit {

    override fun invoke(value: Any) {
        when (kind) {
            0 -> {
                val viewModel = fragment.inkShopViewModel
                val productId = (value as BillingStateResult).billingData?.productId
                val amount = viewModel.purchaseResult.value?.firstOrNull { it.productId == productId }?.amount ?: 0
                val balance = viewModel.balance.value?.total ?: 0
                fragment.findNavController().navigate(OpenGotInkDirections(amount, balance, GotInkType.PURCHASE, true))
            }
            1 -> fragment.showToast(Message(toast = R.string.error_general))
            2 -> fragment.showToast(value as Message)
            else -> AlertDialog.Builder(fragment.requireContext(), R.style.Theme_Tapas_Dialog_Alert).apply {
                setTitle(R.string.dialog_pending_transaction_title)
                setMessage(R.string.dialog_pending_transaction_body)
                setPositiveButton(R.string.ok, null)
            }.show()
        }
    }
}
