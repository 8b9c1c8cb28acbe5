/*
 * Binds the whole process to a Wi-Fi network and counts nested binds, so the binding is cleared
 * only when the count returns to zero. awaitNetwork registers at most one Wi-Fi request that does
 * not ask for internet capability. It returns a matching network at once if one exists. Otherwise
 * it hands the continuation to a daemon NetworkPoller thread with a deadline 8000 ms ahead. Bind,
 * unbind and the callback registration all lock this instance, while boundNetwork and state are
 * volatile because other threads read them.
 */
package unnamed

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

class NetworkBinder(application: Application) : StreamClient {
    val connectivityManager: ConnectivityManager =
        application.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    /**
     * Number of bindProcess calls not yet matched by unbindProcess.
     */
    var bindCount: Int = 0
    @Volatile var boundNetwork: Network? = null
    @Volatile var state: Int = 0
    val callback: NetworkWatcher = NetworkWatcher(this)
    var pendingCallback: WifiRequestCallback? = null

    @Synchronized fun bindProcess() {
        bindCount++
        val network = boundNetwork ?: findUnmeteredWifi()?.also { boundNetwork = it } ?: return
        // A failure to bind is swallowed, and boundNetwork stays set.
        runCatching { connectivityManager.bindProcessToNetwork(network) }.getOrNull()
    }

    @Synchronized fun unbindProcess() {
        // The count stops at zero, so extra unbinds clear the binding again rather than going
        // negative.
        if (bindCount > 0) bindCount--
        if (bindCount == 0) runCatching { connectivityManager.bindProcessToNetwork(null) }
    }

    suspend fun awaitNetwork(): Network? {
        synchronized(this) {
            // Only one request callback is ever pending. If requestNetwork throws, the field is
            // reset so a later call can register again.
            if (pendingCallback == null) {
                val request = NetworkRequest.Builder()
                    .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                    .removeCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                    .build()
                val cb = WifiRequestCallback(0, this)
                pendingCallback = cb
                runCatching { connectivityManager.requestNetwork(request, cb) }
                    .onFailure { pendingCallback = null }
            }
        }
        findUnmeteredWifi()?.let { boundNetwork = it; return it }
        return suspendCancellableCoroutine { cont ->
            boundNetwork?.let { if (cont.isActive) cont.resume(it) } ?: run {
                val poller = Thread(NetworkPoller(System.currentTimeMillis() + 8000, this, cont)).apply {
                    isDaemon = true
                }
                poller.start()
                // Cancelling the waiting coroutine interrupts the poller thread.
                cont.invokeOnCancellation { poller.interrupt() }
            }
        }
    }

    // Prefers a Wi-Fi network without internet capability, else any Wi-Fi network.
    private fun findUnmeteredWifi(): Network? {
        val wifiNetworks = connectivityManager.allNetworks.mapNotNull { network ->
            connectivityManager.getNetworkCapabilities(network)?.let { network to it }
        }.filter { it.second.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) }
        return wifiNetworks.firstOrNull { !it.second.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) }?.first
            ?: wifiNetworks.firstOrNull()?.first
    }
}
