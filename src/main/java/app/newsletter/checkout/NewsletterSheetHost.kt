package app.newsletter.checkout

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import com.cymedor.android.common.address.model.AddressBookContact
import com.cymedor.android.store.ui.viewmodels.NewsletterSharedViewModel

/**
 * Hosts the recipient sheet. It resolves the shared view model the same way as the detail and cart
 * screens and gives sheetContent its callbacks.
 */
class NewsletterSheetHost(
    private val navController: NavController,
    private val sheetContent: @Composable ((AddressBookContact) -> Unit, () -> Unit, @Composable (AddressBookContact) -> String?) -> Unit,
) {
    @Composable
    operator fun invoke(entry: NavBackStackEntry) {
        // Scope the view model to the parent graph's back stack entry when there is one.
        val model = newsletterViewModel(navController, entry)
        // Rebuilt when model or navController change, so the stored handler never refers to a
        // replaced one.
        val onSelectRecipient = remember(model, navController) {
            { result: AddressBookContact ->
                val pendingLineItemId = model.pendingRecipientChangeLineItemId
                // A pending line item takes the contact and its pending marker is cleared. With no
                // pending item, the contact becomes the selected recipient.
                if (pendingLineItemId != null) {
                    model.updateLineItemRecipient(pendingLineItemId, result)
                    model.clearPendingRecipientChange()
                } else {
                    model.selectRecipient(result)
                }
                // This runs in both branches, after the view model has been updated.
                navController.popBackStack()
                Unit
            }
        }
        val onDismiss = remember(navController) { { navController.popBackStack(); Unit } }
        // The order is select handler, dismiss handler, then the chip label of each contact.
        sheetContent(onSelectRecipient, onDismiss) { contact -> contactStatusLabel(model, contact) }
    }
}

/** The chip under a contact: why it can't get this newsletter, or nothing when it can. */
@Composable
private fun contactStatusLabel(model: NewsletterSharedViewModel, contact: AddressBookContact): String? =
    when (model.contactStatus(contact)) {
        NewsletterSharedViewModel.ContactStatus.ACTIVE_SUBSCRIPTION -> "Subscribed"
        NewsletterSharedViewModel.ContactStatus.SUBSCRIPTION_PAUSED,
        NewsletterSharedViewModel.ContactStatus.PAUSED_BY_USER -> "Paused"
        NewsletterSharedViewModel.ContactStatus.IN_CART -> "In cart"
        NewsletterSharedViewModel.ContactStatus.UNAVAILABLE -> "Unavailable"
        null -> null
    }
