/*
 * Types each word into displayText one character every 64ms, then advances indexState, waits
 * 1936ms and calls onCycleComplete. Because the index wraps, it keeps cycling until the
 * surrounding coroutine is cancelled.
 */
package app.ui8

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

internal suspend fun TypewriterTextCoroutine(
    words: List<String>,
    onCycleComplete: () -> Unit,
    indexState: MutableState<Int>,
    displayText: MutableState<String>
) {
    // An empty list resets the index to 0 and skips the loop, so the function returns at once.
    if (indexState.value >= words.size) indexState.value = 0
    while (indexState.value < words.size) {
        val typingDelay = 64L
        var elapsed = 0L

        val word = words[indexState.value]
        // An empty word sets no text, so the previous word stays on screen through the pause.
        word.forEachIndexed { i, _ ->
            displayText.value = words[indexState.value].substring(0, i + 1)
            elapsed += typingDelay
            delay(typingDelay)
        }

        // With 3 words, index 2 wraps to 0, so the loop condition never fails.
        indexState.value = (indexState.value + 1) % words.size
        delay(1936L)
        onCycleComplete()
    }
}
