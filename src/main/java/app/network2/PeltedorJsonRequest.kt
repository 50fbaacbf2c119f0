/*
 * Adapts a NetworkRequest to a Volley POST, taking the body and extra headers from the request.
 * The raw response is wrapped in an HTTPResponse carrying status, headers, body and parsed
 * max-age. A 304 yields a null body so that stored data is used instead.
 */
package app.network2

import com.android.volley.NetworkResponse
import com.android.volley.ParseError
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.VolleyError
import com.android.volley.toolbox.HttpHeaderParser
import com.android.volley.toolbox.JsonRequest
import java.io.UnsupportedEncodingException
import java.nio.charset.Charset
import org.json.JSONException

/**
 * JSON POST request that adds the request's own headers and parses the max-age of the Cache-Control header.
 */
internal class PeltedorJsonRequest(
    val request: NetworkRequest,
    url: String?,
    errorListener: ErrorListener?,
    successListener: SuccessListener?,
) : JsonRequest<HTTPResponse>(
    Request.Method.POST,
    url,
    null,
    errorListener,
    successListener,
) {

    /**
     * The body is the map's toString. For ProductFallbackRequest that map is a JsonObject, whose
     * toString is JSON text.
     */
    override fun getBody(): ByteArray =
        request.getBody().toString().toByteArray()

    override fun getHeaders(): MutableMap<String, String> = mutableMapOf(
        "Content-Type" to "application/json",
        "Accept" to "application/json"
    ).apply {
        // Added last, so request headers replace the defaults on equal keys.
        putAll(request.getHeaders())
    }

    override fun parseNetworkResponse(response: NetworkResponse): Response<HTTPResponse> = try {
        val statusCode = response.statusCode
        val headers = response.headers
        val cacheControlMaxAge = parseMaxAge(headers)

        var responseData: String? = null
        if (statusCode != 304) {
            // The charset is taken from Content-Type, falling back to utf-8.
            val jsonString = String(
                response.data,
                Charset.forName(
                    HttpHeaderParser.parseCharset(
                        response.headers,
                        "utf-8"
                    )
                )
            )
            responseData = jsonString
        }
        Response.success(
            HTTPResponse(
                response = responseData,
                header = headers,
                status = statusCode,
                cacheControlMaxAge = cacheControlMaxAge,
            ),
            HttpHeaderParser.parseCacheHeaders(response)
        )
    } catch (e: UnsupportedEncodingException) {
        Response.error(ParseError(e))
    } catch (je: JSONException) {
        Response.error(ParseError(je))
    } catch (e: Exception) {
        // Any other failure, such as an unknown charset name, becomes a plain VolleyError.
        Response.error(VolleyError(e))
    }

    companion object {
        /**
         * "public, max-age=60" gives 60000 ms. A missing header, no match, or digits too long for
         * a Long give null.
         */
        fun parseMaxAge(headers: Map<String, String>?): Long? = headers
            ?.get("Cache-Control")
            ?.let { Regex("max-age=([0-9]+)").find(it) }
            ?.groupValues
            ?.getOrNull(1)
            ?.toLongOrNull()
            ?.times(1000L)
    }
}
