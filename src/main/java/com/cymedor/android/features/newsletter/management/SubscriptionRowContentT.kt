/*
 * Produces one lazy-list row: for the subscription at the given index it resolves a contact,
 * chooses the address to display and the selection flag, and wraps every action callback so it
 * carries that subscription's id, then hands all of it to SubscriptionDetailsContent. Each wrapper
 * is remembered against its inputs, so recompositions reuse it until a callback or the
 * subscription changes.
 */
package com.cymedor.android.features.newsletter.management

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import com.cymedor.android.R
import com.cymedor.android.common.address.model.AddressBookContact
import com.cymedor.android.common.user.network.model.Subscription
import com.cymedor.android.common.user.network.model.SubscriptionAddress

class SubscriptionRowContentT(
    private val items: List<Subscription>,
    private val resolveContact: (Subscription) -> AddressBookContact?,
    private val selectedIds: Set<Long>,
    private val toggleSelection: (Long?) -> Unit,
    private val onDateAction: (Long?) -> Unit,
    private val onSelectAddress: (Long?) -> Unit,
    private val onContactSelected: (Long?, AddressBookContact, String) -> Unit,
    private val onUpdate: (Long?, SubscriptionAddress) -> Unit,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        val subscription = items[index]
        val contact = resolveContact(subscription)
        // The recipient name fills this text, which is passed with the contact to
        // onContactSelected when the contact action fires.
        val string = stringResource(R.string.newsletter_management_action_address_future_only, subscription.recipientName)
        // The contact's address takes precedence over the one stored on the subscription.
        val address = contact?.address
        val recipientAddress = if (address != null) toSubscriptionAddress(address) else subscription.recipientAddress
        // The set holds no null, so a subscription whose id is null is always shown unselected.
        val contains = subscription.id in selectedIds
        // Comes from the subscription's stored contact id, not from whether resolveContact
        // returned a contact.
        val hasAddressBookContact = NewsletterManagementViewModel.addressBookContactId(subscription) != null
        val onToggle = remember(toggleSelection, subscription) { SubscriptionIdCallbackG(toggleSelection, subscription) }
        val onDate = remember(onDateAction, subscription) { SubscriptionIdCallbackH(onDateAction, subscription) }
        val onAddress = remember(onSelectAddress, subscription) { SubscriptionIdCallbackI(onSelectAddress, subscription) }
        // The contact and formatted text are keys as well, so a change in either rebuilds the
        // wrapper; a null contact makes the action a no-op.
        val onContact = remember(contact, onContactSelected, subscription, string) {
            ContactIdCallbackJ(contact, onContactSelected, subscription, string)
        }
        val onAddressUpdate = remember(onUpdate, subscription) { SubscriptionAddressCallbackK(onUpdate, subscription) }
        SubscriptionDetailsContent(subscription, recipientAddress, contains, contact, hasAddressBookContact, onToggle, onDate, onAddress, onContact, onAddressUpdate)
    }
}
