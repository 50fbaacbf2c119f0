/*
 * Dispatches on variant and casts first, second and the argument to the types the chosen case
 * needs. The contact case reports the pick to AddressBookViewModel and then reloads. The field
 * case turns a one-argument text change into a two-argument key-and-value call. The remaining case
 * adds lazy list items, one per embedded message, through the given LazyListScope.
 */
package app.addressbook.actions

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import com.iterable.iterableapi.IterableEmbeddedMessage
import com.cymedor.android.common.address.model.AddressBookContact
import com.cymedor.android.community.data.models.CommunityField
import com.cymedor.android.features.elrador.addressbook.AddressBookViewModel
import app.torlenia.ui.EmbeddedMessageContent2

// Variant 0 handles a selected contact, variant 1 forwards a field change, others add one lazy item per embedded message.
class AddressBookSelectionLambda(
    val variant: Int,
    val first: Any?,
    val second: Any?,
) : (Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(obj: Any?): Any? {
        when (variant) {
            0 -> {
                val addressBookViewModel = first as AddressBookViewModel
                val mutableState = second as MutableState<Any?>
                val addressBookContact = obj as AddressBookContact?
                mutableState.value = null
                if (addressBookContact != null) {
                    addressBookViewModel.onContactSelected(addressBookContact)
                }
                addressBookViewModel.downloadAddressBook()
                return Unit
            }
            1 -> {
                val onChange = first as (Any?, Any?) -> Any?
                val field = second as CommunityField
                val str = obj as String
                // The field's key is passed, not the field itself, together with the new text, for
                // example onChange(field.key, "abc").
                onChange(field.key, str)
                return Unit
            }
            else -> {
                val embeddedMessages = first as List<IterableEmbeddedMessage>
                val onMessageClick = second as (IterableEmbeddedMessage) -> Unit
                val scope = obj as LazyListScope
                // Items are added in list order, and each item's content receives the whole list
                // along with its own message and the click handler.
                for (iterableEmbeddedMessage in embeddedMessages) {
                    val itemContent = EmbeddedMessageContent2(iterableEmbeddedMessage, onMessageClick, embeddedMessages)
                    scope.item { itemContent(this, currentComposer, 0) }
                }
                return Unit
            }
        }
    }
}
