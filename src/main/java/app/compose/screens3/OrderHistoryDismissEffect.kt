/*
 * Watches a Boolean state and calls onDismiss(false) whenever the value becomes true; repeated
 * true readings are skipped until it returns to false.
 */
package app.compose.screens3

import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter

internal suspend fun OrderHistoryDismissEffect(
	dismissFlag: State<Boolean>,
	onDismiss: (Boolean) -> Unit
) {
	snapshotFlow {
		dismissFlag.value
	}.distinctUntilChanged().filter { it }.collect {
		onDismiss(false)
	}
}
