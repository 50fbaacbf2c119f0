package app.compose.screens3

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

// Raises the flag briefly, then clears it again.
internal suspend fun LoadingFlashEffect(isLoading: MutableState<Boolean>) {
	isLoading.value = true
	// If cancelled during the delay, the flag is left true.
	delay(50L)
	isLoading.value = false
}
