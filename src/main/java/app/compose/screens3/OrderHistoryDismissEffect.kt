package app.compose.screens3

import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import com.google.android.recaptcha.internal.z_2
import kotlinx.coroutines.flow.filter

/**
 * Suspends while collecting; each true value read from the flag calls onDismiss(false).
 */
internal suspend fun OrderHistoryDismissEffect(
	dismissFlag: State<Boolean>,
	onDismiss: (Boolean) -> Unit
) {
	z_2.k(
		snapshotFlow {
			dismissFlag.value
		}
	).filter { it }.collect {
		onDismiss(false)
	}
}
