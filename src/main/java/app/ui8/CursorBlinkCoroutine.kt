/*
 * Blinks a cursor by flipping a shared Compose boolean state from a suspend function object that
 * can be launched as a coroutine body.
 */
package app.ui8

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class CursorBlinkCoroutine(private val cursorVisible: MutableState<Boolean>) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Toggles the state every 400 ms until cancelled
        while (true) {
            // The first flip comes 400 ms after start, and cancellation takes effect at this
            // delay.
            delay(400)
            cursorVisible.value = !cursorVisible.value
        }
    }
}
