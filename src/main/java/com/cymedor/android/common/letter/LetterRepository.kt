/*
 * Keeps one letter draft in a state flow and sends each local edit to the letter service, and
 * passes the other letter calls straight through to it. Edits go through updateDraft, which
 * applies one of the companion's copy helpers atomically, and most of them then call
 * updateLetterDraftData to send the whole draft under its draftId. The draft gets that id from
 * createNewDraft when a recipient is first set, or getLetterDraft fills the flow from the server
 * while it is empty. createLetter builds the final request from the draft and clears the flow only
 * when creation succeeds.
 */
package com.cymedor.android.common.letter

import com.cymedor.android.common.address.model.AddressBookContact
import com.cymedor.android.common.data.network.ErrorResponse
import com.cymedor.android.common.data.network.GenericResponse
import com.cymedor.android.common.data.network.NetRequestStatus
import com.cymedor.android.common.extensions.removeNulls
import com.cymedor.android.common.letter.model.AddonPurchaseRequest
import com.cymedor.android.common.letter.model.AddonsRequest
import com.cymedor.android.common.letter.model.ExampleMilitaryAddresses
import com.cymedor.android.common.letter.model.Letter
import com.cymedor.android.common.letter.model.LetterCreateRequest
import com.cymedor.android.common.letter.model.LetterCreateResponse
import com.cymedor.android.common.letter.model.LetterDraftCompat
import com.cymedor.android.common.letter.model.LetterDraftUser
import com.cymedor.android.common.letter.model.SponsorGroupAvailabilityResponse
import com.cymedor.android.common.login.model.AddonResponse
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class LetterRepository(private val letterApiService: LetterApiService) {

    /**
     * Null until a draft is loaded or created, and null again after clearDraft; outside code only
     * sees the read-only draftFlow.
     */
    private val _draftFlow = MutableStateFlow<LetterDraftCompat?>(null)
    val draftFlow = _draftFlow.asStateFlow()

    /**
     * Built once and returned by every path that needs a loaded draft and finds none.
     */
    private val draftError = ErrorResponse.from(Throwable("Could not get draft"))

    /**
     * A snapshot only, so after a suspending call it may no longer match the flow.
     */
    private fun latestDraft() = _draftFlow.value

    // Applies the change atomically, starting from an empty draft when none is loaded
    private fun updateDraft(prop: LetterDraftCompat.() -> LetterDraftCompat) = _draftFlow.update {
        it?.prop() ?: LetterDraftCompat().prop()
    }

    /**
     * Pure helpers that return a changed copy of the draft they are given; JvmStatic lets Java
     * call them as static methods.
     */
    companion object {
        @JvmStatic
        fun withSponsorshipRemoved(draft: LetterDraftCompat): LetterDraftCompat = draft.copy(sponsor = null)

        @JvmStatic
        fun withDraftAddress(address: LetterDraftUser, draft: LetterDraftCompat): LetterDraftCompat = draft.copy(recipient = address)

        @JvmStatic
        fun withSponsorshipUsed(draft: LetterDraftCompat): LetterDraftCompat {
            // If no sponsor is available, this sets sponsor to null, the same result as removing
            // it.
            return draft.copy(sponsor = draft.availableSponsor)
        }

        @JvmStatic
        fun withDraftMessage(message: String, draft: LetterDraftCompat): LetterDraftCompat {
            return draft.copy(message = message)
        }


        @JvmStatic
        fun withDraftSender(sender: LetterDraftUser, draft: LetterDraftCompat): LetterDraftCompat = draft.copy(sender = sender)

        /**
         * The image is appended to a copied list, so earlier images keep their indexes and
         * duplicates are allowed.
         */
        @JvmStatic
        fun withDraftImage(image: String, draft: LetterDraftCompat): LetterDraftCompat = draft.copy(
            customPhotoArray = draft.customPhotoArray.toMutableList().also { it.add(image) }
        )

        @JvmStatic
        fun withSquadCleared(draft: LetterDraftCompat): LetterDraftCompat = with(draft) {
            copy(
                recipient = recipient?.copy(
                    squadId = null
                )
            )
        }

    }

    /**
     * Returns null on success and stores the returned id, so later edits take the
     * updateLetterDraftData path instead of creating another draft.
     */
    private suspend fun createNewDraft(): ErrorResponse? {
        val latestDraft = latestDraft() ?: return draftError
        return when (val result = letterApiService.createLetterMessageDraftApi(latestDraft.asLetterDraftUpdateRequest)) {
            is NetRequestStatus.Error -> ErrorResponse.from(result.error)
            is NetRequestStatus.Success -> {
                updateDraft { copy(draftId = result.value.id) }
                null
            }
        }
    }


    /**
     * Needs both a loaded draft and a draftId; if either is missing it returns the error without
     * calling the service.
     */
    private suspend fun updateLetterDraftData(): ErrorResponse? {
        val error = ErrorResponse(message = "Could not save the letter")
        val latestData = latestDraft() ?: return error
        val draftId = latestData.draftId ?: return error
        return when (val result = letterApiService.updateLetterDraftDataApi(draftId, latestData.asLetterDraftUpdateRequest)) {
            is NetRequestStatus.Error -> ErrorResponse.from(result.error)
            is NetRequestStatus.Success -> null
        }
    }

    fun clearDraft() {
        _draftFlow.value = null
    }

    suspend fun loadAddons(request: AddonsRequest): NetRequestStatus.Terminal<List<AddonResponse>?> {
        return letterApiService.loadAddonsApi(request)
    }

    /**
     * The local image is added whether or not the save succeeds, and the save result is not
     * returned.
     */
    suspend fun saveDraftImage(imageUrl: String) {
        updateDraft { withDraftImage(imageUrl, this) }
        updateLetterDraftData()
    }

    suspend fun saveDraftMessage(message: String): ErrorResponse? {
        // Checked first because updateDraft would otherwise start an empty draft and try to save
        // it without an id.
        latestDraft() ?: return draftError
        updateDraft { withDraftMessage(message, this) }
        return updateLetterDraftData()
    }

    /**
     * Example: a recipient with squadId and abContactId keeps only squadId; one with abContactId
     * and userId keeps only abContactId; a null recipient clears the recipient.
     */
    suspend fun updateDraftRecipient(recipient: LetterDraftUser?): ErrorResponse? {
        // Only one link is kept, preferring squad, then address book contact, then user
        val squadId = recipient?.takeIf { it.squadId != null }?.squadId
        val abContactId = recipient?.takeUnless { squadId != null }?.abContactId
        val userId = recipient?.takeUnless { abContactId != null || squadId != null }?.userId
        updateDraft { copy(recipient = recipient?.copy(squadId = squadId, userId = userId, abContactId = abContactId)) }
        // The first recipient set on a draft with no id creates the draft on the server; after
        // that, changes are saved under the existing id.
        return if (latestDraft()?.draftId == null) createNewDraft() else updateLetterDraftData()
    }

    suspend fun setDraftSender(letterDraftUser: LetterDraftUser) {
        updateDraft { withDraftSender(letterDraftUser, this) }
        updateLetterDraftData()
    }

    /**
     * The returned address is changed in place before it is stored, so the draft holds the cleared
     * links.
     */
    suspend fun setDraftAddress(contact: AddressBookContact) {
        val address = contact.asLetterDraftUser
        // An address book contact replaces any squad or user link
        if (address.abContactId != null) {
            address.squadId = null
            address.userId = null
        }
        updateDraft { withDraftAddress(address, this) }
        updateLetterDraftData()
    }

    suspend fun getExampleAddresses(forZipcode: String): NetRequestStatus.Terminal<ExampleMilitaryAddresses?> {
        // The zipcode is sent as a one-entry map under the key "zipcode".
        return letterApiService.getExampleAddressesApi(mapOf("zipcode" to forZipcode))
    }

    suspend fun getDestinationExceptionInfo(zipcode: String): NetRequestStatus.Terminal<GenericResponse?> {
        return letterApiService.getDestinationExceptionInfoApi(zipcode)
    }

    suspend fun getLetter(id: String): NetRequestStatus.Terminal<Letter?> {
        return letterApiService.getLetterApi(id)
    }

    suspend fun putLetter(id: String, body: Letter): NetRequestStatus.Terminal<Unit> {
        return letterApiService.putLetterApi(id, body)
    }

    suspend fun getRecommendedTitles(zipcode: String? = null) =
        letterApiService.getRecommendedTitlesApi(mapOf("zipcode" to zipcode).removeNulls())

    suspend fun getLetterDraft(): ErrorResponse? {
        when (val result = letterApiService.letterMessageDraftApi()) {
            is NetRequestStatus.Error -> return ErrorResponse.from(result.error)
            is NetRequestStatus.Success -> if (_draftFlow.value == null) {
                _draftFlow.value = result.value.asLetterDraftCompat
            }
        }
        return null
    }

    suspend fun removeImageAt(index: Int) {
        updateDraft {
            // An index out of range leaves the draft unchanged, though the save below still runs.
            if (index < 0 || index >= customPhotoArray.size) this
            else copy(
                customPhotoArray = customPhotoArray.toMutableList().apply {
                    removeAt(index)
                }
            )
        }
        updateLetterDraftData()
    }

    suspend fun useSponsorship() {
        updateDraft { withSponsorshipUsed(this) }
        updateLetterDraftData()
    }

    suspend fun removeSponsorship() {
        updateDraft { withSponsorshipRemoved(this) }
        updateLetterDraftData()
    }

    /**
     * Changes only the local draft; nothing is sent until the next save.
     */
    fun clearSquadFromRecipient() {
        updateDraft {
            withSquadCleared(this)
        }
    }

    suspend fun createLetter(didAcknowledgeDisclaimer: Boolean = false): NetRequestStatus.Terminal<LetterCreateResponse> {
        val draft = latestDraft() ?: return NetRequestStatus.error(Throwable("Could not get draft"))
        // The squad comes from the draft itself, while the contact and user ids come from its
        // recipient.
        val squadId = draft.squadId
        val abContactId = draft.recipient?.abContactId
        val userId = draft.recipient?.userId
        // At least one of the three ids is needed; with none, the request is never sent.
        val isMissingRecipient = squadId == null && abContactId == null && userId == null
        if (isMissingRecipient) return NetRequestStatus.error(
            IllegalArgumentException("Recipient is missing. Please pick a recipient and try again.")
        )
        // The recipient is rebuilt from the three ids alone, so other recipient fields are not
        // sent with the letter.
        val withRecipient = draft.copy(
            recipient = LetterDraftUser(
                userId = userId,
                abContactId = abContactId,
                squadId = squadId
            ),
            didAcknowledgeDisclaimer = didAcknowledgeDisclaimer,
        )
        // Null when no sponsor was used, in which case sponsorUserId is sent as null.
        val shortCode = draft.sponsor?.id
        val createRequest = LetterCreateRequest(
            letter = withRecipient,
            sponsorUserId = shortCode
        )
        val created = letterApiService.createLetterApi(createRequest)
        // Only a successful creation clears the draft, so after a failure the same draft can be
        // sent again.
        if (created is NetRequestStatus.Success) clearDraft()
        return created
    }

    suspend fun getLetterDetails(mailboxxOrderId: String) = letterApiService.getLetterDetailsApi(mailboxxOrderId)

    suspend fun getReplyLetterDetails(mailboxxOrderId: String) = letterApiService.getReplyLetterDetailsApi(mailboxxOrderId)

    suspend fun markReplyLetterAsDelivered(mailboxxOrderId: String) = letterApiService.markReplyLetterAsDeliveredApi(mailboxxOrderId)
    suspend fun markReplyLetterAsUndelivered(mailboxxOrderId: String) = letterApiService.markReplyLetterAsUndeliveredApi(mailboxxOrderId)

    suspend fun purchaseAddons(letterId: String, request: AddonPurchaseRequest) =
        letterApiService.purchaseAddonsApi(letterId, request)

    /**
     * A null city or state is sent as an empty string.
     */
    suspend fun checkSponsorGroupAvailability(city: String?, state: String?): NetRequestStatus.Terminal<SponsorGroupAvailabilityResponse> =
        letterApiService.getSponsorGroupAvailability(city.orEmpty(), state.orEmpty())
}
