/*
 * Keeps a coarse connectivity state for the device, updated by a callback registered in the
 * constructor for networks that have internet and are validated. Each event recomputes the state
 * from the system's current active network, not from the network passed with the event.
 */
package app.network

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest

class NetworkStateTracker(val connectivityManager: ConnectivityManager) {

    /**
     * Starts as NOT_CONNECTED and changes only when a matching network event arrives, because
     * construction does not compute it.
     */
    var state: CipherBuffers = CipherBuffers.NOT_CONNECTED

    init {
        val builder = NetworkRequest.Builder()
        with(builder) {
            addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        }
        // Only networks that both have internet and are validated trigger this callback.
        // NetworkCallbackAdapter's kind 0 (that class also holds WorkManager's constraint callbacks).
        connectivityManager.registerNetworkCallback(
            builder.build(),
            object : ConnectivityManager.NetworkCallback() {
                override fun onAvailable(network: Network) {
                    state = computeState(this@NetworkStateTracker)
                }

                override fun onLost(network: Network) {
                    state = if (network == connectivityManager.activeNetwork) {
                        CipherBuffers.NOT_CONNECTED
                    } else {
                        computeState(this@NetworkStateTracker)
                    }
                }
            }
        )
    }

    companion object {
        /**
         * For example, Wi-Fi as the active network gives WIFI, a cellular network with internet
         * gives CONNECTED, and null capabilities give NOT_CONNECTED. Wi-Fi is checked first, so it
         * wins even without the internet capability.
         */
        fun computeState(resolver: NetworkStateTracker): CipherBuffers {
            val manager = resolver.connectivityManager
            val capabilities: NetworkCapabilities =
                manager.getNetworkCapabilities(manager.activeNetwork)
                    ?: return CipherBuffers.NOT_CONNECTED
            return when {
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> CipherBuffers.WIFI
                capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) -> CipherBuffers.CONNECTED
                else -> CipherBuffers.NOT_CONNECTED
            }
        }
    }
}
