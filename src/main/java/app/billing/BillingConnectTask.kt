package app.billing

import app.log.CrashlyticsLogger
import app.scope.CoroutineConfig
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.kakaoent.exception.KException
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Connects the manager's billing client and resumes [cont] with it once it is ready; a failed
 * setup is tried again a second later while [retries] last, then resumes [cont] with the error.
 */
class BillingConnectTask(
    private val retries: Int,
    private val manager: BillingManager,
    private val cont: Continuation<BillingClient>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val client = manager.getBillingClient()
        client.startConnection(object : BillingClientStateListener {
            private var done = false

            override fun onBillingSetupFinished(result: BillingResult) {
                CrashlyticsLogger.log(3, null, "onBillingSetupFinished $result (retries $retries)")
                if (done) return
                done = true
                when {
                    result.responseCode == BillingClient.BillingResponseCode.OK -> cont.resume(client)
                    retries > 0 -> manager.scope.launch(CoroutineConfig.ioDispatcher) {
                        delay(1000)
                        BillingConnectTask(retries - 1, manager, cont).invoke(this)
                    }
                    else -> cont.resumeWithException(KException("billing setup failed (${result.responseCode}): ${result.debugMessage}", null))
                }
            }

            override fun onBillingServiceDisconnected() {
                CrashlyticsLogger.log(3, null, "onBillingServiceDisconnected")
            }
        })
    }
}
