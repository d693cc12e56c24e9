/*
 * Loads the purchase items into BillingViewModel's purchaseResult inside viewModelScope. A loading
 * status shows only on a non-forced load with no list yet. Billing can be reconnected afterwards,
 * and then the status and offer error flag are reset.
 */
package app.base

import androidx.lifecycle.viewModelScope
import com.lantania.model.purchase.InAppPurchaseItem
import com.lantania.ui.widget.StatusInfo
import kotlinx.coroutines.launch

internal fun BillingViewModel.loadInkPacks(forceRefresh: Boolean, reconnect: Boolean) {
    viewModelScope.launch {
        val status = _status
        // Example: a first call with forceRefresh false and no list shows LOADING, while a refresh
        // with a list already shown keeps that list without a loading status.
        if (!forceRefresh && purchaseResult.value == null) {
            status.value = StatusInfo.LOADING
        }
        repository(Unit).onSuccess {
            @Suppress("UNCHECKED_CAST")
            purchaseResult.value = it as List<InAppPurchaseItem>
        }.onFailure {
            handleError(it)
        }
        if (reconnect) {
            billingManager.reconnect()
        }
        // Runs whether the fetch succeeded or failed.
        status.value = StatusInfo.NONE
        _offerError.value = false
    }
}
