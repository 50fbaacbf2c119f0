/*
 * Wraps a Retrofit call so every outcome reaches the caller as a successful Response holding a
 * Terminal status. Transport failures, exceptions thrown while enqueuing or executing, and non-2xx
 * replies all become Error, while 204 and 205 become Success(Unit). adapt lets defaultAdapter
 * build subCall, then returns an object whose enqueue and execute both pass replies through
 * processResponse; cancel, request, timeout and the state checks delegate to subCall.
 */
package com.cymedor.android.common.data.network

import java.lang.reflect.Type
import okhttp3.MediaType
import okhttp3.Request
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.Timeout
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response

internal class NetRequestStatusAdapter<Body>(
    private val defaultAdapter: CallAdapter<NetRequestStatus.Terminal<Body>,
            Call<NetRequestStatus.Terminal<Body>>>
) : CallAdapter<NetRequestStatus.Terminal<Body>,
        Call<NetRequestStatus.Terminal<Body>>> {

    private fun unreachable(message: String): Nothing {
        throw IllegalStateException("Unreachable: $message")
    }

    override fun adapt(call: Call<NetRequestStatus.Terminal<Body>>): Call<NetRequestStatus.Terminal<Body>> {
        val subCall = defaultAdapter.adapt(call)

        return object : Call<NetRequestStatus.Terminal<Body>> {
            // Callbacks receive the wrapper itself rather than subCall, so the Call they see is
            // the adapted one.
            private fun wrappingCall(): Call<NetRequestStatus.Terminal<Body>> = this
            private fun Throwable.maybeSuppress(result: kotlin.Result<*>) {
                if (result.isFailure && this != result.exceptionOrNull()) {
                    this.addSuppressed(result.exceptionOrNull())
                }
            }

            private fun failedSuccessfully(
                error: Throwable
            ): Response<NetRequestStatus.Terminal<Body>> {
                // Packs a failure into a successful Response so the caller reads it from the body;
                // the caller's onFailure is never called from this wrapper.
                return Response.success(NetRequestStatus.error<Body>(error))
            }

            private fun enqueueErrorCallback(
                callback: Callback<NetRequestStatus.Terminal<Body>>,
                e: Throwable
            ) {
                callback.onResponse(wrappingCall(), failedSuccessfully(e))
            }

            // Every exception thrown inside this runCatching, including the HttpException and the
            // validation exception, ends as Error inside Response.success.
            private fun processResponse(
                response: Response<NetRequestStatus.Terminal<Body>>
            ): Response<NetRequestStatus.Terminal<Body>> = runCatching {
                if (!response.isSuccessful) {
                    // A missing error body gives a plain HttpException for the original response.
                    val errorBody = response.errorBody()
                        ?: throw HttpException(response)

                    val errorContentType: MediaType? = errorBody.contentType()

                    // An unreadable error body is treated as empty
                    val bytes = runCatching { errorBody.bytes() }.getOrDefault(byteArrayOf())
                    val string = String(bytes, Charsets.UTF_8)
                    // When from returns non-null, the result is reported with the HTTP code; a 422
                    // reply with parsed errors becomes Error(UserFacingValidationException(errors,
                    // 422)).
                    val parsedErrors = UserFacingValidationError.from(string)

                    if (parsedErrors != null) {
                        throw UserFacingValidationException(parsedErrors, response.code())
                    }

                    // The error body was consumed above, so it is rebuilt from the read bytes
                    val responseBody = bytes.toResponseBody(errorContentType)
                    throw HttpException(Response.error<Any>(responseBody, response.raw()))
                }

                // 204 and 205 replies carry no body, so they become Success(Unit); the cast is
                // unchecked and does not look at Body.
                if (response.code() == 204 || response.code() == 205) {
                    @Suppress("UNCHECKED_CAST")
                    NetRequestStatus.Success(Unit) as NetRequestStatus.Terminal<Body>
                } else {
                    // Other 2xx replies pass on the body as decoded for the default adapter's
                    // response type.
                    response.body()
                }
            }.getOrElse { NetRequestStatus.error(it) }.let { Response.success(it) }


            override fun enqueue(callback: Callback<NetRequestStatus.Terminal<Body>>) {
                // If subCall.enqueue itself throws, the error goes to the callback's onResponse as
                // Error instead of escaping to the caller.
                runCatching {
                    subCall.enqueue(object : Callback<NetRequestStatus.Terminal<Body>> {
                        override fun onFailure(
                            call: Call<NetRequestStatus.Terminal<Body>>,
                            t: Throwable
                        ) {
                            // Transport failures are also delivered through onResponse, as Error.
                            enqueueErrorCallback(callback, t)
                        }

                        override fun onResponse(
                            call: Call<NetRequestStatus.Terminal<Body>>,
                            response: Response<NetRequestStatus.Terminal<Body>>
                        ) {
                            callback.onResponse(wrappingCall(), processResponse(response))
                        }
                    })
                }.exceptionOrNull()?.let { error ->
                    enqueueErrorCallback(callback, error)
                }
            }

            override fun isExecuted(): Boolean {
                return subCall.isExecuted
            }

            override fun clone(): Call<NetRequestStatus.Terminal<Body>> {
                // Clones the raw call and adapts it again, so the copy gets its own subCall and
                // the same wrapping.
                return adapt(call.clone())
            }

            override fun isCanceled(): Boolean {
                return subCall.isCanceled
            }

            override fun cancel() {
                subCall.cancel()
            }

            override fun request(): Request {
                return subCall.request()
            }

            override fun timeout(): Timeout {
                return subCall.timeout()
            }

            override fun execute(): Response<NetRequestStatus.Terminal<Body>> {
                // An exception from execute returns at once as an Error response, skipping
                // processResponse; a received response goes through processResponse.
                return runCatching { subCall.execute() }
                    .getOrElse { return failedSuccessfully(it) }
                    .let { processResponse(it) }
            }
        }
    }

    override fun responseType(): Type {
        return defaultAdapter.responseType()
    }
}
