/*
 * Describes one letter as received from JSON through kotlinx serialization and passed between
 * Android components as a Parcelable. The helper methods turn its tracking fields and recipient
 * address into display strings.
 */
package com.cymedor.android.common.letter.model

import android.os.Parcelable
import com.cymedor.android.common.login.model.ProductDetails
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Properties without SerialName use their own names as JSON keys, and properties with defaults may
 * be missing from the input.
 */
@Parcelize
@Serializable
data class Letter(
    @SerialName("id")
    var id: String,
    @SerialName("created_at")
    val createdAt: String,
    @SerialName("custom_message")
    val message: String?,
    @SerialName("photo_url")
    val photoUrl: String?,
    val customPhotoArray: List<String>?,
    val contentURL: String?,
    @SerialName("tracker_url")
    val trackerUrl: String?,
    val giftcard: GiftCard?,
    val status: Status,
    @SerialName("tracker_status")
    val trackingStatus: TrackingStatus?,
    @SerialName("tracker_number")
    val trackerNumber: String?,
    @SerialName("pretty_status")
    val prettyStatus: String?,
    @SerialName("status_description")
    val statusDescription: String?,
    @SerialName("pretty_tracker_status")
    val prettyTrackingStatus: String?,
    val recipient: LetterUser?,
    val sender: LetterUser?,
    val newsletter: String?,
    val postagePaid: Boolean = false,
    val shippingCarrier: ShippingCarrier? = null,
    @SerialName("expected_delivery_date")
    val expectedDeliveryDate: String? = null,
    @SerialName("delivery_date")
    val deliveryDate: String? = null,
    val newsletterType: ProductDetails.NewsType? = null
) : Parcelable {

    @Serializable
    enum class TrackingStatus {
        NO_TRACKING,
        PENDING,
        IN_TRANSIT,
        DELIVERED
    }

    @Serializable
    enum class Status {
        NEW,
        ONHOLD,
        IN_REVIEW,
        PRINTING,
        PRINTED,
        SENT,
        ARCHIVE
    }

    @Serializable
    enum class ShippingCarrier {
        FEDEX,
        USPS,
        UNKNOWN
    }

    /**
     * A null trackingStatus gives false here.
     */
    fun getHasNoTracking(): Boolean {
        return trackingStatus == TrackingStatus.NO_TRACKING
    }

    /**
     * Empty line2 is skipped, so line1 "1 Main St", line2 "Apt 4" and cityStateZip "Town" give "1
     * Main St\nApt 4\nTown", while a null recipient gives "\n".
     */
    fun getRecipientAddress(): String {
        var street = recipient?.address?.line1 ?: ""

        val line2 = recipient?.address?.line2
        if (line2 != null && line2.isNotEmpty()) {
            street += "\n$line2"
        }

        return "$street\n${recipient?.address?.cityStateZip ?: ""}"
    }

    /**
     * When trackingStatus is null, this reads prettyTrackingStatus, and a null result becomes
     * "Unknown Status".
     */
    fun getTrackingTextInfo(): String {
        val text = if (getHasNoTracking()) prettyStatus else prettyTrackingStatus
        return text ?: "Unknown Status"
    }
}
