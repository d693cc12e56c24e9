/*
 * Connects the Tapjoy SDK and requests the offerwall placement, turning their callbacks into
 * suspend calls that return Result. openOfferWall runs connectTapjoy and then
 * requestFreeInkPlacement in that order. The placement is requested only after a connection
 * succeeds or already exists. The outcome goes to the caller's onSuccess or onError. The last
 * ready placement is kept in placement, which is cleared at the start of each request. The object
 * also receives LevelPlay init results, which it only logs.
 */
package ads3

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.lantania.exception.TapasException
import com.tapjoy.TJError
import com.tapjoy.TJPlacement
import com.tapjoy.TJPlacementListener
import com.tapjoy.TJSetUserIDListener
import com.tapjoy.Tapjoy
import com.unity3d.mediation.LevelPlayConfiguration
import com.unity3d.mediation.LevelPlayInitError
import com.unity3d.mediation.LevelPlayInitListener
import app.di.EnvironmentConfigs
import com.google.firebase.crashlytics.FirebaseCrashlytics as CrashReporter
import kotlinx.coroutines.suspendCancellableCoroutine
import logging.Logger
import kotlinx.coroutines.CancellableContinuation
import java.util.Hashtable
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.resume

object OfferWallManager : LevelPlayInitListener, TJSetUserIDListener {
    var userId : Long = 0
    var placement : TJPlacement? = null
    /**
     * Returns at once if already connected. The userId argument, not the object field, is sent as
     * a connect flag only when it is nonzero, so 0 sends no user id.
     */
    suspend fun connectTapjoy (context : Context, userId : Long): Result<Unit> {
        if(Tapjoy.isConnected()) {
            return Result.success(Unit)
        }
        val sdkKey = EnvironmentConfigs.getKeyConfig().tapjoyKey
        val connectFlags = Hashtable<String, Any>()
        if (userId != 0L)
            connectFlags["TJC_OPTION_USER_ID"] = userId
        // The continuation goes to TapjoyConnectListener, and the result of this call is whatever
        // that listener resumes it with.
        return suspendCancellableCoroutine { cont ->
            Tapjoy.connect(context, sdkKey, connectFlags, TapjoyConnectListener(cont))
        }
    }

    /**
     * onPlacement receives the ready placement before this call finishes; when openOfferWall is
     * true, the content is also shown.
     */
    suspend fun openOfferWall(activity: FragmentActivity,
                      userId: Long,
                      onSuccess: (Unit) -> Unit,
                      onError: (Unit) -> Unit,
                      onPlacement: (TJPlacement) -> Unit,
                      openOfferWall: Boolean) {
        // mapCatching runs the request only after a successful connect and turns anything it
        // throws into a failed Result, so a single onFailure handles both steps.
        connectTapjoy(activity.applicationContext, userId).mapCatching {
            requestFreeInkPlacement(onPlacement,openOfferWall).getOrThrow()
        }.onSuccess(onSuccess).onFailure { error ->
            if (error !is CancellationException) {
                onError(Unit)
                // For a TapasException, a breadcrumb with the activity's class name is logged
                // before the exception is recorded.
                if(error is TapasException) {
                    CrashReporter.getInstance().log("Tapjoy.openOfferWall() : ${activity::class.simpleName}")
                }
                CrashReporter.getInstance().recordException(error)
            }
        }
    }
    suspend fun requestFreeInkPlacement(onPlacement: (TJPlacement) -> Unit,openOfferWall: Boolean): Result<Unit> {
        // Cleared first so that a placement from an earlier request is not left in place if this
        // one fails.
        placement = null
        return suspendCancellableCoroutine { cont ->
            // Guards the continuation against being resumed more than once
            var isResumed = AtomicBoolean(false)
            val placement = Tapjoy.getPlacement("FreeInkShop", object : TJPlacementListener {
                override fun onRequestSuccess(placement: TJPlacement) {
                    // A successful request that has content does not resume here; the call waits
                    // for onContentReady. Without content, the call fails with "No content
                    // available".
                    if (!placement.isContentAvailable && isResumed.compareAndSet(false, true)) {
                        cont.resume(Result.failure(IllegalStateException("No content available")))
                    }
                }

                override fun onRequestFailure(placement: TJPlacement, error: TJError) {
                    if (isResumed.compareAndSet(false, true)) {
                        cont.resume(Result.failure(IllegalStateException(error.message)))
                    }
                }

                override fun onContentReady(placement: TJPlacement) {
                    // The qualified name reaches the object field, which the parameter named
                    // placement would otherwise shadow.
                    OfferWallManager.placement = placement
                    onPlacement(placement)
                    // The content is shown before resuming, so the caller's onSuccess runs after
                    // showContent has been called.
                    if (openOfferWall) {
                        placement.showContent()
                    }
                    if (isResumed.compareAndSet(false, true)) {
                        cont.resume(Result.success(Unit))
                    }
                }

                override fun onContentShow(placement: TJPlacement) {}

                override fun onContentDismiss(placement: TJPlacement) {}

                override fun onClick(placement: TJPlacement) {}
            })
            // The request starts only after the listener is attached, so every callback goes to
            // it.
            placement.requestContent()
        }
    }

    /**
     * The failure is only logged and is not passed on to callers.
     */
    override fun onInitFailed(error: LevelPlayInitError) {
        Logger.info("LevelPlay::onInitFailed($error)")
    }

    override fun onInitSuccess(configuration: LevelPlayConfiguration) {
        Logger.info("LevelPlay::onInitSuccess")
    }

    override fun onSetUserIDSuccess() { }

    /** Resumes a Tapjoy connect wait (TapjoyConnectListener): success, or [error] as its failure. */
    @JvmStatic
    fun resumeConnect(cont: CancellableContinuation<Result<Unit>>, error: Throwable?) {
        // The isActive check drops a result that arrives after cancellation or an earlier resume,
        // since resuming a continuation twice throws.
        if (cont.isActive) cont.resume(if (error == null) Result.success(Unit) else Result.failure(error))
    }
}
