/*
 * Routes ConnectivityManager network events to one of several owner types, and an integer kind
 * fixed at construction picks the path. Kind 0 sets a NetworkStateTracker's state directly. Kind 1
 * posts a DeferredAction built from this adapter to the main handler. Kind 2 passes the network
 * and an availability flag to NetworkRequestController. Kind 3 sends events to a LambdaDispatcher.
 * The target is cast on each event, so a target that does not match its kind throws on the first
 * event that kind handles.
 */
package app.network

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import app.comic.pages.DeferredAction
import app.lambda.LambdaDispatcher
import connectivity.NetworkRequestController
import logging.Logger2
import threading.MainHandler
import constraints.LogTags
import constraints.NetworkAvailableEvent
import constraints.NetworkLostEvent

/**
 * Network callback shared by several owners; [kind] tells which owner [target] is
 * and how the callback events are forwarded to it.
 */
internal class NetworkCallbackAdapter(
    private val target: Any,
    private val kind:Int
) : ConnectivityManager.NetworkCallback() {

    /**
     * Fixes kind at 3, so the dispatcher gets only onLost and onCapabilitiesChanged, while
     * onAvailable falls through to the base implementation.
     */
    constructor(dispatcher: LambdaDispatcher) : this(dispatcher, 3)

    override fun onAvailable(network: Network) {
        when(kind) {
            0 -> {
                val resolver = target as NetworkStateTracker
                resolver.state = NetworkStateTracker.computeState(resolver)
            }
            1 -> {
                val callback = DeferredAction(this, true, 1)
                MainHandler.get().post(callback)
            }
            2 -> {
                NetworkRequestController.onNetworkChanged(target as NetworkRequestController, network, true)
            }
            else -> super.onAvailable(network)
        }
    }

    override fun onLost(network: Network) {
        when(kind) {
            0 -> {
                val resolver = target as NetworkStateTracker
                // A lost network that is still reported as active gives NOT_CONNECTED without
                // querying capabilities; otherwise the state is recomputed from whichever network
                // is active now.
                resolver.state = if (network == resolver.connectivityManager.activeNetwork) {
                    CipherBuffers.NOT_CONNECTED
                } else {
                    NetworkStateTracker.computeState(resolver)
                }
            }
            1 -> {
                // The false flag marks loss, pairing with true in onAvailable; the action runs
                // later on the main thread, not on the callback's thread.
                val callback = DeferredAction(this, false, 1)
                MainHandler.get().post(callback)
            }
            2 -> {
                NetworkRequestController.onNetworkChanged(target as NetworkRequestController, network, false)
            }
            else -> {
                // Every kind other than 0, 1 and 2 ends up here, not only kind 3.
                val t = target as LambdaDispatcher
                Logger2.get().debug(LogTags.TAG, "NetworkRequestConstraintController onLost callback")
                t(NetworkLostEvent(7))
            }
        }

    }

    override fun onCapabilitiesChanged(
        network: Network,
        networkCapabilities: NetworkCapabilities
    ) {
        when(kind) {
            3 -> {
                target as LambdaDispatcher
                val logger = Logger2.get()
                logger.debug(LogTags.TAG, "NetworkRequestConstraintController onCapabilitiesChanged callback")
                target(NetworkAvailableEvent)
            }
            else -> super.onCapabilitiesChanged(network, networkCapabilities)
        }
    }

    companion object {
        const val DEFAULT_KIND = 0
    }
}
