package com.bradabex.ad.net

import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder

/**
 * Requests to the ad-config server. Its address is the system property ad.config.server, by
 * default this machine's port 8686. Every request carries the source id that initSdk set.
 */
object HttpClient {

    private const val DEFAULT_SERVER = "http://127.0.0.1:8686"

    private var sourceId: String = ""

    fun setSourceId(sourceId: String) {
        this.sourceId = sourceId
    }

    /**
     * GET path?query&sourceId=..., on the calling thread. Answers the reply body; throws
     * IOException when the request fails or the server does not answer 200.
     */
    @Throws(IOException::class)
    fun get(path: String, query: String): String {
        val server = System.getProperty("ad.config.server", DEFAULT_SERVER)
        val url = URL("$server$path?$query&sourceId=" + URLEncoder.encode(sourceId, "UTF-8"))
        val connection = url.openConnection() as HttpURLConnection
        try {
            connection.connectTimeout = 5000
            connection.readTimeout = 5000
            if (connection.responseCode != HttpURLConnection.HTTP_OK) {
                throw IOException("ad config: HTTP " + connection.responseCode)
            }
            return connection.inputStream.bufferedReader().use { it.readText() }
        } finally {
            connection.disconnect()
        }
    }
}
