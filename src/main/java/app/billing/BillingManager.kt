/*
 * Owns one lazily built Play Billing client and turns its callbacks into coroutine work. register
 * starts a monitor in the owner's lifecycle scope. Purchase updates land in onPurchasesUpdated and
 * go to background tasks by response code. consumePurchase first waits in getReadyBillingClient,
 * which returns the cached client when it is ready, or else suspends until a launched connect task
 * resumes it. States leave through a shared flow that is emitted on the manager's own scope.
 */
package app.billing

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.consumePurchase
import app.scope.CoroutineConfig
import java.lang.ref.SoftReference
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import app.log.CrashlyticsLogger
import shared.BillingEmitter

/**
 * BillingApi members are forwarded to the api argument. The manager itself is the client's
 * purchases listener, which getBillingClient sets.
 */
class BillingManager(
    val billingMode: ConsumeMode,
    val ctx: Context,
    val api: BillingApi,
    val store: BillingEmitter,
) : BillingController, BillingApi by api, PurchasesUpdatedListener {

    /**
     * SupervisorJob keeps one failed child from cancelling the others. Launches run on the main
     * dispatcher unless they name the IO one.
     */
    val scope = CoroutineScope(SupervisorJob() + CoroutineConfig.mainDispatcher)
    /**
     * The reference is soft, so the callback can be collected under memory pressure and readers
     * must expect null. Each register call replaces it.
     */
    var callbackRef: SoftReference<BillingCallback>? = null
    private var billingClient: BillingClient? = null
    /**
     * The flow has no replay and no buffer, so emit suspends until every current collector takes
     * the value. A state emitted while nobody collects is lost.
     */
    val eventChannel = MutableSharedFlow<BillingStateResult>()
    val started = AtomicBoolean(false)
    var retryDelay = 0L

    override fun register(owner: LifecycleOwner, callback: BillingCallback) {
        callbackRef = SoftReference(callback)
        owner.lifecycleScope.launch(block = ConnectionMonitorTask(this, 0))
        // What app.lifecycle.LifecycleObserverDispatcher does with flag 3: stop listening on ON_DESTROY.
        owner.lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    CrashlyticsLogger.log(3, null, "observePurchases > ON_DESTROY")
                    owner.lifecycle.removeObserver(this)
                }
            }
        })
    }

    /** The owner is going away: its callback gets no more billing states. */
    fun unregister(owner: LifecycleOwner) {
        callbackRef = null
    }

    override fun reconnect() {
        scope.launch(CoroutineConfig.ioDispatcher, block = PurchasesQueryTask(this))
    }

    /**
     * Builds the client on the first call and returns that same instance afterwards. Building does
     * not connect it, so callers check isReady.
     */
    fun getBillingClient(): BillingClient {
        val existing = billingClient
        if (existing != null) return existing
        CrashlyticsLogger.logDebug("createBillingClient", "BMI")
        val client = BillingClient.newBuilder(ctx)
            .setListener(this)
            .enableAutoServiceReconnection()
            .enablePendingPurchases(
                PendingPurchasesParams.newBuilder()
                    .enableOneTimeProducts()
                    .build()
            )
            .build()
        billingClient = client
        return client
    }

    suspend fun consumePurchase(purchase: Purchase): Int {
        // Returns -1 without consuming when no ready client could be had. Otherwise it returns the
        // Play response code, for example 0 (OK) on success.
        val client = getReadyBillingClient() ?: return -1
        CrashlyticsLogger.log(3, null, "consumePurchase > purchase: $purchase")
        val params = ConsumeParams.newBuilder()
            .setPurchaseToken(purchase.purchaseToken)
            .build()
        val result = client.consumePurchase(params)
        val billingResult = result.billingResult
        CrashlyticsLogger.log(3, null, "consumePurchase > result: $billingResult")
        return billingResult.responseCode
    }

    fun publishState(result: BillingStateResult) {
        // Launching lets callers that do not suspend publish a state, and the emit then waits for
        // collectors on the main dispatcher.
        scope.launch { eventChannel.emit(result) }
    }

    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: MutableList<Purchase>?) {
        CrashlyticsLogger.log(3, null, "onPurchasesUpdated $billingResult / purchases(${purchases?.size})")
        // OK hands the purchase list, which may be null, to handlePurchases with false.
        // USER_CANCELED launches ConnectionMonitorTask with 1 rather than the 0 used by register.
        // ITEM_ALREADY_OWNED queries again through reconnect. Any other code is only logged.
        when (billingResult.responseCode) {
            BillingClient.BillingResponseCode.OK -> scope.launch(CoroutineConfig.ioDispatcher, block = { handlePurchases(this@BillingManager, purchases, false) })
            BillingClient.BillingResponseCode.USER_CANCELED -> scope.launch(CoroutineConfig.ioDispatcher, block = ConnectionMonitorTask(this, 1))
            BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED -> reconnect()
        }
    }

    suspend fun getReadyBillingClient(): BillingClient? {
        CrashlyticsLogger.log(3, null, "getReadyBillingClient isReady:" + getBillingClient().isReady)
        if (getBillingClient().isReady) {
            return getBillingClient()
        }
        // An exception resumed into the continuation is rethrown here, published as an ERROR state
        // and turned into a null result. A continuation that is never resumed leaves the caller
        // suspended.
        return try {
            // Suspends until the launched connection task resumes this continuation
            suspendCoroutine<BillingClient> { cont ->
                scope.launch(CoroutineConfig.ioDispatcher, block = BillingConnectTask(3, this, cont))
            }
        } catch (e: Exception) {
            CrashlyticsLogger.log(3, e, "getReadyBillingClient error")
            publishState(BillingStateResult(PurchaseState.ERROR, error = e))
            null
        }
    }
}
