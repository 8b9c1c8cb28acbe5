package unnamed

import android.net.ConnectivityManager
import android.net.Network
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.Socket
import javax.net.SocketFactory
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

// The camera's Wi-Fi network as NetworkBinder finds it: sockets on it, its request callback and poller.

typealias NetworkConnector = NetworkBinder

typealias NetworkWatcher = ClientSocketFactory

/** The camera link as the live screen's player holds it (binds the process to the camera network). */
interface StreamClient

/** Makes sockets on the camera's Wi-Fi network once NetworkBinder has found it (else on the default one). */
class ClientSocketFactory(private val binder: NetworkBinder) : SocketFactory() {
    override fun createSocket(): Socket = Socket().also { s -> binder.boundNetwork?.let { runCatching { it.bindSocket(s) } } }

    override fun createSocket(host: String, port: Int): Socket = createSocket().also { it.connect(InetSocketAddress(host, port)) }

    override fun createSocket(host: String, port: Int, localHost: InetAddress, localPort: Int): Socket =
        createSocket().also { it.bind(InetSocketAddress(localHost, localPort)); it.connect(InetSocketAddress(host, port)) }

    override fun createSocket(host: InetAddress, port: Int): Socket = createSocket().also { it.connect(InetSocketAddress(host, port)) }

    override fun createSocket(address: InetAddress, port: Int, localAddress: InetAddress, localPort: Int): Socket =
        createSocket().also { it.bind(InetSocketAddress(localAddress, localPort)); it.connect(InetSocketAddress(address, port)) }
}

/** The Wi-Fi request's callback: keeps NetworkBinder.boundNetwork current. */
class WifiRequestCallback(private val kind: Int, private val binder: NetworkBinder) : ConnectivityManager.NetworkCallback() {
    override fun onAvailable(network: Network) {
        binder.boundNetwork = network
    }

    override fun onLost(network: Network) {
        if (binder.boundNetwork == network) binder.boundNetwork = null
    }
}

/** Waits until the request callback has found the Wi-Fi network or the deadline passes, then resumes [cont]. */
class NetworkPoller(
    private val deadline: Long,
    private val binder: NetworkBinder,
    private val cont: CancellableContinuation<Network?>,
) : Runnable {
    override fun run() {
        try {
            while (binder.boundNetwork == null && System.currentTimeMillis() < deadline && cont.isActive) Thread.sleep(200)
        } catch (_: InterruptedException) {
            return
        }
        if (cont.isActive) cont.resume(binder.boundNetwork)
    }
}
