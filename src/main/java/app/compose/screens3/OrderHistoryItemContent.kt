/*
 * Draws one lazy-list row: the cell for the order history at the given index, followed by a 16 dp
 * spacer.
 */
package app.compose.screens3

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.cymedor.android.common.user.network.model.OrderHistory
import app.ui8.Spacers
import androidx.compose.ui.unit.dp

internal class OrderHistoryItemContent(
	private val items: List<OrderHistory>
) {
	@Composable
	operator fun invoke(
		scope: LazyItemScope,
		index: Int
	) {
		OrderHistoryCell(items[index])
		Spacers.spacerWidth(16.dp)
	}
}
