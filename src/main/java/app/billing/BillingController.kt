package app.billing

import androidx.lifecycle.LifecycleOwner

/**
 * What a screen asks of the billing manager: hand billing states to a callback while the owner
 * lives, and query the purchases that are still open.
 */
interface BillingController {
    fun register(owner: LifecycleOwner, callback: BillingCallback)

    fun reconnect()
}
