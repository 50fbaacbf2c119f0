package app.muster.ui

import androidx.compose.runtime.MutableState
import java.util.Date
import kotlinx.coroutines.delay

// Refreshes the current date from the latest provider once per second.
internal suspend fun countdownTicker(nowProvider: MutableState<() -> Date>, now: MutableState<Date>) {
    // Runs until the calling coroutine is cancelled; delay is where cancellation takes effect.
    while (true) {
        now.value = nowProvider.value()
        delay(1_000)
    }
}
