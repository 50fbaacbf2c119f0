/*
 * Turns a two-argument action into an index-only function, passing each index with the order
 * history at that position.
 */
package app.compose.screens3

import com.cymedor.android.common.user.network.model.OrderHistory
import welnerel.AddressOrOrderNumber

internal class IndexedItemAction(
	private val action: AddressOrOrderNumber, 
	private val `$items`: List<OrderHistory>
): (Int) -> Any? {	
	override fun invoke(index: Int): Any? {
		return (action)(
			index, 
			`$items`[index]
		)
	}
}
