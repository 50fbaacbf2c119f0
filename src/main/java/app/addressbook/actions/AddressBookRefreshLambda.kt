/*
 * Holds two unrelated callbacks in one function object, chosen by variant. In each case first is
 * cast to the type that case expects. The argument is ignored in variant 0 and must be a
 * Placeable.PlacementScope otherwise; a wrong type throws ClassCastException.
 */
package app.addressbook.actions

import androidx.compose.ui.layout.Placeable
import com.cymedor.android.features.elrador.addressbook.AddressBookViewModel

// Variant 0 reloads the address book; any other variant places the captured placeable at the origin.
class AddressBookRefreshLambda(
    val first: Any?,
    val variant: Int,
) : (Any?) -> Any? {

    override fun invoke(obj: Any?): Any? {
        when (variant) {
            0 -> {
                val addressBookViewModel = first as AddressBookViewModel
                addressBookViewModel.downloadAddressBook()
                return Unit
            }
            else -> {
                val placeable = first as Placeable
                with(obj as Placeable.PlacementScope) {
                    placeable.placeRelative(0, 0)
                }
                return Unit
            }
        }
    }
}
