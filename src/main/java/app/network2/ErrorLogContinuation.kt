package app.network2

import com.android.volley.VolleyError

internal class ErrorLogContinuation(
    val request: NetworkRequest,
    val error: VolleyError,
    val manager: NetworkManager,
) {
    operator fun invoke() {
        // Any request other than PeltedorDataRequest is logged as product fallback. The status code
        // is null when no response arrived.
        val requestType = if (request is PeltedorDataRequest) "peltedor data" else "product fallback"
        val errorLog = "API data load failed for $requestType: $error:${error.networkResponse?.statusCode}"
        manager.errorListener?.invoke(errorLog)
    }
}
