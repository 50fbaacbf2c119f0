/*
 * Passes the subscription's id, the captured contact and the picked text to onConfirm on
 * invocation.
 */
package com.cymedor.android.features.newsletter.management

import com.cymedor.android.common.address.model.AddressBookContact
import com.cymedor.android.common.user.network.model.Subscription

class ContactIdCallbackJ(
    private val contact: AddressBookContact?,
    private val onConfirm: (Long?, AddressBookContact, String) -> Unit,
    private val subscription: Subscription,
    private val picked: String,
) : () -> Unit {
    override fun invoke() {
        val addressBookContact = contact
        // A null contact skips onConfirm entirely, so the caller gets no signal that the call
        // happened.
        if (addressBookContact != null) {
            onConfirm(subscription.id, addressBookContact, picked)
        }
    }
}
