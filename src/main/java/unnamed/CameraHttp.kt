/*
 * Wraps OkHttp for the camera's HTTP side: httpClientFactory builds a client whose sockets come
 * from the connector's callback, HttpClient turns a request into an ExportJob, and executing that
 * yields an HttpResponse whose ResponseBody gives the stream, bytes and length. d7 builds requests
 * from a URL and headers, DownloadTask carries a download's cancel flag, running call and progress
 * listener, and the exceptions mark cancellation, HTTP status failures and unexpected replies.
 */
package unnamed

import java.io.Closeable
import java.io.IOException
import java.io.InputStream
import okhttp3.OkHttpClient
import okhttp3.Request
import okio.BufferedSource

// HTTP to the camera over OkHttp: the names the downloaders use for its client, call, response and body.

/** The camera's HTTP client, on the camera network's sockets. */
fun CameraDownloader.httpClientFactory(): HttpClient = HttpClient(OkHttpClient.Builder().socketFactory(connector.callback).build())

class HttpClient(private val client: OkHttpClient) {
    // Each call wraps a fresh OkHttp Call, and an OkHttp Call can be executed only once.
    fun newCall(request: Request): ExportJob = ExportJob(client.newCall(request))

    fun a(request: Request): ExportJob = newCall(request)
}

class ExportJob(private val call: okhttp3.Call) {
    /**
     * Blocks until the response headers arrive and throws IOException on network failure,
     * including after cancel().
     */
    @Throws(IOException::class)
    fun execute(): HttpResponse = HttpResponse(call.execute())

    @Throws(IOException::class)
    fun e(): HttpResponse = execute()

    /**
     * Can be called from another thread to abort a running execute().
     */
    fun cancel() = call.cancel()
}

open class HttpResponse(private val response: okhttp3.Response) : Closeable {
    /**
     * Read once at construction; body is null when OkHttp gives none.
     */
    @JvmField val code: Int = response.code
    @JvmField val body: ResponseBody? = response.body?.let { ResponseBody(it) }

    fun isSuccessful(): Boolean = response.isSuccessful

    override fun close() = response.close()

    companion object {
        // Null when the header is absent; with repeated headers OkHttp gives the last value.
        @JvmStatic fun header(response: HttpResponse, name: String): String? = response.response.header(name)

        fun a(response: HttpResponse, name: String): String? = header(response, name)
    }
}

val HttpResponse.g: Int get() = code

val HttpResponse.j: ResponseBody? get() = body

class ResponseBody(private val body: okhttp3.ResponseBody) {
    fun source(): BufferedSource = body.source()

    fun g(): BufferedSource = source()

    /**
     * Reads the whole body into memory and closes it.
     */
    @Throws(IOException::class)
    fun bytes(): ByteArray = body.bytes()

    /**
     * Content-Length of the body, or -1 when it is unknown.
     */
    fun b(): Long = body.contentLength()
}

fun BufferedSource.B(): InputStream = inputStream()

/** Request builder (OkHttp's) as CameraDownloader.download calls it. */
class d7(kind: Int) {
    private val builder = Request.Builder()

    fun p(url: String) = apply { builder.url(url) }

    fun m(name: String, value: String) = apply { builder.header(name, value) }

    // OkHttp throws IllegalStateException here when p was never called, since a request needs a
    // URL.
    fun g(): Request = builder.build()
}

/** A download's cancel flag, its running call and its progress listener. */
class DownloadTask {
    /**
     * Volatile so a write from one thread, such as setting cancelled, is seen by the thread
     * running the download.
     */
    @JvmField @Volatile var cancelled: Boolean = false
    @JvmField @Volatile var call: ExportJob? = null
    @JvmField @Volatile var listener: ((Long, Long) -> Any?)? = null

    /**
     * Does nothing when no listener is set; the listener's result is ignored.
     */
    fun onProgress(written: Long, expected: Long) {
        listener?.invoke(written, expected)
    }
}

/**
 * An IOException, so the same catch blocks see a cancelled download as a failed one.
 */
class UserCancelException : IOException("cancelled")

/**
 * status is 0 when only a message is given; the Int constructor builds the message, so 404 gives
 * "HTTP 404".
 */
open class HttpStatusException(message: String?, @JvmField val status: Int) : IOException(message) {
    constructor(message: String?) : this(message, 0)
    constructor(status: Int) : this("HTTP $status", status)
}

open class UnexpectedResponseException(message: String?) : IOException(message)

/**
 * Only another name for UnexpectedResponseException, so catching either catches both.
 */
typealias RangeNotSupportedException = UnexpectedResponseException
