/*
 * Bundles two callbacks in one class, selected by variant, and each casts first, second and the
 * argument to the types it expects. Variant 0 reads the argument as an activity result; on success
 * it reloads the address book and passes any returned contact to the second callback. The other
 * variant picks the embedded message at the current page index, starts its impression and returns
 * an EmbeddedMessageEffect for it.
 */
package app.addressbook.actions

import androidx.compose.runtime.State
import com.iterable.iterableapi.IterableEmbeddedMessage
import com.cymedor.android.common.address.model.AddressBookContact
import com.cymedor.android.features.elrador.addressbook.AddressBookViewModel
import app.ui.state.ActivityResultState
import app.iterable.IterableImpressions
import app.torlenia.ui.EmbeddedMessageEffect

// Variant 0 handles the add-contact activity result; any other variant starts an embedded message impression.
class AddressBookResultLambda(
    val variant: Int,
    val first: Any?,
    val second: Any?,
) : (Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(obj: Any?): Any? {
        when (variant) {
            0 -> {
                val addressBookViewModel = first as AddressBookViewModel
                val onContactAdded = second as (AddressBookContact) -> Any?
                val activityResultState = obj as ActivityResultState
                // -1 is Activity.RESULT_OK; any other code, such as a cancel (0), does nothing,
                // not even a reload.
                if (activityResultState.resultCode == -1) {
                    var contact: AddressBookContact? = null
                    // The reload runs on every success, even when data is null and no contact
                    // comes back.
                    addressBookViewModel.downloadAddressBook()
                    val data = activityResultState.data
                    if (data != null) {
                        // The contact is read from the extra keyed "AddressBookContact"; a missing
                        // extra leaves it null, so onContactAdded is skipped.
                        contact = data.getParcelableExtra("AddressBookContact")
                    }
                    if (contact != null) {
                        onContactAdded(contact)
                    }
                }
                return Unit
            }
            else -> {
                val messages = first as List<*>
                val currentPage = second as State<*>
                // currentPage.value is read as a Number and used as an index, so page 2 picks the
                // third message; an index outside the list throws.
                val embeddedMessage = messages[(currentPage.value as Number).toInt()] as IterableEmbeddedMessage
                val messageId = embeddedMessage.metadata.messageId
                IterableImpressions.startImpression(embeddedMessage.metadata.placementId, messageId)
                return EmbeddedMessageEffect(embeddedMessage)
            }
        }
    }
}
