/*
 * Changes the recipient of a cart line item through the newsletter service while holding the view
 * model's cart mutex. The request carries the given first and last names, plus a recipient id
 * taken from the contact only when the contact is connected. On success the returned cart is
 * published and the contact is cached. A failed result or a thrown exception becomes the checkout
 * error message.
 */
package com.cymedor.android.store.ui.viewmodels

import com.cymedor.android.common.address.model.AddressBookContact
import com.cymedor.android.common.data.network.NetRequestStatus
import com.cymedor.android.store.data.models.UpdateRecipientRequest
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.sync.withLock

class UpdateLineItemRecipientCoroutine(
    private val viewModel: NewsletterSharedViewModel,
    private val savedState: String,
    private val recipientKey: String,
    private val contact: AddressBookContact,
    private val firstName: String,
    private val lastName: String
) {

    suspend fun run() {
        viewModel.cartMutex.withLock {
            try {
                // An unconnected contact sends a null recipient id, so the request then carries
                // only the names.
                val recipientIdentifier: String? =
                    if (contact.connected)
                        contact.getRecipientId()
                    else null

                when (val result = viewModel.newsletterService.updateLineItemRecipient(
                    savedState,
                    recipientKey,
                    UpdateRecipientRequest(
                        firstName,
                        recipientIdentifier,
                        lastName
                    )
                ))
                {
                    is NetRequestStatus.Success -> {
                        viewModel._cart.value = result.value.cart

                        // Cache the contact once the server confirms the update
                        viewModel.cacheContact(contact)
                    }
                    is NetRequestStatus.Error ->
                        viewModel._checkoutError.value = result.error?.message
                }
            } catch (e: CancellationException) {
                // Cancellation is rethrown before the general Exception catch. This lets the
                // coroutine still cancel instead of reporting the cancellation as a checkout
                // error.
                throw e
            } catch (e: Exception) {
                // Errors are reported as a checkout error
                viewModel._checkoutError.value = e.message
            }
        }
    }
}
