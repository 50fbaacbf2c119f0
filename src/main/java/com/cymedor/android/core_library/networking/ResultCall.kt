/*
 * Wraps a Retrofit Call so that every outcome reaches the caller as a Result instead of an error
 * callback or a non-2xx Response. enqueue hands the request to the wrapped delegate and converts
 * its callbacks: a 2xx reply becomes Result.Success, any other status becomes the Failure built by
 * httpFailure, and a call that got no response becomes a Failure with -1 codes. Each failure
 * branch of enqueue also reports the exception to Crashlytics and Sentry. execute applies the same
 * status mapping synchronously but reports nothing. Cancellation, request, timeout and the state
 * queries pass straight to the delegate, so the wrapper keeps no state of its own.
 */
package com.cymedor.android.core_library.networking

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.cymedor.android.common.data.network.APIClient
import com.cymedor.android.common.data.network.ErrorResponse
import com.cymedor.android.common.data.network.Result
import io.sentry.Sentry
import java.io.IOException
import kotlinx.serialization.Serializable
import okhttp3.Request
import okio.Timeout
import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response

class ResultCall<T : Any>(
    val delegate: Call<T>
) : Call<Result<T?>> {

    override fun enqueue(callback: Callback<Result<T?>>)= delegate.enqueue(object : Callback<T> {
        override fun onResponse(call: Call<T>, response: Response<T>) {
            if (response.isSuccessful) {
                // A 2xx body may be null, for example on a 204 reply, and Success carries it
                // unchanged; the outer Response keeps the original status code.
                response.body().let {
                    callback.onResponse(
                        this@ResultCall,
                        Response.success(
                            response.code(),
                            Result.Success(it)
                        )
                    )
                }
            } else {
                // httpFailure reads the error body before HttpException is built from the same
                // response. The failure is still delivered through onResponse as a successful
                // Retrofit Response with status 200, so callers find the real outcome only inside
                // the Result.
                val failure = httpFailure(response)
                val exception = HttpException(response)
                FirebaseCrashlytics.getInstance().recordException(exception)
                Sentry.captureException(exception)
                callback.onResponse(this@ResultCall, Response.success(failure))
            }
        }

        // httpStatusCode and errorCode of -1 mark failures where no HTTP response was received.
        override fun onFailure(call: Call<T>, exception: Throwable) {
            // Connection problems get a fixed retry message and HttpException keeps its own text;
            // any other throwable gets a generic message.
            val message = when (exception) {
                is IOException -> "Problem connecting. Please try again later"
                is HttpException -> exception.localizedMessage
                else -> "Something went wrong"
            }
            FirebaseCrashlytics.getInstance().recordException(exception)
            Sentry.captureException(exception)
            callback.onResponse(
                this@ResultCall,
                Response.success(
                    Result.Failure(
                        error = ErrorResponse(
                            httpStatusCode = -1,
                            message = message,
                            errorCode = -1
                        )
                    )
                )
            )
        }
    })


    /**
     * Only the message field of a JSON error body is read, through APIClient.jsonConfig.
     */
    @Serializable
    data class ErrorBody(
        val message: String
    )

    /**
     * Each Retrofit Call can run only once, so a retry needs a new wrapper around a clone of the
     * delegate.
     */
    override fun clone(): Call<Result<T?>> = ResultCall(delegate.clone())

    /**
     * A successful response's body, possibly null, is wrapped in Success; a non-2xx response
     * becomes Failure.
     */
    override fun execute(): Response<Result<T?>> {
        // Unlike enqueue, an exception thrown by delegate.execute, such as an IOException, reaches
        // the caller as is instead of becoming a Failure.
        val response = delegate.execute()
        if (response.isSuccessful) return Response.success(Result.Success(response.body()))
        return Response.success(httpFailure(response))
    }

    /**
     * The Failure for a non-2xx response. httpStatusCode and errorCode both carry the HTTP status
     * code, for example 404 for each.
     */
    private fun httpFailure(response: Response<T>): Result<T?> {
        // string() consumes the error body stream, so it is read once here.
        val errorBodyString = response.errorBody()?.string()
        // Falls back to a generic message when the error body is missing or cannot be parsed.
        val errorBody: ErrorBody =
            if (errorBodyString.isNullOrBlank()) ErrorBody(message = "Unknown error")
            else {
                try {
                    // kotlinx.serialization's SerializationException is a subclass of
                    // IllegalArgumentException, so malformed JSON or a missing message field is
                    // caught below.
                    APIClient.jsonConfig.decodeFromString(ErrorBody.serializer(), errorBodyString)
                } catch (e: IllegalArgumentException) {
                    ErrorBody(message = "Unknown error")
                }
            }
        return Result.Failure(
            error = ErrorResponse(
                httpStatusCode = response.code(),
                message = errorBody.message,
                errorCode = response.code()
            )
        )
    }

    /**
     * The state queries, cancel, request and timeout act on the delegate, so cancelling this
     * wrapper cancels the underlying request.
     */
    override fun isExecuted() = delegate.isExecuted

    override fun cancel() = delegate.cancel()

    override fun isCanceled() = delegate.isCanceled

    override fun request(): Request = delegate.request()

    override fun timeout(): Timeout = delegate.timeout()
}
