package com.telvinor.android.repositories.service

import com.sun.net.httpserver.HttpServer
import java.io.Closeable
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.concurrent.CopyOnWriteArrayList

/**
 * A web service for tests: answers every request with [answer] (an empty answer has no body) and
 * records the path and body of each request.
 */
class LocalWebService : Closeable {

    class Recorded(val path: String, val body: String) {
        /** The form fields of the body in their order, decoded. */
        val form: List<Pair<String, String>>
            get() = body.split("&").filter { it.isNotEmpty() }.map {
                val (name, value) = it.split("=", limit = 2)
                URLDecoder.decode(name, "UTF-8") to URLDecoder.decode(value, "UTF-8")
            }

        fun field(name: String): String? = form.lastOrNull { it.first == name }?.second
    }

    @Volatile
    var answer: String = ""

    val requests = CopyOnWriteArrayList<Recorded>()

    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0).apply {
        createContext("/") { exchange ->
            requests += Recorded(exchange.requestURI.path, exchange.requestBody.readBytes().toString(Charsets.UTF_8))
            val bytes = answer.toByteArray(Charsets.UTF_8)
            exchange.responseHeaders.set("Content-Type", "text/xml; charset=UTF-8")
            exchange.sendResponseHeaders(200, if (bytes.isEmpty()) -1 else bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        start()
    }

    val baseUrl: String
        get() = "http://127.0.0.1:${server.address.port}"

    override fun close() = server.stop(0)
}
