/*
 * Holds countdown state shared with CountdownHandler, and every mutator locks this object, as the
 * handler does. start and resume set endTime and post message 1, pause stores the remaining time
 * so the handler drops messages, and cancel removes pending messages.
 */
package app.ui

import android.content.Context
import android.os.SystemClock

internal class CountdownTimer(
    private val context: Context,
    val millisInFuture: Long,
    val countDownInterval: Long,
) {
    var paused = false

    var cancelled = false

    var endTime: Long = 0
    private var remainingMillis: Long = 0

    private val handler = lazy { CountdownHandler(this, context.mainLooper) }
    var onTick: ((Long) -> Unit)? = null
    var onFinish: (() -> Unit)? = null

    @Synchronized
    fun cancel() {
        handler.value.removeMessages(1)
        cancelled = true
    }

    @Synchronized
    fun pause() {
        if (paused) return
        paused = true
        // resume adds this back to the clock, so paused time is not counted.
        remainingMillis = endTime - SystemClock.elapsedRealtime()
    }

    @Synchronized
    fun resume() {
        if (!paused) return
        paused = false
        endTime = SystemClock.elapsedRealtime() + remainingMillis
        handler.value.sendMessage(handler.value.obtainMessage(1))
    }

    @Synchronized
    fun start() {
        if (millisInFuture <= 0) {
            // A duration of zero or less finishes at once, with no tick.
            onFinish?.invoke()
            return
        }
        endTime = SystemClock.elapsedRealtime() + millisInFuture
        handler.value.sendMessage(handler.value.obtainMessage(1))
    }
}
