/*
 * Static wrappers over the Iterable SDK's embedded session manager that start and pause
 * impressions, plus a coroutine helper and a tile mode naming function.
 */
package app.iterable

import com.iterable.iterableapi.IterableApi
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.withContext

object IterableImpressions {
    const val DEFAULT_FLAGS = 0

    @JvmStatic
    fun pauseImpression(messageId: String) {
        IterableApi.getInstance().embeddedManager.embeddedSessionManager.pauseImpression(messageId)
    }

    @JvmStatic
    suspend fun <T> runInEmptyContext(block: () -> T): Any? = withContext(EmptyCoroutineContext) { block() }

    @JvmStatic
    fun tileModeName(mode: Int): String = when (mode) {
        0 -> "Clamp"
        1 -> "Repeated"
        2 -> "Mirror"
        3 -> "Decal"
        else -> "Unknown"
    }

    @JvmStatic
    fun startImpression(displayCount: Long, messageId: String) {
        // The SDK call takes the message id first and the count second, the reverse of this
        // function's parameter order.
        IterableApi.getInstance().embeddedManager.embeddedSessionManager.startImpression(
            messageId,
            displayCount,
        )
    }
}
