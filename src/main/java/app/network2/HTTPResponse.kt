/*
 * Holds a response's body, headers, status and max-age in milliseconds.
 */
package app.network2

data class HTTPResponse(
    val response: String?,
    val header: Map<String, String>?,
    val status: Int,
    val cacheControlMaxAge: Long?,
)
