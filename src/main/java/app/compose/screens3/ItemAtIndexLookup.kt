package app.compose.screens3

import com.cymedor.android.common.user.network.model.OrderHistory

// Content type of the item at an index; there is none, so always null.
class ItemAtIndexLookup(
	private val `$items`: List<OrderHistory>
): (Int) -> Any? {	
	override fun invoke(index: Int): Any? {
		// Read only for its bounds check: an out-of-range index still throws.
		`$items`[index]
		return null
	}
}
