package app.iterable

import com.iterable.iterableapi.IterableApi
import dc0.q1_2
import u80.i_2

object IterableImpressions {
    const val DEFAULT_FLAGS = 0

    @JvmStatic
    fun pauseImpression2(messageId: String) {
        IterableApi.getInstance().embeddedManager.embeddedSessionManager.pauseImpression(messageId)
    }

    @JvmStatic
    suspend fun <T> runInEmptyContext(block: f90.a_2<T>): Any? = ag.i_2.j(i_2.a, q1_2(block, null))

    /**
     * Values outside 0..3 return "Unknown" instead of throwing.
     */
    @JvmStatic
    fun tileModeName(mode: Int): String = when (mode) {
        0 -> "Clamp"
        1 -> "Repeated"
        2 -> "Mirror"
        3 -> "Decal"
        else -> "Unknown"
    }

    /**
     * The SDK call takes messageId first, which is the reverse of this method's parameter order.
     */
    @JvmStatic
    fun startImpression2(displayCount: Long, messageId: String) {
        IterableApi.getInstance().embeddedManager.embeddedSessionManager.startImpression(
            messageId,
            displayCount,
        )
    }
}
