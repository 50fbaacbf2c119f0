package app.ui

import android.net.Uri

import com.google.common.util.concurrent.ListenableFuture

import futures.DirectExecutor
import futures.Futures

import json.JsonDecoder
import json.JsonEncoder

import kotlinx.coroutines.suspendCancellableCoroutine

import serialization.SerializationErrors

import java.util.concurrent.CancellationException
import java.util.concurrent.ExecutionException

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

import encoding.Decoder
import encoding.Encoder

internal object NetworkUtils {
    /**
     * Extracts the schema and host name of the given stringified URL and constructs a URL origin
     * from them.
     *
     * @param url - The URL to construct origin from
     * @return Strigified URL starting with the schema and host name, optionally followed by a colon
     *         and the port number. Null if there's an error constructing the origin
     */
    fun extractOrigin(url: String): String? {
        // A URL missing its scheme or host yields null.
        val uri = Uri.parse(url) ?: return null

        val scheme: String? = uri.scheme ?: return null
        val host: String? = uri.host ?: return null
        val port: Int? = uri.port.takeIf { it != -1 }

        return "$scheme://$host${if (port == null) "" else ":$port"}"
    }

    fun requireJsonEncoder(encoder: Encoder) {
        // The cast result is discarded; only the check matters, and it fails for any non-JSON
        // encoder.
        encoder as? JsonEncoder ?: SerializationErrors.fail(
            ("This serializer can be used only with Json format." +
                    "Expected Encoder to be JsonEncoder, got ${encoder::class}")
        )
    }

    fun asJsonDecoder(decoder: Decoder): JsonDecoder? {
        return decoder as? JsonDecoder ?: SerializationErrors.fail(
            ("This serializer can be used only with Json format." +
                    "Expected Decoder to be JsonDecoder, got ${decoder::class}")
        )
    }

    /**
     * Awaits a [ListenableFuture] asynchronously and produces its result or throws an exception.
     *
     * The future is cancelled if the coroutine is cancelled while waiting.
     *
     * @param future The [ListenableFuture] to await.
     * @return The result of the completed [ListenableFuture].
     * @throws CancellationException if the coroutine is cancelled while waiting.
     * @throws Throwable the cause of the failure if the computation threw an exception.
     */
    suspend fun <T> awaitFuture(future: ListenableFuture<T?>): T? {
        try {
            // An already completed future returns without suspending.
            if (future.isDone) {
                // A cancelled future throws CancellationException here, which propagates
                // unchanged.
                return Futures.getDone(future)
            }
        } catch (e: ExecutionException) {
            // The ExecutionException wrapper is dropped so callers see the original failure.
            throw e.cause!!
        }

        return suspendCancellableCoroutine { cont ->
            val directExecutor = DirectExecutor.INSTANCE

            // The direct executor runs the listener on whichever thread completes the future.
            future.addListener(
                {
                    try {
                        cont.resume(Futures.getDone(future))
                    } catch (e: CancellationException) {
                        // A cancelled future cancels the coroutine instead of resuming it with an
                        // exception.
                        cont.cancel()
                    } catch (e: ExecutionException) {
                        cont.resumeWithException(e.cause!!)
                    } catch (e: Throwable) {
                        cont.resumeWithException(e)
                    }
                },
                directExecutor,
            )

            // cancel(false) stops a pending future but does not interrupt work already running.
            cont.invokeOnCancellation { future.cancel(false) }
        }
    }
}
