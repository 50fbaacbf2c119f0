/*
 * Runs a CountdownTimer on the given looper by posting message 1 to itself. Each message reads the
 * timer's end time under the timer's lock, then fires onTick or onFinish, and posts the next
 * message unless the timer is paused, finished or cancelled.
 */
package app.ui

import android.os.Handler
import android.os.Looper
import android.os.Message
import android.os.SystemClock

internal class CountdownHandler(
    private val timer: CountdownTimer,
    looper: Looper
) : Handler(looper) {
    override fun handleMessage(msg: Message) {
        synchronized(timer) {
            if (timer.paused) return
            var millisLeft = timer.endTime - SystemClock.elapsedRealtime()
            if (millisLeft <= 0) {
                timer.onFinish?.invoke()
            } else if (millisLeft < timer.countDownInterval) {
                sendMessageDelayed(obtainMessage(1), millisLeft)
            } else {
                val lastTickStart = SystemClock.elapsedRealtime()
                // Passes the elapsed time, not the remaining time. For example, with
                // millisInFuture 10000 and 7000 left, this calls onTick(3000).
                timer.onTick?.invoke(timer.millisInFuture - millisLeft)

                // take into account user's onTick taking time to execute
                var delay = lastTickStart + timer.countDownInterval - SystemClock.elapsedRealtime()

                // special case: user's onTick took more than interval to
                // complete, skip to next interval
                while (delay < 0) delay += timer.countDownInterval
                // If onTick took 2500 ms of a 1000 ms interval, the delay goes from -1500 to 500.
                // A cancel made during onTick stops the next post here.
                if (timer.cancelled) {
                    return
                } else sendMessageDelayed(obtainMessage(1), delay)
            }
        }
    }
}
