package app.wallet

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Two parcelable gift card kinds, MyGiftCard and SentGiftCard; each is a data class holding its
 * ownershipType string and can be passed through an Android Parcel.
 */
@Parcelize
sealed class GiftCard2(ownershipType: String): Parcelable {
    abstract val ownershipType: String

    @Parcelize
    data class MyGiftCard(override val ownershipType: String): GiftCard2(ownershipType)

    @Parcelize
    data class SentGiftCard(override val ownershipType: String): GiftCard2(ownershipType)
}
