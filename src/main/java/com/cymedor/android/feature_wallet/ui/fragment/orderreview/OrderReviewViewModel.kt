/*
 * Builds and submits a gift order from values saved in the wallet preferences, and supplies
 * display text for the review screen. Recipient data comes from the first non-blank source among a
 * previous recipient, an address book contact and a stored new contact, each decoded from JSON.
 * findId, findSource, toText and recipientName all follow that same order. placeOrder assembles an
 * OrderRequest through the generate helpers, calls the repository and posts the outcome to
 * orderReviewState. The nonce must be set before placeOrder, and clearPrefs blanks the stored gift
 * card, recipient and sender values.
 */
package com.cymedor.android.feature_wallet.ui.fragment.orderreview

import com.cymedor.android.common.di.IoDispatcher
import com.cymedor.android.common.wallet.PaymentRepository
import com.cymedor.android.core_library.interfaces.IViewModel
import com.cymedor.android.feature_wallet.repository.model.Address
import com.cymedor.android.feature_wallet.repository.model.AddressBookContact
import com.cymedor.android.feature_wallet.repository.model.ContactAddress
import com.cymedor.android.feature_wallet.repository.model.ContactResource
import com.cymedor.android.feature_wallet.repository.model.Contacts
import com.cymedor.android.feature_wallet.repository.model.Message
import com.cymedor.android.feature_wallet.repository.model.NewContactAddress
import com.cymedor.android.feature_wallet.repository.model.NewContactRequest
import com.cymedor.android.feature_wallet.repository.model.Options
import com.cymedor.android.feature_wallet.repository.model.OrderRequest
import com.cymedor.android.feature_wallet.repository.model.OrderResponse
import com.cymedor.android.feature_wallet.repository.model.Payment
import com.cymedor.android.feature_wallet.repository.model.Recipient
import com.cymedor.android.feature_wallet.repository.model.Sender
import com.cymedor.android.feature_wallet.ui.fragment.billingdetails.viewmodels.BillingDetailsViewModel
import format.joinInline
import format.joinLines
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import media.SingleLiveEvent
import app.letter.prefs.ContactPreferences
import app.wallet.repository.WalletRepositoryV2
import util.listOfParts
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class OrderReviewViewModel @Inject constructor(
    val walletRepository: WalletRepositoryV2,
    override val walletStore: ContactPreferences,
    paymentRepository: PaymentRepository,
    @IoDispatcher ioDispatcher: CoroutineDispatcher
) : BillingDetailsViewModel(paymentRepository, walletStore, ioDispatcher) {
    /**
     * Payment token for the order, read only when the request is built. It must be assigned before
     * placeOrder, or building the request fails inside the try and shows UNKNOWN_ERROR.
     */
    var nonce: String? = null

    /**
     * Screen state specific to order review; placeOrder only ever wraps a non-null response here
     * and posts an error state otherwise.
     */
    sealed class ViewState : IViewModel.UiState() {
        data class FetchedOrderResponse(val response: OrderResponse?) :
            ViewState()
    }

    /**
     * Receives both FetchedOrderResponse and shared ErrorState values, so observers must handle
     * either type.
     */
    val orderReviewState = SingleLiveEvent<IViewModel.UiState>()

    private fun updateOrderState(newState: IViewModel.UiState) {
        orderReviewState.postValue(newState)
    }

    fun placeOrder() {
        // A null response shows UNKNOWN_ERROR. Thrown exceptions also show UNKNOWN_ERROR and then go
        // to the handler passed here.
        runLoadingTask(CoroutineErrorHandler()) {
            val response = try {
                walletRepository.makeOrder(makeRequest())
            } catch (e: Exception) {
                // Cancellation skips the error post, so a cancelled request shows no error state.
                if (e !is CancellationException) {
                    updateOrderState(IViewModel.UiState.ErrorState(IViewModel.UiError.UnknownError.UNKNOWN_ERROR))
                }
                // Rethrowing lets cancellation keep propagating instead of the block completing
                // normally.
                throw e
            }
            if (response != null) {
                updateOrderState(ViewState.FetchedOrderResponse(response))
            } else {
                updateOrderState(IViewModel.UiState.ErrorState(IViewModel.UiError.UnknownError.UNKNOWN_ERROR))
            }
        }
    }

    /**
     * Arguments are evaluated left to right, so bad recipient JSON fails before the nonce check in
     * generatePayment is reached.
     */
    private fun makeRequest(): OrderRequest =
        OrderRequest(generateRecipient(), generateSender(), generateMessage(), generatePayment(), generateOptions())

    /**
     * Id of the chosen recipient: the contact resource id of a previous recipient, else the
     * address book contact id, else the new contact id, with an empty string when that id is null.
     */
    private fun findId(): String =
        if (!walletStore.previousRecipient.isNullOrBlank()) Json.decodeFromString<Contacts>(
            walletStore.previousRecipient ?: "").contactResource.id
        else if (!walletStore.abContact.isNullOrBlank()) Json.decodeFromString<AddressBookContact>(
            walletStore.abContact ?: "").abContactId
        else Json.decodeFromString<NewContactRequest>(
            walletStore.preferences.getString("new contact", "") ?: "").id ?: ""

    /**
     * Only a previous recipient supplies its own source; both other branches yield
     * "AddressBookContact", so a new contact is sent with that source too.
     */
    private fun findSource(): String =
        if (!walletStore.previousRecipient.isNullOrBlank()) Json.decodeFromString<Contacts>(
            walletStore.previousRecipient ?: "").contactResource.source
        else if (!walletStore.abContact.isNullOrBlank()) "AddressBookContact"
        else "AddressBookContact"

    /**
     * Each preference edit is committed separately with apply. The recipient fields are blanked
     * rather than removed, and the isNullOrBlank checks elsewhere treat blank the same as absent.
     */
    fun clearPrefs() {
        walletStore.apply {
            preferences.edit().putString("selected_gift_card", "").apply()
            previousRecipient = ""
            abContact = ""
            newContact = ""
            preferences.edit().putString("sender email", "").apply()
            preferences.edit().putString("sender message", "").apply()
            preferences.edit().putString("sender name", "").apply()
        }
    }

    /**
     * Multi-line recipient block for display; a previous recipient without an address shows only
     * the name, while the other two sources always format an address.
     */
    val toText: CharSequence
        get() {
            return if (!walletStore.previousRecipient.isNullOrBlank()) {
                val allContacts =
                    Json.decodeFromString<Contacts>(walletStore.previousRecipient ?: "")
                if (allContacts.address != null) {
                    generateAddressString(allContacts.address, allContacts.fullName)
                } else {
                    allContacts.fullName
                }
            } else if (!walletStore.abContact.isNullOrBlank()) {
                val abContact =
                    Json.decodeFromString<AddressBookContact>(walletStore.abContact ?: "")
                generateAddressBookString(abContact.address, abContact.fullName)
            } else {
                val newContact =
                    Json.decodeFromString<NewContactRequest>(
                        walletStore.preferences.getString("new contact", "") ?: "")
                generateNewContactString(newContact.address, newContact.fullName)
            }
        }

    /**
     * Same source order as toText, returning only the full name.
     */
    val recipientName: String
        get() {
            return if (!walletStore.previousRecipient.isNullOrBlank()) {
                Json.decodeFromString<Contacts>(walletStore.previousRecipient ?: "").fullName
            } else if (!walletStore.abContact.isNullOrBlank()) {
                Json.decodeFromString<AddressBookContact>(walletStore.abContact ?: "").fullName
            } else {
                Json.decodeFromString<NewContactRequest>(
                    walletStore.preferences.getString("new contact", "") ?: "").fullName
            }
        }

    /**
     * Wraps the stored message in literal double quotes for display.
     */
    val messageString: String
        get() = "\"${walletStore.preferences.getString("sender message", "")}\""

    /**
     * Left nullable because the getString result is not coerced here, unlike email.
     */
    val fromText: String?
        get() = walletStore.preferences.getString("sender name", "")

    val email: String
        get() = walletStore.preferences.getString("sender email", "") ?: ""

    private fun generateOptions() = Options(selectedGiftCard.id)

    // Fails when no nonce has been set.
    private fun generatePayment() = Payment(paymentToken = nonce ?: error("Payment nonce not set"))

    private fun generateRecipient(): Recipient = Recipient(generateContactResource())

    /**
     * Message body first and sender name second, read from the same keys the display getters use.
     */
    private fun generateMessage(): Message = Message(
        walletStore.preferences.getString("sender message", "") ?: "",
        walletStore.preferences.getString("sender name", "") ?: ""
    )

    private fun generateSender(): Sender = Sender(walletStore.preferences.getString("sender email", "") ?: "")

    /**
     * The three formatters differ only in address type; city and state are joined into one part
     * before the lines are joined, and the zipcode follows the last line after a space.
     */
    private fun generateNewContactString(contactAddress: NewContactAddress, name: String): String {
        with(contactAddress) {
            return "${joinLines(listOfParts(name, line1, line2, joinInline(listOfParts(city, state))))} $zipcode"
        }
    }

    private fun generateAddressBookString(contactAddress: ContactAddress, name: String): String {
        with(contactAddress) {
            return "${joinLines(listOfParts(name, line1, line2, joinInline(listOfParts(city, state))))} $zipcode"
        }
    }

    private fun generateAddressString(contactAddress: Address, name: String): String {
        with(contactAddress) {
            return "${joinLines(listOfParts(name, line1, line2, joinInline(listOfParts(city, state))))} $zipcode"
        }
    }

    /**
     * For a previous recipient the stored JSON is decoded twice, once for the source and once for
     * the id.
     */
    private fun generateContactResource() = ContactResource(findSource(), findId())
}
