/*
 * Holds an in-progress letter draft as an immutable serializable record. Every derived property is
 * a getter recomputed from the recipient, sender and message fields, so copies made with copy()
 * stay consistent. The nested serializer and the serialized property both route JSON through
 * APIClient.jsonConfig, so a DataStore can persist the draft and other code can pass it around as
 * a string.
 */
package com.cymedor.android.common.letter.model

import androidx.datastore.core.Serializer
import com.cymedor.android.common.address.model.AddressBookContact
import com.cymedor.android.common.data.network.APIClient
import com.cymedor.android.common.login.model.User
import java.io.InputStream
import java.io.OutputStream
import kotlinx.serialization.SerializationException
import kotlinx.serialization.Serializable

@Serializable
public data class LetterDraftCompat(
    public val draftId: String? = null,
    public val recipient: LetterDraftUser? = null,
    public val sender: LetterDraftUser? = null,
    public val sponsor: User? = null,
    public val availableSponsor: User? = null,
    public val message: String? = null,
    public val customPhotoArray: List<String> = ArrayList(),
    public val existingDraftId: String? = null,
    public val didAcknowledgeDisclaimer: Boolean = false,
) {
    /**
     * Builds the update request; recipientId, abContactId and squadId all come from recipient, so
     * a draft without a recipient sends null for each of them.
     */
    public val asLetterDraftUpdateRequest: LetterDraftUpdateRequest
        get() = LetterDraftUpdateRequest(
            customMessage = message,
            customPhotoArray = customPhotoArray,
            recipientId = recipientId,
            abContactId = recipient?.abContactId,
            squadId = recipient?.squadId
        )

    public val addressBookContact: AddressBookContact?
        get() = recipient?.addressBookContact

    // Upper-cased first letters of the recipient's first and last name
    public val recipientInitials: String
        get() {
            val recipient = recipient ?: return ""

            var initials: String = ""
            // The isNullOrBlank check keeps first() from throwing on an empty name; for example,
            // firstName "ada" with a blank lastName gives "A", and "ada" with "lovelace" gives
            // "AL".
            if (!recipient.firstName.isNullOrBlank()) {
                initials += recipient
                    .firstName
                    ?.first()
            }

            if (!recipient.lastName.isNullOrBlank()) {
                initials += recipient
                    .lastName
                    ?.first()
            }

            return initials.uppercase()
        }

    /**
     * False when the sender or its address is missing, so a draft with no sender is never treated
     * as having valid sender info.
     */
    public val senderInfoValid: Boolean
        get() = sender?.address?.isComplete ?: false

    public val recipientZipCode: String?
        get() = recipient?.address?.zipcode

    public val recipientId: String?
        get() = recipient?.userId

    public val isSquadLetter: Boolean
        get() {
            // A whitespace-only squadId counts as no squad, so this can be false while squadId
            // below still returns a non-null value.
            return !recipient?.squadId.isNullOrBlank()
        }

    public val squadId: String?
        get() = recipient?.squadId

    public object DataStoreSerializer : Serializer<LetterDraftCompat?> {
        override val defaultValue: LetterDraftCompat
            get() = LetterDraftCompat()

        /**
         * Decoding failures are printed and turned into null rather than thrown; other exceptions,
         * such as I/O errors, still propagate.
         */
        override suspend fun readFrom(input: InputStream): LetterDraftCompat? {
            return try {
                APIClient.jsonConfig.decodeFromString(
                    deserializer = LetterDraftCompat.serializer(),
                    string = input.readBytes().decodeToString(),
                )
            } catch (e: SerializationException) {
                e.printStackTrace()
                null
            }
        }

        override suspend fun writeTo(t: LetterDraftCompat?, output: OutputStream) {
            // A null draft is stored as zero bytes instead of JSON.
            if (t == null) {
                output.write(
                    "".encodeToByteArray(),
                )

                return
            }

            output.write(
                APIClient.jsonConfig.encodeToString(
                    serializer = LetterDraftCompat.serializer(),
                    value = t,
                ).encodeToByteArray()
            )
        }
    }

    public val serialized: String
        get() {
            // Any encoding failure yields an empty string, so callers always get a String and
            // never an exception.
            return try {
                APIClient.jsonConfig.encodeToString(
                    serializer = LetterDraftCompat.serializer(),
                    value = this,
                )
            } catch (e: Exception) {
                return ""
            }
        }
}
